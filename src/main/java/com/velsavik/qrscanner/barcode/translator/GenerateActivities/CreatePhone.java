/*
 * Builds a phone-number entry for code generation from a country code picker and a typed number.
 * onCreate wires the Next and back buttons to onClick. On Next, the picker's full number and the
 * typed text are joined and sent to CreateResultsActivity under the "phone" tag. If the "his"
 * preference allows, the result is also saved as a Telephone history item.
 */
package com.velsavik.qrscanner.barcode.translator.GenerateActivities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import d.c.a.a.a.database.CreateClassItem;
import d.c.a.a.a.tasks.InsertCreateItemTask;

import com.velsavik.qrscanner.barcode.translator.Activities.CreateResultsActivity;
import com.velsavik.qrscanner.barcode.translator.Activities.MainActivity;
import com.hbb20.CountryCodePicker;

import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

public class CreatePhone extends AppCompatActivity implements View.OnClickListener {

    public TextView nextButton;
    public ImageView backButton;
    public EditText phoneInput;
    public CountryCodePicker countryCodePicker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_phone);

        countryCodePicker = findViewById(R.id.phone_codepicker);
        phoneInput = findViewById(R.id.txt_create_phone);
        nextButton = findViewById(R.id.btn_phone_next);
        nextButton.setOnClickListener(this);
        backButton = findViewById(R.id.btn_create_phone_back);
        backButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_create_phone_back:
                // the intent is built but never started; finish() returns to the caller
                new Intent(CreatePhone.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                finish();
                break;
            case R.id.btn_phone_next:
                String number = phoneInput.getText().toString();
                // Only the typed field is checked below; whatever the picker returns is simply
                // prefixed. For example, picker value "44" and input "7700" give "44 7700".
                String countryCode = countryCodePicker.getFullNumber();
                String phoneWithCode = countryCode + " " + number;
                boolean isValid = true;
                // An empty number stops here with a toast. A number made only of spaces still
                // passes, because only isEmpty is tested.
                if (phoneInput.getText().toString().isEmpty()) {
                    Toast.makeText(CreatePhone.this, getResources().getString(R.string.phone_required), Toast.LENGTH_SHORT).show();
                    isValid = false;
                }
                if (isValid) {
                    Intent intent = new Intent(CreatePhone.this, CreateResultsActivity.class);
                    intent.putExtra("Data", phoneWithCode);
                    intent.putExtra("Id", "phone");
                    // "Id" and "ID" are separate extras: one names the content kind, the other is
                    // a fixed marker of origin.
                    intent.putExtra("ID", "Value From Create");
                    startActivity(intent);
                    // The close is only scheduled, so the save and the reset that follow still
                    // execute.
                    finish();
                    CreateClassItem item = new CreateClassItem();
                    item.title = phoneWithCode;
                    item.type = "Telephone";
                    item.data = phoneWithCode;
                    SharedPreferences pref = getSharedPreferences("History", Context.MODE_PRIVATE);
                    // A missing preference defaults to true, so history stays on unless "his" was
                    // stored as false. Title and data both hold the joined string.
                    boolean historyEnabled = pref.getBoolean("his", true);
                    if (historyEnabled)
                        new InsertCreateItemTask(CreatePhone.this).execute(item);
                    phoneInput.setText("");
                }
                break;
        }
    }
}
