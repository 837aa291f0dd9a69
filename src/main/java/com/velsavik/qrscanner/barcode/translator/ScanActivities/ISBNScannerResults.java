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

/**
 * Shows a scanned ISBN with copy, share and web-search actions. The value arrives as the "ISBN"
 * extra.
 */
public class ISBNScannerResults extends j implements View.OnClickListener {

    public Button btn_cpy_isbn;
    public LinearLayout btn_search_isbn,btn_share_isbn;

    public TextView isbn_txt;
    public ImageView isbn_back;

    /**
     * Leaves only for the two known "ID" values, and that extra must be present. super is not
     * called, so any other value keeps this screen open.
     */
    @Override
    public void onBackPressed() {
        p.a();
        Intent intent = getIntent();
        if (intent != null) {
            String ID = intent.getStringExtra("ID");

            if (ID.equals("Value From Scan Fragment")) {
                startActivity(new Intent(ISBNScannerResults.this, MainActivity.class));
                finish();
                return;
            }
            if (ID.equals("Value From Scan Adapter")) {
                new Intent(ISBNScannerResults.this, MainActivity.class).setFlags(67108864);
                finish();
                return;
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_i_s_b_n_scanner_results);

        isbn_txt = findViewById(R.id.txt_isbn);
        btn_cpy_isbn = findViewById(R.id.btn_copy_isbn);
        btn_cpy_isbn.setOnClickListener(this);
        btn_share_isbn=findViewById(R.id.btn_share_isbn);
        btn_share_isbn.setOnClickListener(this);
        btn_search_isbn = findViewById(R.id.btn_isbn_search);
        btn_search_isbn.setOnClickListener(this);
        isbn_back = findViewById(R.id.btn_isbn_back);
        isbn_back.setOnClickListener(this);


        Bundle bundle =  getIntent().getExtras();
        final String isbn = bundle.getString("ISBN");
        isbn_txt.setText(isbn);

        // Placed after setText so the copy takes the shown ISBN. "copy" defaults to true, and the
        // button is made unclickable once copied.
        SharedPreferences prefs = getSharedPreferences("AutoCopy", 0);
        if (prefs.getBoolean("copy", true)) {
            btn_cpy_isbn.setClickable(false);
            btn_cpy_isbn.setText(getResources().getString(R.string.copied_to_clip));
            copyToClipboard();
        }

        // Replaces the listener set above, so onClick never sees this button. The ISBN is appended
        // to the search path as-is, without encoding.
        btn_search_isbn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = StringHelper.newStringBuilder("https://isbnsearch.org/isbn/").append(isbn).toString();
                Intent newIntent = new Intent(Intent.ACTION_VIEW);
                newIntent.setData(Uri.parse(url));
                startActivity(newIntent);
            }
        });
    }



    /**
     * Handles copy, share and back. Search has its own listener.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.btn_copy_isbn) {
                copyToClipboard();
        }

        if (id == R.id.btn_share_isbn) {
            // Shares the displayed text, which is the "ISBN" extra.
            String isbn = isbn_txt.getText().toString();

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Share");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, isbn);
            startActivity(Intent.createChooser(sharingIntent, "Share"));
        }

        if (id == R.id.btn_isbn_back) {
            Intent intent = getIntent ();
            if (intent != null) {
                String ID = intent.getStringExtra("ID");

                if (ID.equals("Value From Scan Fragment")) {
                    startActivity(new Intent(ISBNScannerResults.this, MainActivity.class));
                    finish();
                    return;
                }
                if (ID.equals("Value From Scan Adapter")) {
                    new Intent(ISBNScannerResults.this, MainActivity.class).setFlags(67108864);
                    finish();
                    return;
                }
            }
        }

    }

    public final void copyToClipboard() {
        String isbn = isbn_txt.getText().toString();

        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        ClipData clipData = ClipData.newPlainText("label", isbn);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(this, getResources().getString(R.string.copied_to_clip), Toast.LENGTH_SHORT).show();
    }

}
