/*
 * Shows a scanned contact card: onCreate reads the name, phone, email, title, organization, postal
 * address and URLs from the launching intent's extras. It fills a label and value row for each
 * non-empty field and hides the rest. Copying and sharing then read the text back from the value
 * views, not from the extras. Unless the "AutoCopy" preference is off, the card is copied to the
 * clipboard as soon as the rows are filled. The other buttons pass the data to other apps through
 * intents for the contacts insert screen, the dialer, messaging and a share chooser, and leaving
 * the screen depends on the "ID" extra that names the caller.
 */
package com.velsavik.qrscanner.barcode.translator.ScanActivities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import c.b.c.j;

import com.velsavik.qrscanner.barcode.translator.Activities.MainActivity;

import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

public class ContactScannerResults extends j implements View.OnClickListener {

    /**
     * Value views hold the field text that copying and sharing read back; a label view only gets
     * its localized caption plus ":  " when its field is non-empty.
     */
    public TextView nameValue, nameLabel,headingText , phoneValue, phoneLabel, emailValue,
            emailLabel, organizationValue, organizationLabel,urlValue, urlLabel,titleLabel,
            titleValue, addressValue, addressLabel;


    /**
     * Each *Layout is one whole field row, hidden together when its field is empty; the action
     * buttons are LinearLayouts used as tap targets.
     */
    public LinearLayout shareButton, callButton, smsButton,nameLayout, phoneLayout, organizationLayout,
            emailLayout,titleLayout, addressLayout, urlLayout,addButton;
    public Button copyButton;
    public ImageView backButton;

