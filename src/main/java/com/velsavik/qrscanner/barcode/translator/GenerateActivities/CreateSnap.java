/*
 * Takes one Snapchat entry and forwards it for code generation. onCreate routes the Next and back
 * buttons to onClick. Next rejects an empty field with the URL-required message. Otherwise it
 * sends the text to CreateResultsActivity tagged "snap", finishes, and stores a Snapchat history
 * item unless the "his" preference is false.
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

public class CreateSnap extends AppCompatActivity implements View.OnClickListener {

    public TextView nextButton;
    public ImageView backButton;
    public EditText snapInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_snap);

        nextButton = findViewById(R.id.btn_snap_next);
        nextButton.setOnClickListener(this);
        backButton = findViewById(R.id.btn_create_snap_back);
        backButton.setOnClickListener(this);
        snapInput = findViewById(R.id.txt_create_snap);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_create_snap_back:
                // the intent is built but never started; finish() returns to the caller
                new Intent(CreateSnap.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                finish();
                break;
            case R.id.btn_snap_next:
                String text = snapInput.getText().toString();
                boolean isValid = true;
                // Only zero-length input is refused; leading or trailing spaces pass through
                // unchanged into both the extra and the record.
                if (snapInput.getText().toString().isEmpty()) {
                    Toast.makeText(CreateSnap.this, getResources().getString(R.string.url_required), Toast.LENGTH_SHORT).show();
                    isValid = false;
                }
                if (isValid) {
                    Intent intent = new Intent(CreateSnap.this, CreateResultsActivity.class);
                    intent.putExtra("Data", text);
                    intent.putExtra("Id", "snap");
                    // The keys "Id" and "ID" differ only by case and are two separate extras, one
                    // holding the content tag and one the origin marker.
                    intent.putExtra("ID", "Value From Create");
                    startActivity(intent);
                    // The close is deferred, so the history write and the field clear below still
                    // run within this click.
                    finish();
                    CreateClassItem item = new CreateClassItem();
                    item.title = text;
                    item.type = "Snapchat";
                    item.data = text;
                    SharedPreferences pref = getSharedPreferences("History", Context.MODE_PRIVATE);
                    // With the flag never saved, the default true applies and the item is kept.
                    boolean historyEnabled = pref.getBoolean("his", true);
                    if (historyEnabled)
                        new InsertCreateItemTask(CreateSnap.this).execute(item);
                    snapInput.setText("");
                }
                break;
        }
    }
}
