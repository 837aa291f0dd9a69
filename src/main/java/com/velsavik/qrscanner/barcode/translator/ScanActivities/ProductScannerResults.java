/*
 * Shows a scanned product code from the Key extra and offers copy, web search, share and back.
 * onCreate fills the text view and auto-copies when the AutoCopy preference allows. It then
 * replaces the search button's listener with one that sends the code to one specific search
 * activity. onClick handles copy, share and back by view ID, and copyToClipboard reads the
 * displayed text.
 */
package com.velsavik.qrscanner.barcode.translator.ScanActivities;

import android.app.SearchManager;
import android.content.ActivityNotFoundException;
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

public class ProductScannerResults extends j implements View.OnClickListener {

    public Button copyButton;
    public LinearLayout searchButton,shareButton;

    public TextView productValue;
    public ImageView backButton;

@Override
public void onBackPressed() {
    p.a();
    Intent intent = getIntent();
    if (intent != null) {
        String callingView = intent.getStringExtra("ID");

        if (callingView.equals("Value From Scan Fragment")) {
            startActivity(new Intent(ProductScannerResults.this, MainActivity.class));
            finish();
            return;
        }
        if (callingView.equals("Value From Scan Adapter")) {
            new Intent(ProductScannerResults.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finish();
            return;
        }
    }
}




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_scanner_results);

        productValue = findViewById(R.id.product_txt_name);
        // Listeners are set before auto-copy, so that the setClickable(false) below is not undone
        // by setOnClickListener.
        copyButton = findViewById(R.id.btn_copy_product);
        copyButton.setOnClickListener(this);
        // This listener is replaced further down by the search listener, and onClick has no branch
        // for the search ID.
        searchButton = findViewById(R.id.btn_search_product);
        searchButton.setOnClickListener(this);
        shareButton = findViewById(R.id.btn_share_product);
        shareButton.setOnClickListener(this);
        backButton = findViewById(R.id.btn_product_back);
        backButton.setOnClickListener(this);

        // Extras must be present, since bundle is used without a null check.
        Bundle bundle =  getIntent().getExtras();
        final String key = bundle.getString("Key");
        productValue.setText(key);

        SharedPreferences prefs = getSharedPreferences("AutoCopy", MODE_PRIVATE);
        // A missing copy key counts as true, and the copy runs after productValue is filled
        // because copyToClipboard reads it.
        if (prefs.getBoolean("copy", true)) {
            copyButton.setClickable(false);
            copyButton.setText(getResources().getString(R.string.copied_to_clip));
            copyToClipboard();
        }

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                    // setClassName pins ACTION_WEB_SEARCH to one package's activity, so no other
                    // app is offered; when that activity is absent, the exception is only logged
                    // and the tap shows nothing.
                    intent.setClassName("com.google.android.googlequicksearchbox","com.google.android.googlequicksearchbox.SearchActivity");
                    intent.putExtra(SearchManager.QUERY, key); // query contains search string
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }



    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.btn_copy_product) {
                copyToClipboard();
        }

        if (id == R.id.btn_share_product) {
            // Shares the displayed text, not the Key extra, through a chooser with the subject
            // Share.
            String product = productValue.getText().toString();

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Share");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, product);
            startActivity(Intent.createChooser(sharingIntent, "Share"));
        }

        if (id == R.id.btn_product_back) {
            // Uses the same routing as onBackPressed, without the p.a() call.
            Intent intent = getIntent ();
            if (intent != null) {
                String callingView = intent.getStringExtra("ID");

                if (callingView.equals("Value From Scan Fragment")) {
                    startActivity(new Intent(ProductScannerResults.this, MainActivity.class));
                    finish();
                    return;
                }
                if (callingView.equals("Value From Scan Adapter")) {
                    new Intent(ProductScannerResults.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    finish();
                    return;
                }
            }
        }
    }

    /**
     * Copies the displayed product text as plain text and confirms with a short toast.
     */
    public final void copyToClipboard() {
        String product = productValue.getText().toString();

        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        ClipData clipData = ClipData.newPlainText("label", product);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(this, getResources().getString(R.string.copied_to_clip), Toast.LENGTH_SHORT).show();
    }

}
