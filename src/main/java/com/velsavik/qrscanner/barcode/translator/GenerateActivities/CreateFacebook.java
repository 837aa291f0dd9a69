/*
 * Screen that takes one Facebook ID or URL as free text and, when it is non-empty, sends it
 * unchanged to the result screen. It then closes itself, saves a history item if allowed and
 * clears the input. The two radio buttons only restyle themselves and swap the input hint; the
 * chosen option is never read when the text is sent.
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

import androidx.appcompat.widget.AppCompatRadioButton;

import c.b.c.j;

import com.velsavik.qrscanner.barcode.translator.Activities.CreateResultsActivity;
import com.velsavik.qrscanner.barcode.translator.Activities.MainActivity;

import d.b.a.text.StringHelper;
import d.c.a.a.a.database.CreateClassItem;
import d.c.a.a.a.tasks.InsertCreateItemTask;

import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

public class CreateFacebook extends j implements View.OnClickListener {


    public TextView nextButton;
    public EditText textInput;

    public ImageView backButton;
    /**
     * The two options; onclicked keeps their colors and backgrounds in step with which one is
     * checked.
     */
    public AppCompatRadioButton urlRadio, idRadio;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_facebook);

        idRadio = findViewById(R.id.fb_id);
        urlRadio = findViewById(R.id.fb_url);

        nextButton = findViewById(R.id.btn_facebook_next);
        nextButton.setOnClickListener(this);

        backButton = findViewById(R.id.btn_create_facebook_back);

        backButton.setOnClickListener(this);

        textInput  = findViewById(R.id.txt_create_facebook);


    }

    @Override
    public void onClick(View view) {

        switch(view.getId()){

            case R.id.btn_facebook_next:
                // Only emptiness is checked; the text is passed as typed whichever option is
                // selected.
                String text = textInput.getText().toString();
                boolean isValid;

                if (StringHelper.isEditTextEmpty(textInput)) {
                    isValid = false;
                    Toast.makeText(CreateFacebook.this,getResources().getString(R.string.text_required), Toast.LENGTH_SHORT).show();


                }else
                    isValid = true;

                if (isValid) {

                    Intent intent = new Intent(CreateFacebook.this, CreateResultsActivity.class);
                    // the entered text is passed on to the result screen

                    intent.putExtra("Data", text);
                    // Data holds the text, ID the fixed Value From Create, and Id the kind
                    // Facebook.
                    intent.putExtra("ID","Value From Create");
                    intent.putExtra("Id","Facebook");
                    startActivity(intent);
                    // finish() does not end onClick, so the history save and clearing below still
                    // run.
                    finish();
                    // to save the item in the history when the history is enabled
                    CreateClassItem item = new CreateClassItem();
                    item.title = text;
                    item.type = "Facebook";
                    item.data = text;

                    SharedPreferences pref = getSharedPreferences("History", Context.MODE_PRIVATE);
                    boolean historyEnabled = pref.getBoolean("his", true);
                    if (historyEnabled) {
                        new InsertCreateItemTask(CreateFacebook.this).execute(item);
                    }

                    // to clear the text
                    textInput.setText("");


                }

                break;
            case R.id.btn_create_facebook_back:

                Intent mainIntent = new Intent(CreateFacebook.this, MainActivity.class);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Back only finishes this activity, returning to the screen below it.
                finish();

        }
    }



    /**
     * Click handler for the radio buttons. It casts the clicked view to AppCompatRadioButton, so
     * it must be given one of those buttons. It acts only when the clicked button is now checked:
     * that button gets white text and the radiobutton_shape background, the other gets #666666
     * text and no background, and the hint changes to the ID or URL prompt.
     */
    public void onclicked(View v)
    {
        boolean checked = ((AppCompatRadioButton) v).isChecked();
        switch (v.getId())
        {
            case R.id.fb_id:

                if (checked)
                {
                    idRadio.setTextColor(Color.WHITE);
                    urlRadio.setTextColor(Color.parseColor("#666666"));
                    textInput.setHint(getResources().getString(R.string.enter_facebook_id));
                    idRadio.setBackground(getResources().getDrawable(R.drawable.radiobutton_shape));
                    urlRadio.setBackground(null);

                }
                break;
            case R.id.fb_url:

                if (checked)
                {
                    urlRadio.setTextColor(Color.WHITE);
                    idRadio.setTextColor(Color.parseColor("#666666"));
                    textInput.setHint(getResources().getString(R.string.enter_facebook_url));
                    urlRadio.setBackground(getResources().getDrawable(R.drawable.radiobutton_shape));
                    idRadio.setBackground(null);


                }
                break;

        }
    }
}
