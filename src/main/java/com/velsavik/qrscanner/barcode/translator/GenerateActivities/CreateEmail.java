/*
 * Screen that takes one email address and, when it is non-empty, sends it unchanged to the result
 * screen. It then closes itself, saves a history item if allowed, and clears the input; the back
 * button only closes the screen.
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

import c.b.c.j;

import com.velsavik.qrscanner.barcode.translator.Activities.CreateResultsActivity;
import com.velsavik.qrscanner.barcode.translator.Activities.MainActivity;

import d.b.a.text.StringHelper;
import d.c.a.a.a.database.CreateClassItem;
import d.c.a.a.a.tasks.InsertCreateItemTask;

import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

public class CreateEmail extends j implements View.OnClickListener {

    public TextView nextButton;
    public EditText emailInput;

    public ImageView backButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_email);

        // find Id
        emailInput = findViewById(R.id.txt_email_name);
        nextButton = findViewById(R.id.btn_email_next);
        nextButton.setOnClickListener(this);

        backButton = findViewById(R.id.btn_create_email_back);

        backButton.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        switch(view.getId()){

            case R.id.btn_email_next:
                // Only emptiness is checked; the text is sent exactly as typed.
                String email = emailInput.getText().toString();
                boolean isValid;

                // An empty field shows the email_required toast and leaves the input as typed.
                if (StringHelper.isEditTextEmpty(emailInput)) {
                    isValid = false;
                    Toast.makeText(CreateEmail.this,getResources().getString(R.string.email_required), Toast.LENGTH_SHORT).show();
                } else
                    isValid = true;

                // On success the extras carry the address as Data, email as Id and the fixed Value
                // From Create as ID.
                if (isValid) {
                    Intent intent = new Intent(CreateEmail.this, CreateResultsActivity.class);
                    // the entered e-mail is passed on to the result screen

                    intent.putExtra("Data", email);
                    intent.putExtra("Id","email");
                    intent.putExtra("ID","Value From Create");
                    startActivity(intent);
                    // finish() does not return from onClick, so the history save and clearing
                    // below still run.
                    finish();
                    // to save the item in the history when the history is enabled
                    CreateClassItem item = new CreateClassItem();
                    item.title = email;
                    item.type = "Email";
                    item.data = email;

                    SharedPreferences pref = getSharedPreferences("History", Context.MODE_PRIVATE);
                    boolean historyEnabled = pref.getBoolean("his", true);
                    if (historyEnabled) {
                        new InsertCreateItemTask(CreateEmail.this).execute(item);
                    }

                    // to clear the text
                    emailInput.setText("");
                }







                break;
            case R.id.btn_create_email_back:

                Intent mainIntent = new Intent(CreateEmail.this, MainActivity.class);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Back only finishes this activity, returning to the screen below it.
                finish();

        }
    }
}
