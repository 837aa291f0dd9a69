/*
 * Builds Wi‑Fi QR content from an SSID, a password and a security choice. Radio clicks go to
 * onclicked, which restyles the three radios and stores the chosen type in the security field. The
 * next button reads that field together with both inputs, builds a WIFI: payload and validates the
 * inputs. Valid input opens CreateResultsActivity with the payload and, when the History
 * preference allows, is saved to history. The back button closes the screen.
 */
package com.velsavik.qrscanner.barcode.translator.GenerateActivities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRadioButton;

import c.b.c.j;

import com.velsavik.qrscanner.barcode.translator.Activities.CreateResultsActivity;
import com.velsavik.qrscanner.barcode.translator.Activities.MainActivity;

import d.b.a.text.StringHelper;
import d.c.a.a.a.database.CreateClassItem;
import d.c.a.a.a.tasks.InsertCreateItemTask;

import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

public class CreateWifi extends j implements View.OnClickListener {
    public EditText ssidInput, passwordInput;
    public TextView nextButton;
    public ImageView backButton;
    public AppCompatRadioButton wpaRadio, wepRadio, openRadio;
    /**
     * This is the security type written after T: in the payload. It starts as "WPA", and onclicked
     * sets it only to "WPA", "WEP" or "nopass". The value "nopass" also removes the password
     * requirement in onClick.
     */
    public String security = "WPA";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_wifi);
        ssidInput = findViewById(R.id.txt_wifi_ssid);
        passwordInput = findViewById(R.id.txt_wifi_password);
        nextButton = findViewById(R.id.btn_wifi_next);
        nextButton.setOnClickListener(this);
        backButton = findViewById(R.id.btn_create_wifi_back);
        backButton.setOnClickListener(this);
        wpaRadio = findViewById(R.id.wpa);
        wepRadio = findViewById(R.id.wep);
        openRadio = findViewById(R.id.open);
    }

    /**
     * Gives the checked radio white text and the radiobutton_shape background, gives the other two
     * grey text and no background, and records the matching security value. A click whose button
     * is not checked leaves everything unchanged.
     */
    public void onclicked(View view) {
        boolean checked = ((AppCompatRadioButton) view).isChecked();
        switch (view.getId()) {
            case R.id.wpa:
                if (checked) {
                    wpaRadio.setTextColor(Color.WHITE);
                    wepRadio.setTextColor(Color.parseColor("#666666"));
                    openRadio.setTextColor(Color.parseColor("#666666"));
                    security = "WPA";
                    wpaRadio.setBackground(getResources().getDrawable(R.drawable.radiobutton_shape));
                    wepRadio.setBackground(null);
                    openRadio.setBackground(null);
                }
                break;
            case R.id.wep:
                if (checked) {
                    wepRadio.setTextColor(Color.WHITE);
                    wpaRadio.setTextColor(Color.parseColor("#666666"));
                    openRadio.setTextColor(Color.parseColor("#666666"));
                    security = "WEP";
                    wpaRadio.setBackground(null);
                    wepRadio.setBackground(getResources().getDrawable(R.drawable.radiobutton_shape));
                    openRadio.setBackground(null);
                }
                break;
            case R.id.open:
                if (checked) {
                    openRadio.setTextColor(Color.WHITE);
                    wpaRadio.setTextColor(Color.parseColor("#666666"));
                    wepRadio.setTextColor(Color.parseColor("#666666"));
                    security = "nopass";
                    wpaRadio.setBackground(null);
                    wepRadio.setBackground(null);
                    openRadio.setBackground(getResources().getDrawable(R.drawable.radiobutton_shape));
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        String wifiData;
        switch (v.getId()) {
            case R.id.btn_wifi_next:
                String ssidText = ssidInput.getText().toString();
                String passwordText = passwordInput.getText().toString();
                // The payload is built before validation and simply dropped when a check fails.
                wifiData = buildWifiData(ssidText, passwordText, security);

                boolean isValid = true;
                // The else-if keeps this to one toast: a missing SSID is reported before a missing
                // password. A password is required unless the network is open.
                if (StringHelper.isEditTextEmpty(ssidInput)) {
                    Toast.makeText(CreateWifi.this, getResources().getString(R.string.ssid_required), Toast.LENGTH_SHORT).show();
                    isValid = false;

                } else if (StringHelper.isEditTextEmpty(passwordInput) && !security.equals("nopass")) {
                    Toast.makeText(CreateWifi.this, getResources().getString(R.string.password_required), Toast.LENGTH_SHORT).show();
                    isValid = false;
                }
                if (isValid) {
                    Intent intent = new Intent(this, CreateResultsActivity.class);
                    intent.putExtra("Data", wifiData);
                    intent.putExtra("Id", "wifi");
                    intent.putExtra("ID", "Value From Create");
                    startActivity(intent);
                    // finish() does not stop this method, so the history insert and field clearing
                    // below still run.
                    finish();
                    CreateClassItem item = new CreateClassItem();
                    // The SSID alone is the history title, while data keeps the full WIFI: string.
                    item.title = ssidText;
                    item.type = "Wifi";
                    item.data = wifiData;

                    SharedPreferences pref = getSharedPreferences("History", Context.MODE_PRIVATE);
                    // An unset "his" key counts as enabled.
                    Boolean historyEnabled = pref.getBoolean("his", true);
                    if (historyEnabled) {
                        new InsertCreateItemTask(CreateWifi.this).execute(item);
                    }
                    // Both fields are cleared even though the activity is already finishing.
                    ssidInput.setText("");
                    passwordInput.setText("");
                }
                break;

            case R.id.btn_create_wifi_back:
                Intent mainIntent = new Intent(CreateWifi.this, MainActivity.class);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Only closes the activity, returning to the screen below it.
                finish();
                break;
        }

    }

    // Builds the WIFI: payload, leaving out empty parts. A \ ; , : or " in the SSID or password gets
    // a backslash before it.
    private String buildWifiData(String ssidText, String passwordText, String securityType) {
        // For example, SSID Home;Net, password a:b and WPA produce WIFI:S:Home\;Net;P:a\:b;T:WPA;.
        StringBuilder builder = StringHelper.newStringBuilder("WIFI:");
        if (!TextUtils.isEmpty(ssidText)) {
            // The character class matches a backslash, semicolon, comma, colon or double quote.
            // The replacement writes a literal backslash before the captured character.
            builder.append("S:").append(ssidText.replaceAll("([\\\\;,:\"])", "\\\\$1")).append(";");
        }
        // With an open network and an empty password the P: part is left out, so SSID Cafe gives
        // WIFI:S:Cafe;T:nopass;. A password typed while "nopass" is selected is still included.
        if (!TextUtils.isEmpty(passwordText)) {
            builder.append("P:").append(passwordText.replaceAll("([\\\\;,:\"])", "\\\\$1")).append(";");
        }
        // Within this class security only ever holds a non-empty value, so calls from onClick
        // always add the T: part.
        if (!TextUtils.isEmpty(securityType)) {
            builder.append("T:").append(securityType).append(";");
        }
        return builder.toString();
    }
}
