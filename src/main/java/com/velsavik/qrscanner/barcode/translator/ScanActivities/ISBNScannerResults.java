/*
 * Displays a scanned ISBN from the ISBN extra and lets the user copy it, share it as plain text,
 * open a web search for it, or go back. onCreate fills the single text view, auto-copies when the
 * AutoCopy preference allows, and installs the search listener. onClick handles copy, share and
 * back by view ID, and copyToClipboard reads the displayed text rather than the extra.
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

import d.b.a.text.StringHelper;

import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

public class ISBNScannerResults extends j implements View.OnClickListener {

    public Button copyButton;
    public LinearLayout searchButton,shareButton;

    public TextView isbnValue;
    public ImageView backButton;

    @Override
    public void onBackPressed() {
        p.a();
        Intent intent = getIntent();
        if (intent != null) {
            String callingView = intent.getStringExtra("ID");

            if (callingView.equals("Value From Scan Fragment")) {
                startActivity(new Intent(ISBNScannerResults.this, MainActivity.class));
                finish();
                return;
            }
            if (callingView.equals("Value From Scan Adapter")) {
                new Intent(ISBNScannerResults.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                finish();
                return;
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_i_s_b_n_scanner_results);

        isbnValue = findViewById(R.id.txt_isbn);
        // Listeners are set before auto-copy, because setOnClickListener makes a view clickable
        // and would undo the setClickable(false) below.
        copyButton = findViewById(R.id.btn_copy_isbn);
        copyButton.setOnClickListener(this);
        shareButton=findViewById(R.id.btn_share_isbn);
        shareButton.setOnClickListener(this);
        // This listener is replaced a few lines down by the search listener, and onClick has no
        // branch for the search ID.
        searchButton = findViewById(R.id.btn_isbn_search);
        searchButton.setOnClickListener(this);
        backButton = findViewById(R.id.btn_isbn_back);
        backButton.setOnClickListener(this);


        // Extras must be present, as bundle is used without a null check.
        Bundle bundle =  getIntent().getExtras();
        final String isbn = bundle.getString("ISBN");
        isbnValue.setText(isbn);

        SharedPreferences prefs = getSharedPreferences("AutoCopy", MODE_PRIVATE);
        // A missing copy key counts as true, so auto-copy is on by default; the button then stays
        // unclickable and shows the copied message.
        if (prefs.getBoolean("copy", true)) {
            copyButton.setClickable(false);
            copyButton.setText(getResources().getString(R.string.copied_to_clip));
            copyToClipboard();
        }

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ISBN is appended to a fixed search URL without any encoding, so an ISBN of
                // 123 gives the base URL followed directly by 123.
                String url = StringHelper.newStringBuilder("https://isbnsearch.org/isbn/").append(isbn).toString();
                Intent searchIntent = new Intent(Intent.ACTION_VIEW);
                searchIntent.setData(Uri.parse(url));
                startActivity(searchIntent);
            }
        });
    }



    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.btn_copy_isbn) {
                copyToClipboard();
        }

        if (id == R.id.btn_share_isbn) {
            // Shares the displayed text with the subject Share through a chooser, so the user
            // picks the target app on each tap.
            String isbn = isbnValue.getText().toString();

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Share");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, isbn);
            startActivity(Intent.createChooser(sharingIntent, "Share"));
        }

        if (id == R.id.btn_isbn_back) {
            // Uses the same routing as onBackPressed, minus the p.a() call.
            Intent intent = getIntent ();
            if (intent != null) {
                String callingView = intent.getStringExtra("ID");

                if (callingView.equals("Value From Scan Fragment")) {
                    startActivity(new Intent(ISBNScannerResults.this, MainActivity.class));
                    finish();
                    return;
                }
                if (callingView.equals("Value From Scan Adapter")) {
                    new Intent(ISBNScannerResults.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    finish();
                    return;
                }
            }
        }

    }

    /**
     * Copies the displayed ISBN as plain text under the clip label "label" and confirms with a
     * short toast.
     */
    public final void copyToClipboard() {
        String isbn = isbnValue.getText().toString();

        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        ClipData clipData = ClipData.newPlainText("label", isbn);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(this, getResources().getString(R.string.copied_to_clip), Toast.LENGTH_SHORT).show();
    }

}
