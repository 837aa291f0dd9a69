/*
 * Gathers a phone number and a message for an SMS code. Next checks both fields and shows one
 * toast for each empty field. It then sends a single labelled string to CreateResultsActivity
 * under the "Message" tag and, when history is on, saves it as an Sms record titled by the number
 * alone. The back button just finishes.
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

public class CreateSms extends AppCompatActivity implements View.OnClickListener {

    public TextView nextButton;
    public ImageView backButton;
    public EditText numberInput, messageInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_sms);

        numberInput = findViewById(R.id.txt_create_mobile);
        messageInput = findViewById(R.id.txt_create_message);
        nextButton = findViewById(R.id.btn_sms_next);
        nextButton.setOnClickListener(this);
        backButton = findViewById(R.id.btn_create_sms_back);
        backButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_create_sms_back:
                // the intent is built but never started; finish() returns to the caller
                new Intent(CreateSms.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                finish();
                break;
            case R.id.btn_sms_next:
                String number = numberInput.getText().toString();
                String message = messageInput.getText().toString();
                // The labels are joined with no separator between the number and the second label.
                // Number "555" and message "hi" give "Phone No: 555Message: hi".
                String smsText = "Phone No: " + number + "Message: " + message;
                boolean isValid = true;
                // Both checks always run, so with both fields empty two toasts are queued before
                // the method gives up.
                if (numberInput.getText().toString().isEmpty()) {
                    Toast.makeText(CreateSms.this, getResources().getString(R.string.phone_required), Toast.LENGTH_SHORT).show();
                    isValid = false;
                }
                if (messageInput.getText().toString().isEmpty()) {
                    Toast.makeText(CreateSms.this, getResources().getString(R.string.messae_required), Toast.LENGTH_SHORT).show();
                    isValid = false;
                }
                if (isValid) {
                    Intent intent = new Intent(CreateSms.this, CreateResultsActivity.class);
                    intent.putExtra("Data", smsText);
                    intent.putExtra("ID", "Value From Create");
                    intent.putExtra("Id", "Message");
                    startActivity(intent);
                    // finish() does not end this method; saving and clearing still follow.
                    finish();
                    CreateClassItem item = new CreateClassItem();
                    // The title keeps only the number while data keeps the whole labelled string,
                    // so the history record shows the number but stores the full content.
                    item.title = number;
                    item.type = "Sms";
                    item.data = smsText;
                    SharedPreferences pref = getSharedPreferences("History", Context.MODE_PRIVATE);
                    // A missing "his" entry means true, so saving is on by default.
                    boolean historyEnabled = pref.getBoolean("his", true);
                    if (historyEnabled)
                        new InsertCreateItemTask(CreateSms.this).execute(item);
                    numberInput.setText("");
                    messageInput.setText("");
                }
                break;
        }
    }
}
