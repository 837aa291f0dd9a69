/*
 * Shows a scanned plain text and offers copy and share. onCreate shows the text and, unless the
 * AutoCopy preference is off, copies it straight away; copy and share later read the text back
 * from the view. A single click handler serves copy, share and the back icon, and the back key and
 * icon both end in leave.
 */
package com.velsavik.qrscanner.barcode.translator.ScanActivities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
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
 * Shows a scanned text with copy and share actions. The value arrives as the "Key" extra.
 */
public class TextScannerResults extends j implements View.OnClickListener {

    /**
     * onCreate relabels it and makes it unclickable when the automatic copy has run, so a second
     * tap cannot repeat the copy.
     */
    public Button copyButton;
    /**
     * A layout used as a button; setting this activity as its listener is what makes it respond to
     * taps.
     */
    public LinearLayout shareButton;

    /**
     * Both copy and share read from this view, so they hand over exactly the text on screen.
     */
    public TextView textValue;
    public ImageView backButton;

    /**
     * Leaves only for the two known "ID" values, and that extra must be present.
     */
    @Override
    public void onBackPressed() {
        p.a();
        // Back goes only through leave and the default handling is skipped, so an unmatched ID
        // keeps the screen open.
        leave();
    }

    /**
     * Back and the back icon: to MainActivity after a scan, to the history list when opened from it.
     */
    public final void leave() {
        Intent intent = getIntent();
        if (intent != null) {
            String callingView = intent.getStringExtra("ID");

            // After a scan, MainActivity is started anew before finishing, so Back lands on the
            // main screen.
            if (callingView.equals("Value From Scan Fragment")) {
                startActivity(new Intent(TextScannerResults.this, MainActivity.class));
                finish();
                return;
            }
            // From the history list, finishing alone shows the list again.
            if (callingView.equals("Value From Scan Adapter")) {
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_scanner_results);

        textValue = findViewById(R.id.txt_text);
        copyButton = findViewById(R.id.btn_copy_text);
        copyButton.setOnClickListener(this);
        shareButton = findViewById(R.id.btn_share_text);
        shareButton.setOnClickListener(this);
        backButton = findViewById(R.id.btn_text_back);
        backButton.setOnClickListener(this);

        Bundle bundle =  getIntent().getExtras();
        // getString returns null when the key is absent, and the view then shows nothing.
        final String text = bundle.getString("Key");
        textValue.setText(text);

        // Placed after setText so the copy takes the shown text. "copy" defaults to true, and the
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
        int id = v.getId();

        if (id == R.id.btn_copy_text) {
            copyToClipboard();
        }

        // Shares the text unchanged with a fixed subject, and the chooser makes the user pick the
        // target app each time.
        if (id == R.id.btn_share_text) {
            String text = textValue.getText().toString();

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Share");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(sharingIntent, "Share"));
        }

        if (id == R.id.btn_text_back) {
            leave();
        }
    }

    public final void copyToClipboard() {
        // Copies the shown text under a fixed label and confirms with a toast, also when onCreate
        // calls it.
        String text = textValue.getText().toString();

        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        ClipData clipData = ClipData.newPlainText("label", text);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(this, getResources().getString(R.string.copied_to_clip), Toast.LENGTH_SHORT).show();
    }

}
