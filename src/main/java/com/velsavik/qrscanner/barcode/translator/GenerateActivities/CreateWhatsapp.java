/*
 * Collects a phone number and country code for WhatsApp QR content. It follows the same steps as
 * the Viber screen. The next button joins the picker's full number and the typed number, checks
 * that the field isn't empty, and opens CreateResultsActivity with the result. If the History
 * preference is on, it also queues a history insert. The back button closes the activity.
 */
package com.velsavik.qrscanner.barcode.translator.GenerateActivities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import c.b.c.j;

import com.velsavik.qrscanner.barcode.translator.Activities.CreateResultsActivity;
import com.velsavik.qrscanner.barcode.translator.Activities.MainActivity;
import com.hbb20.CountryCodePicker;

import d.b.a.text.StringHelper;
import d.c.a.a.a.database.CreateClassItem;
import d.c.a.a.a.tasks.InsertCreateItemTask;

import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

/**
 * All four view fields are looked up in onCreate, and onClick depends on them being non-null.
 */
public class CreateWhatsapp extends j implements View.OnClickListener {
    public EditText phoneInput;
    public ImageView backButton;
    public CountryCodePicker countryCodePicker;
    public TextView nextButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_whatsapp);
        countryCodePicker = findViewById(R.id.whatsapp_codepicker);
        phoneInput = findViewById(R.id.txt_create_whatsapp);
        nextButton = findViewById(R.id.btn_whatsapp_next);
        // One listener serves both buttons, and the switch on view id in onClick routes each
        // click.
        nextButton.setOnClickListener(this);
        backButton = findViewById(R.id.btn_create_whatsapp_back);
        backButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_whatsapp_next:
                String number = phoneInput.getText().toString();
                // Computed before validation, so it exists even for an empty field, but it is used
                // only when validation passes. The parts are the picker's full number, a space and
                // the raw typed text, in that order.
                String whatsappNumber = StringHelper.concatThreeStrings(countryCodePicker.getFullNumber(), " ", number);
                boolean isValid = true;
                if (StringHelper.isEditTextEmpty(phoneInput)) {
                    Toast.makeText(CreateWhatsapp.this, getResources().getString(R.string.phone_required), Toast.LENGTH_SHORT).show();
                    isValid = false;
                }
                if (isValid) {
                    Intent intent = new Intent(this, CreateResultsActivity.class);
                    intent.putExtra("Data", whatsappNumber);
                    // "Id" and "ID" differ only in case, yet they are distinct keys carrying
                    // different values.
                    intent.putExtra("Id", "whatsapp");
                    intent.putExtra("ID", "Value From Create");
                    startActivity(intent);
                    // The activity is asked to finish, but the rest of this block still executes
                    // before control returns.
                    finish();
                    CreateClassItem item = new CreateClassItem();
                    // Unlike CreateViber, which titles with the bare number, the title here is the
                    // full combined number, identical to data.
                    item.title = whatsappNumber;
                    item.type = "Whatsapp";
                    item.data = whatsappNumber;

                    SharedPreferences pref = getSharedPreferences("History", Context.MODE_PRIVATE);
                    // The default of true means a fresh install records history before the
                    // preference is ever written.
                    Boolean historyEnabled = pref.getBoolean("his", true);
                    if (historyEnabled) {
                        new InsertCreateItemTask(CreateWhatsapp.this).execute(item);
                    }
                    phoneInput.setText("");
                }
                break;

            case R.id.btn_create_whatsapp_back:
                Intent mainIntent = new Intent(CreateWhatsapp.this, MainActivity.class);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Ends this activity, so the previous screen in the back stack shows again.
                finish();
                break;
        }

    }
}
