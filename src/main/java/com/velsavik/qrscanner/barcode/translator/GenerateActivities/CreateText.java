/*
 * Turns free text into a code request. Next refuses an empty field with a toast. Otherwise the
 * text goes to CreateResultsActivity as the "Data" extra tagged "text", and the activity finishes.
 * A Text history item with the same title and data is also saved when the "his" preference allows.
 * Back only finishes.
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

import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

public class CreateText extends AppCompatActivity implements View.OnClickListener {

    public TextView nextButton;
    public ImageView backButton;
    public EditText textInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_text);

        textInput = findViewById(R.id.txt_create_text);
        nextButton = findViewById(R.id.btn_text_next);
        nextButton.setOnClickListener(this);
        backButton = findViewById(R.id.btn_create_text_back);
        backButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_create_text_back:
                // the intent is built but never started; finish() returns to the caller
                new Intent(CreateText.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                finish();

                break;
            case R.id.btn_text_next:
                String text = textInput.getText().toString();
                boolean isValid = true;
                // The check uses isEmpty, so text made only of spaces or newlines is accepted as
                // is.
                if (textInput.getText().toString().isEmpty()) {
                    Toast.makeText(CreateText.this, getResources().getString(R.string.text_required), Toast.LENGTH_SHORT).show();
                    isValid = false;
                }
                if (isValid) {
                    Intent intent = new Intent(CreateText.this, CreateResultsActivity.class);
                    intent.putExtra("Data", text);
                    intent.putExtra("Id", "text");
                    // This is a separate extra from "Id" above; the keys differ only in letter
                    // case.
                    intent.putExtra("ID", "Value From Create");
                    startActivity(intent);
                    // finish() just schedules the close, so the record is still built and the
                    // field cleared afterwards.
                    finish();
                    CreateClassItem item = new CreateClassItem();
                    item.title = text;
                    item.type = "Text";
                    item.data = text;
                    SharedPreferences pref = getSharedPreferences("History", Context.MODE_PRIVATE);
                    // The default of true means history is written unless the flag was explicitly
                    // stored as false.
                    boolean historyEnabled = pref.getBoolean("his", true);
                    if (historyEnabled)
                        new InsertCreateItemTask(CreateText.this).execute(item);
                    textInput.setText("");
                }
                break;
        }
    }
}
