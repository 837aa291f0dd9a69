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

/**
 * Shows a scanned product code with copy, share and search actions. The value arrives as the "Key"
 * extra.
 */
public class ProductScannerResults extends j implements View.OnClickListener {

    public Button btn_cpy_product;
    public LinearLayout btn_srch_product,btn_share_product;

    public TextView product_txt;
    public ImageView product_back;

/**
 * Leaves only for the two known "ID" values, and that extra must be present. super is not called,
 * so any other value keeps this screen open.
 */
@Override
public void onBackPressed() {
    p.a();
    Intent intent = getIntent();
    if (intent != null) {
        String ID = intent.getStringExtra("ID");

        if (ID.equals("Value From Scan Fragment")) {
            startActivity(new Intent(ProductScannerResults.this, MainActivity.class));
            finish();
            return;
        }
        if (ID.equals("Value From Scan Adapter")) {
            new Intent(ProductScannerResults.this, MainActivity.class).setFlags(67108864);
            finish();
            return;
        }
    }
}




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_scanner_results);

        product_txt = findViewById(R.id.product_txt_name);
        btn_cpy_product = findViewById(R.id.btn_copy_product);
        btn_cpy_product.setOnClickListener(this);
        btn_srch_product = findViewById(R.id.btn_search_product);
        btn_srch_product.setOnClickListener(this);
        btn_share_product = findViewById(R.id.btn_share_product);
        btn_share_product.setOnClickListener(this);
        product_back = findViewById(R.id.btn_product_back);
        product_back.setOnClickListener(this);

        Bundle bundle =  getIntent().getExtras();
        final String key = bundle.getString("Key");
        product_txt.setText(key);

        // Placed after setText so the copy takes the shown code. "copy" defaults to true, and the
        // button is made unclickable once copied.
        SharedPreferences prefs = getSharedPreferences("AutoCopy", 0);
        if (prefs.getBoolean("copy", true)) {
            btn_cpy_product.setClickable(false);
            btn_cpy_product.setText(getResources().getString(R.string.copied_to_clip));
            copyToClipboard();
        }

        // Replaces the listener set above. The search targets one app by class name. If that app
        // is missing, the exception is only logged and the tap has no visible effect.
        btn_srch_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                    intent.setClassName("com.google.android.googlequicksearchbox","com.google.android.googlequicksearchbox.SearchActivity");
                    intent.putExtra(SearchManager.QUERY, key); // query contains search string
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }



    /**
     * Handles copy, share and back. Search has its own listener.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.btn_copy_product) {
                copyToClipboard();
        }

        if (id == R.id.btn_share_product) {
            // Shares the displayed text, which is the "Key" extra.
            String product = product_txt.getText().toString();

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Share");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, product);
            startActivity(Intent.createChooser(sharingIntent, "Share"));
        }

        if (id == R.id.btn_product_back) {
            Intent intent = getIntent ();
            if (intent != null) {
                String ID = intent.getStringExtra("ID");

                if (ID.equals("Value From Scan Fragment")) {
                    startActivity(new Intent(ProductScannerResults.this, MainActivity.class));
                    finish();
                    return;
                }
                if (ID.equals("Value From Scan Adapter")) {
                    new Intent(ProductScannerResults.this, MainActivity.class).setFlags(67108864);
                    finish();
                    return;
                }
            }
        }
    }

    public final void copyToClipboard() {
        String product = product_txt.getText().toString();

        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        ClipData clipData = ClipData.newPlainText("label", product);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(this, getResources().getString(R.string.copied_to_clip), Toast.LENGTH_SHORT).show();
    }

}
