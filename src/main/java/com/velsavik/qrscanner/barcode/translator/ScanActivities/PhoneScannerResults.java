/*
 * Shows a scanned phone number from the Phone extra and offers copy, dial, add-contact, two
 * messaging-app actions and back. onCreate keeps the number in a one-element array so each
 * anonymous listener can read and change the same value. One messaging listener rewrites that
 * shared value in place. After that, dial, add-contact and the other messaging tap use the
 * rewritten number, while the displayed text and the clipboard copy stay as scanned. Back handling
 * follows the ID extra as in the other result screens.
 */
package com.velsavik.qrscanner.barcode.translator.ScanActivities;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import c.b.c.j;

import com.velsavik.qrscanner.barcode.translator.Activities.MainActivity;

import d.b.a.text.StringHelper;

import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

public class PhoneScannerResults extends j implements View.OnClickListener {

    public Button copyButton;
    public LinearLayout addButton,callButton,viberButton,whatsAppButton;

    public TextView phoneValue;
    public ImageView backButton;
    public TextView phoneLabel;


@Override
public void onBackPressed() {
    p.a();
    Intent intent = getIntent();
    if (intent != null) {
        String callingView = intent.getStringExtra("ID");

        if (callingView.equals("Value From Scan Fragment")) {
            startActivity(new Intent(PhoneScannerResults.this, MainActivity.class));
            finish();
            return;
        }
        if (callingView.equals("Value From Scan Adapter")) {
            new Intent(PhoneScannerResults.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finish();
            return;
        }
    }
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_scanner_results);

        phoneValue = findViewById(R.id.txt_phone);
        phoneLabel = findViewById(R.id.text_phone);
        // Listeners go on before auto-copy, since setOnClickListener would reset the clickable
        // flag that is cleared below.
        copyButton = findViewById(R.id.btn_copy_phone);
        copyButton.setOnClickListener(this);
        // The call, add and two messaging buttons get this listener first, then onCreate replaces
        // each with its own; onClick acts only on copy and back.
        callButton=findViewById(R.id.btn_call_phone);
        callButton.setOnClickListener(this);
        addButton = findViewById(R.id.btn_add_phone);
        addButton.setOnClickListener(this);
        whatsAppButton = findViewById(R.id.btn_wa_phone);
        whatsAppButton.setOnClickListener(this);
        viberButton = findViewById(R.id.btn_viber_phone);
        viberButton.setOnClickListener(this);
        backButton=findViewById(R.id.btn_phone_back);
        backButton.setOnClickListener(this);


        Bundle bundle =  getIntent().getExtras();
        final String phone = bundle.getString("Phone");
        // The one-element array lets the anonymous listeners below share and reassign the number,
        // which a captured String local would not allow.
        final String[] phoneNumbers = {phone};
        phoneLabel.setText(getResources().getString(R.string.telephone) + ":  ");
        phoneValue.setText(phoneNumbers[0]);

        SharedPreferences prefs = getSharedPreferences("AutoCopy", MODE_PRIVATE);
        // Auto-copy defaults to on when no copy key is stored, and it runs after phoneValue is set
        // because copyToClipboard reads that view.
        if (prefs.getBoolean("copy", true)) {
            copyButton.setClickable(false);
            copyButton.setText(getResources().getString(R.string.copied_to_clip));
            copyToClipboard();
        }

        // Phone Code
        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in and needs no call
                // permission; the user still has to press call.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                // The dialler gets whatever phoneNumbers[0] holds at tap time, as scanned.
                callIntent.setData(Uri.parse(StringHelper.newStringBuilder("tel:").append(phoneNumbers[0]).toString()));
                startActivity(callIntent);

            }
        });

        // Whatsapp Code
        whatsAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The rewrite is stored back into the shared slot, e.g. +1 234 becomes 1234,
                    // and every later tap on any of these listeners sees the stripped number.
                    phoneNumbers[0] = phoneNumbers[0].replace(" ", "").replace("+", "");
                    Intent sendIntent = new Intent("android.intent.action.MAIN");
                    // Targets the conversation component of the named package directly; if it is
                    // not installed, startActivity throws ActivityNotFoundException and the store
                    // page opens instead.
                    sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
                    // stripSeparators removes any remaining separator characters, such as dashes,
                    // before the fixed suffix is added to form the jid extra.
                    sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(phoneNumbers[0]) + "@s.whatsapp.net");
                    startActivity(sendIntent);
                } catch (ActivityNotFoundException e) {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp");
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(myAppLinkToMarket);
                }
            }
        });

        //Add Code
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_INSERT);
                // Inserting with the contacts content type opens the new-contact editor with the
                // phone field prefilled.
                intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
                // The contact number is the current value, as scanned.
                intent.putExtra(ContactsContract.Intents.Insert.PHONE, phoneNumbers[0]);
                startActivity(intent);
            }
        });

        //Viber Code
        viberButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // The number is concatenated into the URI as currently held, so it is the
                    // stripped form if the other messaging button was tapped first.
                    Uri uri = Uri.parse("viber://add?number=" + phoneNumbers[0]);
                    Intent viberIntent = new Intent(Intent.ACTION_VIEW);
                    viberIntent.setData(uri);
                    startActivity(viberIntent);
                } catch (ActivityNotFoundException e) {
                    // Falls back to the app's store page when no activity handles the custom
                    // scheme.
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.viber.voip");
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(myAppLinkToMarket);
                }
            }
        });
    }



    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.btn_copy_phone) {
                copyToClipboard();
        }

        // Uses the same routing as onBackPressed, without the p.a() call.
        if (id == R.id.btn_phone_back) {
            Intent intent = getIntent ();
            if (intent != null) {
                String callingView = intent.getStringExtra("ID");

                if (callingView.equals("Value From Scan Fragment")) {
                    startActivity(new Intent(PhoneScannerResults.this, MainActivity.class));
                    finish();
                    return;
                }
                if (callingView.equals("Value From Scan Adapter")) {
                    new Intent(PhoneScannerResults.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    finish();
                    return;
                }

            }
        }
    }

    /**
     * Copies phoneValue's text, which the messaging rewrite never changes, as plain text and shows
     * a short toast.
     */
    public final void copyToClipboard() {
        String phone = phoneValue.getText().toString();

        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        ClipData clipData = ClipData.newPlainText("label", phone);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(this, getResources().getString(R.string.copied_to_clip), Toast.LENGTH_SHORT).show();
    }

}
