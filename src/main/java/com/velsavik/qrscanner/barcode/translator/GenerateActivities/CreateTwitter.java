/*
 * Collects a Twitter username or profile link and forwards it for code generation. onCreate binds
 * the views and makes this activity the listener for the Next and back buttons. onclicked only
 * updates the radio button look and the input hint, so the chosen mode never reaches the output.
 * On Next, non-empty text goes to CreateResultsActivity tagged "twitter" and, unless the "his"
 * preference is stored as false, is kept as a Twitter history item.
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

public class CreateTwitter extends AppCompatActivity implements View.OnClickListener {

    public TextView nextButton;
    public ImageView backButton;
    /**
     * The radio fields are styled in onclicked but their checked state is not read anywhere else.
     * onclicked reads the state from the clicked view itself.
     */
    public AppCompatRadioButton idRadio, urlRadio;
    public EditText twitterInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_twitter);

        idRadio = findViewById(R.id.twitter_id);
        urlRadio = findViewById(R.id.twitter_url);
        nextButton = findViewById(R.id.btn_twitter_next);
        // Sharing one listener means onClick must branch on view id to tell Next from back.
        nextButton.setOnClickListener(this);
        backButton = findViewById(R.id.btn_create_twitter_back);
        backButton.setOnClickListener(this);
        twitterInput = findViewById(R.id.txt_create_twitter);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_create_twitter_back:
                // the intent is built but never started; finish() returns to the caller
                new Intent(CreateTwitter.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                finish();
                break;
            case R.id.btn_twitter_next:
                // This single read feeds both the extras and the record. Only a zero-length field
                // is rejected, so spaces alone are accepted unchanged.
                String text = twitterInput.getText().toString();
                boolean isValid = true;
                if (twitterInput.getText().toString().isEmpty()) {
                    Toast.makeText(CreateTwitter.this, getResources().getString(R.string.text_required), Toast.LENGTH_SHORT).show();
                    isValid = false;
                }
                if (isValid) {
                    Intent intent = new Intent(CreateTwitter.this, CreateResultsActivity.class);
                    intent.putExtra("Data", text);
                    // These are two extras whose keys differ by case only: "ID" is a fixed origin
                    // marker and "Id" is the content tag.
                    intent.putExtra("ID", "Value From Create");
                    intent.putExtra("Id", "twitter");
                    startActivity(intent);
                    // The close is only queued, so the history insert and the input reset below
                    // still run.
                    finish();
                    CreateClassItem item = new CreateClassItem();
                    item.title = text;
                    item.type = "Twitter";
                    item.data = text;
                    SharedPreferences pref = getSharedPreferences("History", Context.MODE_PRIVATE);
                    // The default true keeps history on when the "his" flag has never been
                    // written.
                    boolean historyEnabled = pref.getBoolean("his", true);
                    if (historyEnabled)
                        new InsertCreateItemTask(CreateTwitter.this).execute(item);
                    twitterInput.setText("");
                }
                break;
        }
    }

    public void onclicked(View view) {

        // A ClassCastException is thrown here if the view passed in is not an
        // AppCompatRadioButton.
        boolean checked = ((AppCompatRadioButton) view).isChecked();


        switch (view.getId()) {

            case R.id.twitter_id:
                // When checked, this branch highlights this button with white text and the shaped
                // background, greys the other and clears its background, and sets the username
                // hint. break exits the switch, and an unchecked call returns without changing
                // anything.
                if (checked) {
                    // checked
                    idRadio.setTextColor(Color.WHITE);
                    urlRadio.setTextColor(Color.parseColor("#666666"));
                    twitterInput.setHint(getResources().getString(R.string.username));
                    idRadio.setBackground(getResources().getDrawable(R.drawable.radiobutton_shape));
                    urlRadio.setBackground(null);


                    break;
                } else {
                    return;
                }
            case R.id.twitter_url:
                // This mirrors the branch above with the link hint. Ids matching neither case
                // leave all views as they were.
                if (checked) {
                    // checked
                    urlRadio.setTextColor(Color.WHITE);
                    idRadio.setTextColor(Color.parseColor("#666666"));
                    twitterInput.setHint(getResources().getString(R.string.enter_twitter_url));
                    urlRadio.setBackground(getResources().getDrawable(R.drawable.radiobutton_shape));
                    idRadio.setBackground(null);
                    break;

                } else {
                    return;
                }

        }
    }
}
