/*
 * Collects an Instagram username or profile link and passes it on for code generation. onCreate
 * binds the views and routes both buttons to onClick. onclicked only restyles the two radio
 * buttons and swaps the input hint, so the choice does not change what is sent. On Next, non-empty
 * text goes to CreateResultsActivity and is also stored as an Instagram record through
 * InsertCreateItemTask, unless the "History" preferences switch that off.
 */
package com.velsavik.qrscanner.barcode.translator.GenerateActivities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRadioButton;

import d.c.a.a.a.database.CreateClassItem;
import d.c.a.a.a.tasks.InsertCreateItemTask;

import com.velsavik.qrscanner.barcode.translator.Activities.CreateResultsActivity;
import com.velsavik.qrscanner.barcode.translator.Activities.MainActivity;

import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

public class CreateInstagram extends AppCompatActivity implements View.OnClickListener {

    public TextView nextButton;
    public ImageView backButton;
    /**
     * The radio fields are only restyled in onclicked. The checked state that drives the styling
     * is read from the clicked view, not from these fields.
     */
    public AppCompatRadioButton idRadio, urlRadio;
    public EditText instaInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_instagram);

        idRadio = findViewById(R.id.insta_id);
        urlRadio = findViewById(R.id.insta_url);
        nextButton = findViewById(R.id.btn_insta_next);
        // Both buttons share this activity as their listener, so onClick tells them apart by view
        // id.
        nextButton.setOnClickListener(this);
        backButton = findViewById(R.id.btn_create_insta_back);
        backButton.setOnClickListener(this);
        instaInput = findViewById(R.id.txt_create_insta);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_create_insta_back:
                // the intent is built but never started; finish() returns to the caller
                new Intent(CreateInstagram.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                finish();
                break;
            case R.id.btn_insta_next:
                // The text is read once and reused for the extras and the record. The test below
                // reads the field again but sees the same value. Only a zero-length string is
                // rejected, so input of just spaces such as "  " passes unchanged.
                String text = instaInput.getText().toString();
                boolean isValid = true;
                if (instaInput.getText().toString().isEmpty()) {
                    Toast.makeText(CreateInstagram.this, getResources().getString(R.string.text_required), Toast.LENGTH_SHORT).show();
                    isValid = false;
                }
                if (isValid) {
                    Intent intent = new Intent(CreateInstagram.this, CreateResultsActivity.class);
                    intent.putExtra("Data", text);
                    // These two keys differ only in case and are separate extras. "ID" carries a
                    // fixed marker of origin, and "Id" carries the content tag "insta".
                    intent.putExtra("ID", "Value From Create");
                    intent.putExtra("Id", "insta");
                    startActivity(intent);
                    // finish() only schedules the close, so the history save and the field reset
                    // below still run in this same click.
                    finish();
                    CreateClassItem item = new CreateClassItem();
                    item.title = text;
                    item.type = "Instagram";
                    item.data = text;
                    SharedPreferences pref = getSharedPreferences("History", Context.MODE_PRIVATE);
                    // A missing "his" entry counts as true, so history is saved until that flag is
                    // stored as false.
                    boolean historyEnabled = pref.getBoolean("his", true);
                    if (historyEnabled)
                        new InsertCreateItemTask(CreateInstagram.this).execute(item);
                    instaInput.setText("");
                }
                break;
        }
    }

    public void onclicked(View view) {

        // The cast assumes the clicked view is an AppCompatRadioButton; any other view type throws
        // ClassCastException here.
        boolean checked = ((AppCompatRadioButton) view).isChecked();


        switch (view.getId()) {

            case R.id.insta_id:
                // When checked, this button gets white text and the shaped background, and the
                // other gets grey text and no background. The hint switches to the username
                // prompt. break leaves the switch, and an unchecked call returns with nothing
                // changed.
                if (checked) {
                    // checked
                    idRadio.setTextColor(Color.WHITE);
                    urlRadio.setTextColor(Color.parseColor("#666666"));
                    instaInput.setHint(getResources().getString(R.string.username));
                    idRadio.setBackground(getResources().getDrawable(R.drawable.radiobutton_shape));
                    urlRadio.setBackground(null);


                    break;
                } else {
                    return;
                }
            case R.id.insta_url:
                // This mirrors the username branch but sets the link hint. An id that matches
                // neither case leaves every view untouched.
                if (checked) {
                    // checked
                    urlRadio.setTextColor(Color.WHITE);
                    idRadio.setTextColor(Color.parseColor("#666666"));
                    instaInput.setHint(getResources().getString(R.string.enter_insta_url));
                    urlRadio.setBackground(getResources().getDrawable(R.drawable.radiobutton_shape));
                    idRadio.setBackground(null);
                    break;

                } else {
                    return;
                }

        }
    }
}
