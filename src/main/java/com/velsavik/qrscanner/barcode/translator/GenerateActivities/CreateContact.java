/*
 * Screen that turns seven typed contact fields into vCard 3.0 text and sends it to the result
 * screen. Pressing next reads all fields, builds the card, then checks the fields in a fixed
 * order. Only when all are non-empty does it start CreateResultsActivity with the card, close
 * itself, store a history item if the History preference allows, and clear the inputs. The back
 * button only closes the screen.
 */
package com.velsavik.qrscanner.barcode.translator.GenerateActivities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import c.b.c.j;

import com.velsavik.qrscanner.barcode.translator.Activities.CreateResultsActivity;
import com.velsavik.qrscanner.barcode.translator.Activities.MainActivity;

import d.b.a.text.StringHelper;
import d.c.a.a.a.database.CreateClassItem;
import d.c.a.a.a.tasks.InsertCreateItemTask;

import java.util.ArrayList;
import java.util.List;

import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

public class CreateContact extends j implements View.OnClickListener {

    /**
     * Input and button views are looked up once in onCreate and read on every click, so onCreate
     * must run before onClick.
     */
    public TextView nextButton;
    public EditText nameInput;
    public EditText urlInput;
    public EditText titleInput;
    public EditText emailInput;
    public EditText phoneInput;
    public EditText addressInput;
    public EditText organizationInput;

    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_contact);


        // find All
        nameInput = findViewById(R.id.txt_contact_name);
        phoneInput = findViewById(R.id.txt_contact_phone);
        emailInput = findViewById(R.id.txt_contact_email);
        addressInput = findViewById(R.id.txt_contact_address);
        organizationInput = findViewById(R.id.txt_contact_organization);
        urlInput = findViewById(R.id.txt_contact_url);
        titleInput = findViewById(R.id.txt_contact_title);

        nextButton = findViewById(R.id.btn_contact_next);

        // This activity is the listener for both buttons; onClick tells them apart by view id.
        nextButton.setOnClickListener(this);

        backButton = findViewById(R.id.btn_create_contact_back);

        backButton.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {

        switch(view.getId()){


            case R.id.btn_contact_next:

                // Raw text is read before validation, so the card below is built even when a field
                // is empty and is then discarded.
                String name = nameInput.getText().toString();
                String phone = phoneInput.getText().toString();
                String email = emailInput.getText().toString();
                String organization = organizationInput.getText().toString();
                String address = addressInput.getText().toString();
                String title = titleInput.getText().toString();
                String url = urlInput.getText().toString();

                // Each list holds exactly one entry, the single email or phone field, so each loop
                // below adds at most one EMAIL or TEL line and skips it when empty.
                List<String> emails = new ArrayList<>();
                List<String> phones = new ArrayList<>();

                emails.add(email);
                phones.add(phone);

                String vCard = null;
                StringBuilder builder = new StringBuilder();



                // The header lines end in their own newline, so the N line follows directly; with
                // name Ann the text so far is BEGIN:VCARD, VERSION:3.0 and N:Ann on three lines.
                builder.append("BEGIN:VCARD").append("\n");
                builder.append("VERSION:3.0").append("\n");


                if (!TextUtils.isEmpty(name)) {
                    builder.append("N");
                    builder.append(":");
                    builder.append(name);
                }

                if (!TextUtils.isEmpty(null)) {
                    StringHelper.appendFourStringsSilently(builder, "\n", "FN", ":", null);
                }

                // Each optional field is added only when non-empty, passing StringHelper a leading
                // newline, the tag, a colon and the value in that order.
                if (!TextUtils.isEmpty(address)) {
                    StringHelper.appendFourStringsSilently(builder, "\n", "ADR", ":", address);
                }

                if (!TextUtils.isEmpty(organization)) {
                    StringHelper.appendFourStringsSilently(builder, "\n", "ORG", ":", organization);
                }

                if (!TextUtils.isEmpty(title)) {
                    StringHelper.appendFourStringsSilently(builder, "\n", "TITLE", ":", title);
                }


                if (!TextUtils.isEmpty(url)) {
                    StringHelper.appendFourStringsSilently(builder, "\n", "URL", ":", url);
                }

                if (!TextUtils.isEmpty(null)) {
                    StringHelper.appendFourStringsSilently(builder, "\n", "NOTE", ":", null);
                }

                if (emails.size() != 0) {
                    for (String e : emails) {
                        if (!TextUtils.isEmpty(e)) {
                            StringHelper.appendFourStringsSilently(builder, "\n", "EMAIL", ":", e);
                        }
                    }
                }

                if (phones.size() != 0) {
                    for (String p : phones) {
                        if (!TextUtils.isEmpty(p)) {
                            StringHelper.appendFourStringsSilently(builder, "\n", "TEL", ":", p);
                        }
                    }
                }

                // Closes the card with a newline and END:VCARD; the returned string is what is
                // both sent and stored.
                vCard = StringHelper.appendTwoStrings(builder, "\n", "END:VCARD");

                Resources resources = getResources();
                boolean isValid;
                // Fields are checked in the order name, phone, email, address, organization,
                // title, url. Only the first empty one gets a toast, and nothing is sent or
                // cleared, so the user keeps what was typed.
                if(StringHelper.isEditTextEmpty(nameInput)){
                    isValid = false;
                    Toast.makeText(CreateContact.this, resources.getString(R.string.name_required), Toast.LENGTH_SHORT).show();
                } else if(StringHelper.isEditTextEmpty(phoneInput)){
                    isValid = false;
                    Toast.makeText(CreateContact.this, resources.getString(R.string.phone_required), Toast.LENGTH_SHORT).show();
                } else if(StringHelper.isEditTextEmpty(emailInput)){
                    isValid = false;
                    Toast.makeText(CreateContact.this, resources.getString(R.string.email_required), Toast.LENGTH_SHORT).show();
                } else if(StringHelper.isEditTextEmpty(addressInput)){
                    isValid = false;
                    Toast.makeText(CreateContact.this, resources.getString(R.string.address_required), Toast.LENGTH_SHORT).show();
                } else if(StringHelper.isEditTextEmpty(organizationInput)){
                    isValid = false;
                    Toast.makeText(CreateContact.this, resources.getString(R.string.organization_required), Toast.LENGTH_SHORT).show();
                } else if(StringHelper.isEditTextEmpty(titleInput)){
                    isValid = false;
                    Toast.makeText(CreateContact.this, resources.getString(R.string.title_required), Toast.LENGTH_SHORT).show();
                } else if(StringHelper.isEditTextEmpty(urlInput)){
                    isValid = false;
                    Toast.makeText(CreateContact.this, resources.getString(R.string.url_required), Toast.LENGTH_SHORT).show();
                } else
                    isValid = true;


                if(isValid){
                    Intent intent = new Intent(CreateContact.this, CreateResultsActivity.class);
                    // the vCard is passed on to the result screen
                    intent.putExtra("Data", vCard);
                    intent.putExtra("Id","Contacts");
                    intent.putExtra("ID","Value From Create");
                    startActivity(intent);
                    // finish() does not end this method; the history save and field clearing below
                    // still run in this call.
                    finish();
                    // to save the item in the history when the history is enabled
                    CreateClassItem item = new CreateClassItem();
                    item.title = name;
                    item.type = "Contacts";
                    item.data = vCard;

                    SharedPreferences pref = getSharedPreferences("History", Context.MODE_PRIVATE);
                    // History is on unless the his key in the History preferences was stored as
                    // false; the item is then handed to InsertCreateItemTask through execute.
                    boolean historyEnabled = pref.getBoolean("his", true);
                    if (historyEnabled) {
                        new InsertCreateItemTask(CreateContact.this).execute(item);
                    }

                    // to clear the text
                    nameInput.setText("");
                    phoneInput.setText("");
                    emailInput.setText("");
                    addressInput.setText("");
                    organizationInput.setText("");
                    titleInput.setText("");
                    urlInput.setText("");
                }



                break;
            case R.id.btn_create_contact_back:

                Intent mainIntent = new Intent(CreateContact.this, MainActivity.class);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The back button just finishes this activity, returning to the screen below it in
                // the task.
                finish();

        }

    }
}
