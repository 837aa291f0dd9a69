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

/**
 * Form for a WIFI: payload built from the SSID, the password and a security type chosen by radio
 * button.
 */
public class CreateWifi extends j implements View.OnClickListener {
    public EditText ssid, password;
    public TextView next;
    public ImageView back;
    public AppCompatRadioButton wpa, wep, open;
    /**
     * Stays "WPA" if no security radio button is ever clicked.
     */
    public String security = "WPA";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_wifi);
        ssid = findViewById(R.id.txt_wifi_ssid);
        password = findViewById(R.id.txt_wifi_password);
        next = findViewById(R.id.btn_wifi_next);
        next.setOnClickListener(this);
        back = findViewById(R.id.btn_create_wifi_back);
        back.setOnClickListener(this);
        wpa = findViewById(R.id.wpa);
        wep = findViewById(R.id.wep);
        open = findViewById(R.id.open);
    }

    /**
     * Highlights the checked option, greys out and unstyles the other two, and records its
     * security value. "None" is the value written for an open network.
     */
    public void onclicked(View view) {
        boolean checked = ((AppCompatRadioButton) view).isChecked();
        // A click that leaves the button unchecked changes nothing.
        switch (view.getId()) {
            case R.id.wpa:
                if (checked) {
                    wpa.setTextColor(Color.WHITE);
                    wep.setTextColor(Color.parseColor("#666666"));
                    open.setTextColor(Color.parseColor("#666666"));
                    security = "WPA";
                    wpa.setBackground(getResources().getDrawable(R.drawable.radiobutton_shape));
                    wep.setBackground(null);
                    open.setBackground(null);
                }
                break;
            case R.id.wep:
                if (checked) {
                    wep.setTextColor(Color.WHITE);
                    wpa.setTextColor(Color.parseColor("#666666"));
                    open.setTextColor(Color.parseColor("#666666"));
                    security = "WEP";
                    wpa.setBackground(null);
                    wep.setBackground(getResources().getDrawable(R.drawable.radiobutton_shape));
                    open.setBackground(null);
                }
                break;
            case R.id.open:
                if (checked) {
                    open.setTextColor(Color.WHITE);
                    wpa.setTextColor(Color.parseColor("#666666"));
                    wep.setTextColor(Color.parseColor("#666666"));
                    security = "nopass";
                    wpa.setBackground(null);
                    wep.setBackground(null);
                    open.setBackground(getResources().getDrawable(R.drawable.radiobutton_shape));
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        String wifiData;
        switch (v.getId()) {
            case R.id.btn_wifi_next:
                String ssidtxt = ssid.getText().toString();
                String passwordtxt = password.getText().toString();
                // Built before validation and discarded if a field turns out empty.
                wifiData = concatWifidata(ssidtxt, passwordtxt, security);

                boolean inputNotNull = true;
                // The else-if keeps this to one toast: a missing SSID is reported before a missing
                // password. A password is required unless the network is open.
                if (StringHelper.isEditTextEmpty(ssid)) {
                    Toast.makeText(CreateWifi.this, getResources().getString(R.string.ssid_required), Toast.LENGTH_SHORT).show();
                    inputNotNull = false;

                } else if (StringHelper.isEditTextEmpty(password) && !security.equals("nopass")) {
                    Toast.makeText(CreateWifi.this, getResources().getString(R.string.password_required), Toast.LENGTH_SHORT).show();
                    inputNotNull = false;
                }
                if (inputNotNull) {
                    Intent i = new Intent(this, CreateResultsActivity.class);
                    i.putExtra("Data", wifiData);
                    i.putExtra("Id", "wifi");
                    i.putExtra("ID", "Value From Create");
                    startActivity(i);
                    // finish() only schedules the close, so the code below still runs.
                    finish();
                    CreateClassItem item = new CreateClassItem();
                    // The title keeps just the SSID, while data holds the full payload.
                    item.title = ssidtxt;
                    item.type = "Wifi";
                    item.data = wifiData;

                    SharedPreferences sharedpreferences = getSharedPreferences("History", Context.MODE_PRIVATE);
                    // An unset "his" flag counts as true, so history is kept until turned off.
                    Boolean his = sharedpreferences.getBoolean("his", true);
                    if (his) {
                        new InsertCreateItemTask(CreateWifi.this).execute(item);
                    }
                    ssid.setText("");
                    password.setText("");
                }
                break;

            case R.id.btn_create_wifi_back:
                Intent i = new Intent(CreateWifi.this, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                finish();
                break;
        }

    }

    // Builds the WIFI: payload, leaving out empty parts. A \ ; , : or " in the SSID or password gets
    // a backslash before it.
    private String concatWifidata(String ssidText, String passwordText, String securityType) {
        StringBuilder builder = StringHelper.newStringBuilder("WIFI:");
        if (!TextUtils.isEmpty(ssidText)) {
            builder.append("S:").append(ssidText.replaceAll("([\\\\;,:\"])", "\\\\$1")).append(";");
        }
        if (!TextUtils.isEmpty(passwordText)) {
            builder.append("P:").append(passwordText.replaceAll("([\\\\;,:\"])", "\\\\$1")).append(";");
        }
        if (!TextUtils.isEmpty(securityType)) {
            builder.append("T:").append(securityType).append(";");
        }
        return builder.toString();
    }
}