    @Override
    public void onBackPressed() {

        p.a();
        Intent intent = getIntent();
        if (intent != null)
        {
            // The "ID" extra decides how to leave. For the scan-fragment caller a fresh
            // MainActivity is started before this screen finishes. For the scan-adapter caller
            // this screen only finishes, returning to the activity beneath it. Any other value
            // leaves the screen open, since the superclass handler is not called.
            String callingView = intent.getStringExtra("ID");

            if(callingView.equals("Value From Scan Fragment"))
            {
                Intent in = new Intent(this, MainActivity.class);
                startActivity(in);
                finish();
            }
            if(callingView.equals("Value From Scan Adapter"))
            {
                Intent in = new Intent(this, MainActivity.class);
                in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                finish();
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_scanner_results);

        nameValue = findViewById(R.id.contacts_txt_name);
        phoneValue = findViewById(R.id.contacts_txt_telephone);
        emailValue = findViewById(R.id.contacts_txt_mail);
        organizationValue = findViewById(R.id.contacts_txt_organization);
        addressValue = findViewById(R.id.contacts_txt_address);
        urlValue = findViewById(R.id.contacts_txt_url);
        titleValue = findViewById(R.id.contacts_txt_title);

        nameLabel = findViewById(R.id.contacts_text_name);
        phoneLabel = findViewById(R.id.contacts_text_telephone);
        emailLabel = findViewById(R.id.contacts_text_mail);
        addressLabel = findViewById(R.id.contacts_text_address);
        titleLabel = findViewById(R.id.contacts_text_title);
        urlLabel = findViewById(R.id.contacts_text_url);
        organizationLabel = findViewById(R.id.contacts_text_organization);

        nameLayout = findViewById(R.id.clayout1);
        phoneLayout = findViewById(R.id.clayout2);
        emailLayout = findViewById(R.id.clayout3);
        titleLayout = findViewById(R.id.clayout4);
        addressLayout = findViewById(R.id.clayout5);
        organizationLayout = findViewById(R.id.clayout6);
        urlLayout = findViewById(R.id.clayout7);


        copyButton = findViewById(R.id.btn_copy_contacts);
        // Registering this class routes back and copy taps to onClick; the add, share, call and
        // SMS buttons get their own listeners further down, which replace this one.
        copyButton.setOnClickListener(this);
        addButton = findViewById(R.id.btn_add_contacts);
        addButton.setOnClickListener(this);
        shareButton = findViewById(R.id.btn_share_contacts);
        shareButton.setOnClickListener(this);
        callButton = findViewById(R.id.btn_call_contacts);
        callButton.setOnClickListener(this);
        smsButton = findViewById(R.id.btn_sms_contacts);
        smsButton.setOnClickListener(this);
        backButton = findViewById(R.id.btn_contacts_back);
        backButton.setOnClickListener(this);

        headingText = findViewById(R.id.heading_contacts);
        headingText.setText(R.string.contacts);

        // Every field is read as a String and used without a null check, so each of these extras
        // is expected to be present, empty when the scan had no value.
        Bundle contactExtras = getIntent().getExtras();
        final String name = contactExtras.getString("NAME");
        final String phone = contactExtras.getString("PHONE");
        // Bundle keys are case-sensitive: "ADDRESS" carries the email while "Address" below
        // carries the postal address.
        final String email = contactExtras.getString("ADDRESS");
        final String title = contactExtras.getString("TITLE");
        final String organization = contactExtras.getString("ORGANIZATION");
        String temp_address = contactExtras.getString("Address");

        // strip the surrounding brackets of the postal address
        if(temp_address.length() >=2)
            temp_address = temp_address.substring(1,temp_address.length() - 1);

        // A value shorter than two characters is kept as is; "[Main St 5]" becomes "Main St 5",
        // and a two-character value such as "[]" becomes empty, which hides the address row below.
        final String address = temp_address;
        final String urls = contactExtras.getString("URLS");


        // The name and URL rows use INVISIBLE, so they keep their space in the layout, while the
        // other rows use GONE and collapse.
        if(name.isEmpty()){
            nameLayout.setVisibility(View.INVISIBLE);
        }
        else{
            nameLabel.setText(getResources().getString(R.string.name) + ":  ");
            nameValue.setText(name);
        }
        if(phone.isEmpty() ){
            phoneLayout.setVisibility(View.GONE);
        }
        else{
            phoneLabel.setText(getResources().getString(R.string.telephone) + ":  ");
            phoneValue.setText(phone);
        }
        if(email.isEmpty()){
            emailLayout.setVisibility(View.GONE);
        }
        else{
            emailLabel.setText(getResources().getString(R.string.email) + ":  ");
            emailValue.setText(email);
        }
        if( title.isEmpty()){
            titleLayout.setVisibility(View.GONE);
        }
        else{
            titleLabel.setText(getResources().getString(R.string.title) + ":  ");
            titleValue.setText(title);
        }
        if( organization.isEmpty()){
            organizationLayout.setVisibility(View.GONE);
        }
        else{
            organizationLabel.setText(getResources().getString(R.string.organization) + ":  ");
            organizationValue.setText(organization);
        }
        if( address.isEmpty()){
            addressLayout.setVisibility(View.GONE);
        }
        else{
            addressLabel.setText(getResources().getString(R.string.address) + ":  ");
            addressValue.setText(address);
        }
        if( urls.isEmpty()){
            urlLayout.setVisibility(View.INVISIBLE);
        }
        else{
            urlLabel.setText(getResources().getString(R.string.url) + ":  ");
            urlValue.setText(urls);
        }

        // The "copy" flag defaults to true, so a missing preference also copies at once. This must
        // come after the rows are filled because copyToClipboard reads the value views. The copy
        // button then shows the copied message and stops taking taps.
        SharedPreferences prefs = getSharedPreferences("AutoCopy",Context.MODE_PRIVATE);
        boolean copy = prefs.getBoolean("copy",true);

        if(copy){
            copyButton.setClickable(false);
            copyButton.setText(getResources().getString(R.string.copied_to_clip));
            copyToClipboard();
        }
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the system insert-contact screen prefilled with name, phone, email,
                // company, postal address and job title, taken from the values captured in
                // onCreate rather than from the views.
                Intent in = new Intent(ContactsContract.Intents.Insert.ACTION);
                in.setType(ContactsContract.Contacts.CONTENT_TYPE);
                in.putExtra(ContactsContract.Intents.Insert.NAME, name)
                        .putExtra(ContactsContract.Intents.Insert.PHONE, phone)
                        .putExtra(ContactsContract.Intents.Insert.EMAIL,email)
                        .putExtra(ContactsContract.Intents.Insert.COMPANY, organization)
                        .putExtra(ContactsContract.Intents.Insert.POSTAL, address)
                        .putExtra(ContactsContract.Intents.Insert.JOB_TITLE, title);
                startActivity(in);

            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String nameToCopy = nameValue.getText().toString();
                final String emailToCopy = emailValue.getText().toString();
                final String organizationToCopy = organizationValue.getText().toString();
                final String phoneToCopy = phoneValue.getText().toString();
                final String titleToCopy = titleValue.getText().toString();
                final String urlToCopy = urlValue.getText().toString();
                final String addressToCopy = addressValue.getText().toString();

                // The seven value views are always joined in the same order with six newlines,
                // whichever rows are hidden, so each field keeps its line position.
                String textToCopy = nameToCopy + "\n" + phoneToCopy + "\n" + emailToCopy +
                        "\n" + addressToCopy + "\n" + titleToCopy +
                        "\n" + organizationToCopy + "\n" + urlToCopy;

                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share");
                shareIntent.putExtra(Intent.EXTRA_TEXT, textToCopy);
                startActivity(Intent.createChooser(shareIntent, "Share"));
            }
        });

        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both the call and SMS buttons test the phone extra itself, not the view, and
                // only show a toast when it is empty.
                if (phone.isEmpty())
                    Toast.makeText(ContactScannerResults.this, ContactScannerResults.this.getResources().getString(R.string.phone_not_found), Toast.LENGTH_SHORT).show();
                else {
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed. The number goes as scanned: "15551234" gives
                    // "tel:15551234".
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(new StringBuilder("tel:").append(phone).toString()));
                    startActivity(intent);
                }
            }
        });

        smsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (phone.isEmpty())
                    Toast.makeText(ContactScannerResults.this, ContactScannerResults.this.getResources().getString(R.string.phone_not_found), Toast.LENGTH_SHORT).show();
                else {
                    // "smsto:" with ACTION_SENDTO opens a messaging app addressed to the number,
                    // e.g. "15551234" gives "smsto:15551234".
                    Uri uri = Uri.parse(new StringBuilder("smsto:").append(phone).toString());
                    Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public void onClick(View view) {

        // Only the back and copy buttons reach this handler; the back case repeats the
        // caller-based exit of onBackPressed without the p.a() call.
        switch (view.getId())
        {
            case R.id.btn_contacts_back:
                Intent intent = getIntent();
                if (intent != null) {
                    String callingView = intent.getStringExtra("ID");
                    if(callingView.equals("Value From Scan Fragment")) {
                        Intent in = new Intent(this, MainActivity.class);
                        startActivity(in);
                        finish();
                    }
                    if(callingView.equals("Value From Scan Adapter")) {
                        Intent in = new Intent(this, MainActivity.class);
                        in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        finish();
                    }
                }
                break;
            case R.id.btn_copy_contacts:
                // With auto-copy on, onCreate made this button unclickable, so this case runs when
                // the preference is off.
                copyToClipboard();
                break;
        }

    }

    /**
     * Builds the same seven-line text as the share button from the value views, sets it as the
     * plain-text primary clip and confirms with a toast; it relies on onCreate having filled the
     * views first.
     */
    public final void copyToClipboard() {
        final String nameToCopy = nameValue.getText().toString();
        final String emailToCopy = emailValue.getText().toString();
        final String organizationToCopy = organizationValue.getText().toString();
        final String phoneToCopy = phoneValue.getText().toString();
        final String titleToCopy = titleValue.getText().toString();
        final String urlToCopy = urlValue.getText().toString();
        final String addressToCopy = addressValue.getText().toString();

        String textToCopy = nameToCopy + "\n" + phoneToCopy + "\n" + emailToCopy +
                "\n" + addressToCopy + "\n" + titleToCopy +
                "\n" + organizationToCopy + "\n" + urlToCopy;

        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", textToCopy);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(ContactScannerResults.this, getResources().getString(R.string.copied_to_clip),Toast.LENGTH_SHORT).show();

    }
}
