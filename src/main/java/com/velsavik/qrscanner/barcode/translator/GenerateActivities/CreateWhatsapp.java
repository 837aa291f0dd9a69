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

import c.b.c.j;

import com.velsavik.qrscanner.barcode.translator.Activities.CreateResultsActivity;
import com.velsavik.qrscanner.barcode.translator.Activities.MainActivity;
import com.hbb20.CountryCodePicker;

import d.b.a.text.StringHelper;
import d.c.a.a.a.database.CreateClassItem;
import d.c.a.a.a.tasks.InsertCreateItemTask;

import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

/**
 * Form for a WhatsApp number. On success it opens the result screen and, unless history is
 * switched off, stores the entry.
 */
public class CreateWhatsapp extends j implements View.OnClickListener {
    public EditText phonenumber;
    public ImageView backbtn;
    public CountryCodePicker cp;
    public TextView next;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_whatsapp);
        cp = findViewById(R.id.whatsapp_codepicker);
        phonenumber = findViewById(R.id.txt_create_whatsapp);
        next = findViewById(R.id.btn_whatsapp_next);
        next.setOnClickListener(this);
        backbtn = findViewById(R.id.btn_create_whatsapp_back);
        backbtn.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_whatsapp_next:
                String number = phonenumber.getText().toString();
                // Built from the picker's full number, a space and the typed digits. It is
                // computed before validation and discarded when the field is empty.
                String whatsappNumber = StringHelper.concatThreeStrings(cp.getFullNumber(), " ", number);
                boolean inputNotNull = true;
                if (StringHelper.isEditTextEmpty(phonenumber)) {
                    Toast.makeText(CreateWhatsapp.this, getResources().getString(R.string.phone_required), Toast.LENGTH_SHORT).show();
                    inputNotNull = false;
                }
                if (inputNotNull) {
                    Intent i = new Intent(this, CreateResultsActivity.class);
                    i.putExtra("Data", whatsappNumber);
                    // "Id" and "ID" are separate extras, because Intent extra keys are
                    // case-sensitive.
                    i.putExtra("Id", "whatsapp");
                    i.putExtra("ID", "Value From Create");
                    startActivity(i);
                    // finish() only schedules the close, so the history insert below still runs.
                    finish();
                    CreateClassItem item = new CreateClassItem();
                    // Unlike the Viber form, both title and data hold the combined number.
                    item.title = whatsappNumber;
                    item.type = "Whatsapp";
                    item.data = whatsappNumber;

                    SharedPreferences sharedpreferences = getSharedPreferences("History", Context.MODE_PRIVATE);
                    // An unset "his" flag counts as true, so history is kept until turned off.
                    Boolean his = sharedpreferences.getBoolean("his", true);
                    if (his) {
                        new InsertCreateItemTask(CreateWhatsapp.this).execute(item);
                    }
                    phonenumber.setText("");
                }
                break;

            case R.id.btn_create_whatsapp_back:
                Intent i = new Intent(CreateWhatsapp.this, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Closing this screen reveals whatever lies beneath it in the back stack.
                finish();
                break;
        }

    }
}
