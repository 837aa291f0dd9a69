/*
 * Shows a scanned SMS and acts on it. onCreate fills the two text views from the launch extras
 * and, unless auto-copy is switched off, copies them at once. Every later action (copy, share,
 * send) reads the text back from those views rather than from the extras. One click handler serves
 * all four controls, and the back key and back icon both go through leave, so they behave the
 * same.
 */
package com.velsavik.qrscanner.barcode.translator.ScanActivities;

import android.content.ClipData;
import android.content.ClipboardManager;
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

/**
 * Shows a scanned SMS (number and message) with copy, share and send actions. The values arrive as
 * the "Number" and "Msg" extras.
 */
public class SmsScannerResults extends j implements View.OnClickListener {

    /**
     * Also shows whether auto-copy ran: onCreate relabels it and stops it taking clicks once the
     * copy has happened.
     */
    public Button copyButton;
    /**
     * These are layouts, not buttons; they respond to taps only because this activity is set as
     * their listener.
     */
    public LinearLayout shareButton, sendButton;

    /**
     * Every action reads these views, so what is copied, shared or sent always matches what is on
     * screen.
     */
    public TextView numberValue, messageValue;
    public ImageView backButton;

    /**
     * Leaves only for the two known "ID" values, and that extra must be present.
     */
    @Override
    public void onBackPressed() {
        p.a();
        // The default back handling is never called, so the activity closes only when leave
        // finishes it.
        leave();
    }

    /**
     * Back and the back icon: to MainActivity after a scan, to the history list when opened from it.
     */
    public final void leave() {
        Intent intent = getIntent();
        if (intent != null) {
            String callingView = intent.getStringExtra("ID");

            // Opened right after a scan: a fresh MainActivity is started before finishing, so the
            // user lands on the main screen. Any ID other than the two checked here leaves the
            // activity open.
            if (callingView.equals("Value From Scan Fragment")) {
                startActivity(new Intent(SmsScannerResults.this, MainActivity.class));
                finish();
                return;
            }
            // Opened from the history list: finishing alone returns to that list.
            if (callingView.equals("Value From Scan Adapter")) {
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_scanner_results);

        numberValue = findViewById(R.id.sms_txt_number);
        messageValue = findViewById(R.id.sms_txt_message);
        copyButton = findViewById(R.id.btn_copy_sms);
        copyButton.setOnClickListener(this);
        shareButton = findViewById(R.id.btn_share_sms);
        shareButton.setOnClickListener(this);
        sendButton = findViewById(R.id.btn_send_sms);
        sendButton.setOnClickListener(this);
        backButton = findViewById(R.id.btn_sms_back);
        backButton.setOnClickListener(this);

        Bundle bundle =  getIntent().getExtras();
        // A missing key gives null, which the TextView shows as empty text.
        numberValue.setText(bundle.getString("Number"));
        messageValue.setText(bundle.getString("Msg"));

        // Placed after setText so the copy takes the shown values. "copy" defaults to true, and the
        // button is made unclickable once copied.
        SharedPreferences prefs = getSharedPreferences("AutoCopy", MODE_PRIVATE);
        if (prefs.getBoolean("copy", true)) {
            copyButton.setClickable(false);
            copyButton.setText(getResources().getString(R.string.copied_to_clip));
            copyToClipboard();
        }
    }

    @Override
    public void onClick(View v) {
        // The checks are separate ifs, not else-if, and each id matches at most one branch.
        int id = v.getId();

        if (id == R.id.btn_copy_sms) {
            copyToClipboard();
        }

        if (id == R.id.btn_share_sms) {
            // Number and message go on two lines; for example, 5551234 and hi give 5551234, a line
            // break, then hi.
            String sms = numberValue.getText().toString() + "\n" + messageValue.getText().toString();

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Share");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, sms);
            startActivity(Intent.createChooser(sharingIntent, "Share"));
        }

        if (id == R.id.btn_send_sms) {
            // The number goes into an smsto URI such as smsto:5551234. The message travels as the
            // sms_body extra, so the messaging app opens with it prefilled.
            Uri uri = Uri.parse(new StringBuilder("smsto:").append(numberValue.getText().toString()).toString());
            Intent smsIntent = new Intent(Intent.ACTION_SENDTO, uri);
            smsIntent.putExtra("sms_body", messageValue.getText().toString());
            startActivity(smsIntent);
        }

        if (id == R.id.btn_sms_back) {
            leave();
        }
    }

    /**
     * Uses the same two-line layout as the share text: number, then message.
     */
    public final void copyToClipboard() {
        String sms = numberValue.getText().toString() + "\n" + messageValue.getText().toString();

        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // The clip label is fixed, and the toast shows on every copy, including the automatic one
        // in onCreate.
        ClipData clipData = ClipData.newPlainText("label", sms);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(this, getResources().getString(R.string.copied_to_clip), Toast.LENGTH_SHORT).show();
    }

}
