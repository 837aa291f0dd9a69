/*
 * Collects a web address for code generation. Three buttons share onClick. Back finishes, and the
 * .com button appends that suffix to whatever is typed. Next forwards a non-empty address to
 * CreateResultsActivity tagged "web_url" and, when the "his" preference is not false, records it
 * as a Url history item.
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

public class CreateUrl extends AppCompatActivity implements View.OnClickListener {

    public TextView nextButton, comButton;
    public ImageView backButton;
    public EditText urlInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_url);

        comButton = findViewById(R.id.btn_com);
        comButton.setOnClickListener(this);
        nextButton = findViewById(R.id.btn_url_next);
        nextButton.setOnClickListener(this);
        backButton = findViewById(R.id.btn_create_url_back);
        backButton.setOnClickListener(this);
        urlInput = findViewById(R.id.txt_create_url);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_create_url_back:
                // the intent is built but never started; finish() returns to the caller
                new Intent(CreateUrl.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                finish();
                break;


            case R.id.btn_com:
                // The suffix is appended with no check for one already present. "example" becomes
                // "example.com", a second press gives "example.com.com", and an empty field
                // becomes ".com".
                String currentUrl = urlInput.getText().toString();
                urlInput.setText(currentUrl+".com");
                break;

            case R.id.btn_url_next:
                String url = urlInput.getText().toString();
                boolean isValid = true;
                // There is no format check: anything non-empty is accepted, including ".com"
                // produced by the button alone.
                if (urlInput.getText().toString().isEmpty()) {
                    Toast.makeText(CreateUrl.this, getResources().getString(R.string.url_required), Toast.LENGTH_SHORT).show();
                    isValid = false;
                }
                if (isValid) {
                    Intent intent = new Intent(CreateUrl.this, CreateResultsActivity.class);
                    intent.putExtra("Data", url);
                    intent.putExtra("Id", "web_url");
                    // This key differs from "Id" only by case, so it is a separate extra holding a
                    // fixed origin marker.
                    intent.putExtra("ID", "Value From Create");
                    startActivity(intent);
                    // finish() defers the close, so the history item is still built and the field
                    // cleared afterwards.
                    finish();
                    CreateClassItem item = new CreateClassItem();
                    item.title = url;
                    item.type = "Url";
                    item.data = url;
                    SharedPreferences pref = getSharedPreferences("History", Context.MODE_PRIVATE);
                    // A missing "his" entry reads as true, so addresses are recorded by default.
                    boolean historyEnabled = pref.getBoolean("his", true);
                    if (historyEnabled)
                        new InsertCreateItemTask(CreateUrl.this).execute(item);
                    urlInput.setText("");
                }
                break;

        }
    }
}
