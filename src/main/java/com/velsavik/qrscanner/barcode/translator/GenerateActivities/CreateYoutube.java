/*
 * Builds YouTube link content for a QR code. Picking a radio in onclicked restyles the three
 * options and replaces the input text with a URL prefix, or clears it for the free URL option. The
 * next button takes the field's text as it stands, rejects it only if empty, and passes it to
 * CreateResultsActivity. If the History preference allows, it also stores a history item.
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

public class CreateYoutube extends j implements View.OnClickListener {
    /**
     * These radios only drive styling and the input prefill in onclicked, and onClick never reads
     * them.
     */
    public AppCompatRadioButton videoRadio,urlRadio,channelRadio;
    public EditText youtubeInput;
    public ImageView backButton;
    public TextView nextButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_youtube);
        videoRadio = findViewById(R.id.yt_video);
        urlRadio = findViewById(R.id.yt_url);
        channelRadio = findViewById(R.id.yt_channel);
        nextButton = findViewById(R.id.btn_youtube_next);
        nextButton.setOnClickListener(this);
        backButton = findViewById(R.id.btn_create_youtube_back);
        backButton.setOnClickListener(this);
        youtubeInput = findViewById(R.id.txt_create_youtube);
    }

    /**
     * The checked radio gets white text and the radiobutton_shape background, and the other two
     * are greyed and cleared. Each checked case overwrites the input, so switching options
     * discards what was typed.
     */
    public void onclicked(View view) {
        // Is the button now checked?
        boolean checked = ((AppCompatRadioButton) view).isChecked();
        // Check which radio button was clicked
        switch (view.getId()) {
            case R.id.yt_video:
                if (checked) {

                    videoRadio.setTextColor(Color.WHITE);
                    urlRadio.setTextColor(Color.parseColor("#666666"));
                    channelRadio.setTextColor(Color.parseColor("#666666"));
                    // Only the URL option sets a hint, and this case leaves the current hint as it
                    // is.
                    youtubeInput.setText("https://youtu.be/");
                    videoRadio.setBackground(getResources().getDrawable(R.drawable.radiobutton_shape));
                    urlRadio.setBackground(null);
                    channelRadio.setBackground(null);
                }
                break;

            case R.id.yt_url:
                if (checked) {
                    urlRadio.setTextColor(Color.WHITE);
                    videoRadio.setTextColor(Color.parseColor("#666666"));
                    channelRadio.setTextColor(Color.parseColor("#666666"));

                    // The hint shows only while the field is empty, which the next line ensures by
                    // clearing it.
                    youtubeInput.setHint(getResources().getString(R.string.enter_youtube_url));
                    youtubeInput.setText("");
                    urlRadio.setBackground(getResources().getDrawable(R.drawable.radiobutton_shape));
                    videoRadio.setBackground(null);
                    channelRadio.setBackground(null);
                }
                break;

            case R.id.yt_channel:
                if (checked) {
                    channelRadio.setTextColor(Color.WHITE);
                    videoRadio.setTextColor(Color.parseColor("#666666"));
                    urlRadio.setTextColor(Color.parseColor("#666666"));

                    youtubeInput.setText("https://www.youtube.com/c/");
                    channelRadio.setBackground(getResources().getDrawable(R.drawable.radiobutton_shape));
                    videoRadio.setBackground(null);
                    urlRadio.setBackground(null);
                }
                break;

                // Clicks from any other view id fall through and change nothing.
                default:

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_youtube_next:
                // The text is used exactly as typed, and nothing checks that it is a YouTube
                // address.
                String youtubeLink = youtubeInput.getText().toString();
                boolean isValid = true;
                // A field that still holds only a prefix from onclicked counts as non-empty and
                // passes this check.
                if (StringHelper.isEditTextEmpty(youtubeInput)) {
                    Toast.makeText(CreateYoutube.this, getResources().getString(R.string.text_required), Toast.LENGTH_SHORT).show();
                    isValid = false;
                }
                if (isValid) {
                    Intent intent = new Intent(this, CreateResultsActivity.class);
                    intent.putExtra("Data", youtubeLink);
                    // "ID" and "Id" are separate keys because extra keys are case-sensitive.
                    intent.putExtra("ID", "Value From Create");
                    intent.putExtra("Id", "youtube");

                    startActivity(intent);
                    // The activity closes only after this handler returns, so the code below still
                    // runs.
                    finish();
                    CreateClassItem item = new CreateClassItem();
                    // The link serves as both the title and the data of the history entry.
                    item.title = youtubeLink;
                    item.type = "Youtube";
                    item.data = youtubeLink;

                    SharedPreferences pref = getSharedPreferences("History", Context.MODE_PRIVATE);
                    // History stays on by default when "his" has never been stored.
                    Boolean historyEnabled = pref.getBoolean("his", true);
                    if (historyEnabled) {
                        new InsertCreateItemTask(CreateYoutube.this).execute(item);
                    }
                    youtubeInput.setText("");
                }
                break;

            case R.id.btn_create_youtube_back:
                Intent mainIntent = new Intent(CreateYoutube.this, MainActivity.class);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Closes this activity, which shows the previous screen in the back stack.
                finish();
                break;
        }

    }
}
