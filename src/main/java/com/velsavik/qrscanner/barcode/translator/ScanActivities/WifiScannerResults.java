/*
 * Shows a scanned Wi-Fi network. onCreate fills three views from the launch extras, turning the
 * numeric security code into a name, then copies all three at once unless AutoCopy's copy flag is
 * false. Copy and share build the same text from the views, and both the back key and back icon go
 * through leave.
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
 * Shows a scanned Wi-Fi network (SSID, password, security) with copy and share actions. The values
 * arrive as the "Ssid", "Password" and "Type" extras; Type "1" is open, "2" WPA and "3" WEP.
 */
public class WifiScannerResults extends j implements View.OnClickListener {

    /**
     * After the automatic copy it shows the copied label and ignores taps.
     */
    public Button copyButton;
    /**
     * A layout that acts as the share button through this activity's listener.
     */
    public LinearLayout shareButton;

    /**
     * Copy and share read these views, so the security name, not its code, reaches both.
     */
    public TextView ssidValue, passwordValue, typeValue;
    public ImageView backButton;

    /**
     * Leaves only for the two known "ID" values, and that extra must be present.
     */
    @Override
    public void onBackPressed() {
        p.a();
        // The default back handling is bypassed, so only leave can close the screen.
        leave();
    }

    /**
     * Back and the back icon: to MainActivity after a scan, to the history list when opened from it.
     */
    public final void leave() {
        Intent intent = getIntent();
        if (intent != null) {
            String callingView = intent.getStringExtra("ID");

            // After a scan, a new MainActivity is started before this one finishes.
            if (callingView.equals("Value From Scan Fragment")) {
                startActivity(new Intent(WifiScannerResults.this, MainActivity.class));
                finish();
                return;
            }
            // From the history list, finishing alone goes back to it; any other ID leaves the
            // screen open.
            if (callingView.equals("Value From Scan Adapter")) {
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_scanner_results);

        ssidValue = findViewById(R.id.wifi_txt_ssid);
        passwordValue = findViewById(R.id.wifi_txt_password);
        typeValue = findViewById(R.id.wifi_txt_type);
        copyButton = findViewById(R.id.btn_copy_wifi);
        copyButton.setOnClickListener(this);
        shareButton = findViewById(R.id.btn_share_wifi);
        shareButton.setOnClickListener(this);
        backButton = findViewById(R.id.btn_wifi_back);
        backButton.setOnClickListener(this);

        Bundle bundle =  getIntent().getExtras();
        ssidValue.setText(bundle.getString("Ssid"));
        passwordValue.setText(bundle.getString("Password"));
        // The security type arrives as a number; it is shown as its name.
        String type = bundle.getString("Type");
        // Any other value is shown as received; for example, 2 becomes WPA but 4 stays 4.
        if (type.equals("1")) {
            type = "Open";
        } else if (type.equals("2")) {
            type = "WPA";
        } else if (type.equals("3")) {
            type = "WEP";
        }
        typeValue.setText(type);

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
        int id = v.getId();

        if (id == R.id.btn_copy_wifi) {
            copyToClipboard();
        }

        if (id == R.id.btn_share_wifi) {
            // SSID, password and security go on three lines; for Home, pw and code 2 the text is
            // Home, pw and WPA, each on its own line.
            String wifi = ssidValue.getText().toString() + "\n" + passwordValue.getText().toString() + "\n" + typeValue.getText().toString();

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Share");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, wifi);
            startActivity(Intent.createChooser(sharingIntent, "Share"));
        }

        if (id == R.id.btn_wifi_back) {
            leave();
        }
    }

    /**
     * Uses the same three-line layout as the share text: SSID, password, then security.
     */
    public final void copyToClipboard() {
        String wifi = ssidValue.getText().toString() + "\n" + passwordValue.getText().toString() + "\n" + typeValue.getText().toString();

        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // The clip label is fixed, and the toast follows every copy, including the one in
        // onCreate.
        ClipData clipData = ClipData.newPlainText("label", wifi);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(this, getResources().getString(R.string.copied_to_clip), Toast.LENGTH_SHORT).show();
    }

}
