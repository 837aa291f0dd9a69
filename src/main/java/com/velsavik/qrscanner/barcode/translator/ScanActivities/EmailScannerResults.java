/*
 * Shows a scanned email: onCreate reads the address, subject and body from the intent extras,
 * fills a row for each non-empty one and hides the others. Copying and sharing read the text back
 * from the value views, while the send button uses the values captured in onCreate. Unless the
 * "AutoCopy" preference is off, the email is copied to the clipboard right after the rows are
 * filled. Leaving the screen depends on the "ID" extra that names the caller.
 */
package com.velsavik.qrscanner.barcode.translator.ScanActivities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import c.b.c.j;

import com.velsavik.qrscanner.barcode.translator.Activities.MainActivity;

import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

public class EmailScannerResults extends j implements View.OnClickListener {


    /**
     * A label only gets its localized caption plus ":  " when its value is non-empty.
     */
    public TextView addressValue, addressLabel,subjectValue, subjectLabel,bodyValue, bodyLabel;
    public LinearLayout shareButton, emailButton, addressLayout, subjectLayout, bodyLayout;
    public Button copyButton;
    public ImageView backButton;

    @Override
    public void onBackPressed() {

        p.a();
        Intent intent = getIntent();
        if (intent != null)
        {
            // Same caller-based exit as the back case in onClick, with p.a() called first; an "ID"
            // that matches neither caller leaves the screen open.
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
        setContentView(R.layout.activity_email_scanner_results);

        addressValue = findViewById(R.id.email_txt_address);
        subjectValue = findViewById(R.id.email_txt_subject);
        bodyValue = findViewById(R.id.email_txt_body);

        addressLabel = findViewById(R.id.email_text_address);
        bodyLabel = findViewById(R.id.email_text_body);
        subjectLabel = findViewById(R.id.email_text_subject);

        addressLayout = findViewById(R.id.emlayout1);
        subjectLayout = findViewById(R.id.emlayout2);
        bodyLayout = findViewById(R.id.emlayout3);

        copyButton = findViewById(R.id.btn_copy_email);
        // The email button's listener set here is replaced further down in onCreate, so onClick
        // handles back, copy and share.
        copyButton.setOnClickListener(this);
        shareButton = findViewById(R.id.btn_share_email);
        shareButton.setOnClickListener(this);
        emailButton = findViewById(R.id.btn_email_email);
        emailButton.setOnClickListener(this);
        backButton = findViewById(R.id.btn_email_back);
        backButton.setOnClickListener(this);

        Bundle emailExtras = getIntent().getExtras();
        // These three extras are used without a null check, so each is expected to be present,
        // empty when the scan lacked that part.
        final String address = emailExtras.getString("Address");
        final String subject = emailExtras.getString("Subject");
        final String body = emailExtras.getString("Body");

        // The address and body rows turn INVISIBLE and keep their space; the subject row turns
        // GONE and collapses.
        if(address.isEmpty()){
            addressLayout.setVisibility(View.INVISIBLE);
        }
        else {
            addressLabel.setText(getResources().getString(R.string.email) + ":  ");
            addressValue.setText(address);
        }
        if(subject.isEmpty()){
            subjectLayout.setVisibility(View.GONE);
        }
        else {
            subjectLabel.setText(getResources().getString(R.string.subject) + ":  ");
            subjectValue.setText(subject);
        }
        if( body.isEmpty()){
            bodyLayout.setVisibility(View.INVISIBLE);
        }
        else {
            bodyLabel.setText(getResources().getString(R.string.description) + ":  ");
            bodyValue.setText(body);
        }

        // Runs after the rows are filled because copyToClipboard reads the value views. The flag
        // defaults to true, and the copy button then shows the copied message and stops taking
        // taps.
        SharedPreferences prefs = getSharedPreferences("AutoCopy",Context.MODE_PRIVATE);
        boolean copy = prefs.getBoolean("copy",true);
        if(copy){
            copyButton.setClickable(false);
            copyButton.setText(getResources().getString(R.string.copied_to_clip));
            copyToClipboard();
        }

        emailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:")); // only email apps should handle this
                // EXTRA_EMAIL takes an array of recipients, so the single scanned address is
                // wrapped in a one-element array.
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                intent.putExtra(Intent.EXTRA_TEXT, body);
                startActivity(Intent.createChooser(intent, "Send Email"));

            }
        });


    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.btn_email_back:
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

           case R.id.btn_copy_email:
               copyToClipboard();
                break;

            case  R.id.btn_share_email:
                // Read from the views, so the shared text matches what the screen shows.
                final String address = addressValue.getText().toString();
                final String subject = subjectValue.getText().toString();
                final String body = bodyValue.getText().toString();
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share");
                // Three lines in the order address, subject, body; a hidden row still keeps its
                // line separator.
                shareIntent.putExtra(Intent.EXTRA_TEXT, (address + "\n" + subject + "\n" + body));
                startActivity(Intent.createChooser(shareIntent, "Share"));
                break;
        }
    }

    public final void copyToClipboard() {

        String address = addressValue.getText().toString();
        String subject = subjectValue.getText().toString();
        String body = bodyValue.getText().toString();
        StringBuilder builder = new StringBuilder();
        builder.append(address).append("\n").
                append(subject).append("\n").
                append(body);
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", builder.toString());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(EmailScannerResults.this, getResources().getString(R.string.copied_to_clip),Toast.LENGTH_SHORT).show();

    }
}
