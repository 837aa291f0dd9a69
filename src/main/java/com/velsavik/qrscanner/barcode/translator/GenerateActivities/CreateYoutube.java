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

/**
 * Form for a YouTube link. The radio buttons only preset the text field; whatever the field holds
 * on Next is what gets used.
 */
public class CreateYoutube extends j implements View.OnClickListener {
    public AppCompatRadioButton yt_video,yt_url,yt_channel;
    public EditText youtube;
    public ImageView backbtn;
    public TextView next;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_youtube);
        yt_video = findViewById(R.id.yt_video);
        yt_url = findViewById(R.id.yt_url);
        yt_channel = findViewById(R.id.yt_channel);
        next = findViewById(R.id.btn_youtube_next);
        next.setOnClickListener(this);
        backbtn = findViewById(R.id.btn_create_youtube_back);
        backbtn.setOnClickListener(this);
        youtube = findViewById(R.id.txt_create_youtube);
    }

    /**
     * Each option marks itself selected and resets the styling of the other two. Picking any
     * option overwrites whatever the user had typed.
     */
    public void onclicked(View view) {
        // Is the button now checked?
        boolean checked = ((AppCompatRadioButton) view).isChecked();
        // Check which radio button was clicked
        switch (view.getId()) {
            // Video option: seeds the short-link prefix for the user to complete.
            case R.id.yt_video:
                if (checked) {

                    yt_video.setTextColor(Color.WHITE);
                    yt_url.setTextColor(Color.parseColor("#666666"));
                    yt_channel.setTextColor(Color.parseColor("#666666"));
                    youtube.setText("https://youtu.be/");
                    yt_video.setBackground(getResources().getDrawable(R.drawable.radiobutton_shape));
                    yt_url.setBackground(null);
                    yt_channel.setBackground(null);
                }
                break;

            // Only this option sets a hint, and it empties the field so that hint is visible.
            // After switching here from another option, the hint from the other option stays in
            // place.
            case R.id.yt_url:
                if (checked) {
                    yt_url.setTextColor(Color.WHITE);
                    yt_video.setTextColor(Color.parseColor("#666666"));
                    yt_channel.setTextColor(Color.parseColor("#666666"));

                    youtube.setHint(getResources().getString(R.string.enter_youtube_url));
                    youtube.setText("");
                    yt_url.setBackground(getResources().getDrawable(R.drawable.radiobutton_shape));
                    yt_video.setBackground(null);
                    yt_channel.setBackground(null);
                }
                break;

            // Channel option: seeds the channel path prefix for the user to complete.
            case R.id.yt_channel:
                if (checked) {
                    yt_channel.setTextColor(Color.WHITE);
                    yt_video.setTextColor(Color.parseColor("#666666"));
                    yt_url.setTextColor(Color.parseColor("#666666"));

                    youtube.setText("https://www.youtube.com/c/");
                    yt_channel.setBackground(getResources().getDrawable(R.drawable.radiobutton_shape));
                    yt_video.setBackground(null);
                    yt_url.setBackground(null);
                }
                break;

                default:

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_youtube_next:
                // The text is sent exactly as typed. No prefix is added here, so a full URL
                // entered under the URL option is used unchanged.
                String youtubetxt = youtube.getText().toString();
                boolean inputNotNull = true;
                if (StringHelper.isEditTextEmpty(youtube)) {
                    Toast.makeText(CreateYoutube.this, getResources().getString(R.string.text_required), Toast.LENGTH_SHORT).show();
                    inputNotNull = false;
                }
                if (inputNotNull) {
                    Intent i = new Intent(this, CreateResultsActivity.class);
                    i.putExtra("Data", youtubetxt);
                    i.putExtra("ID", "Value From Create");
                    i.putExtra("Id", "youtube");

                    startActivity(i);
                    // finish() only schedules the close, so the history insert below still runs
                    // with this activity as its context.
                    finish();
                    CreateClassItem item = new CreateClassItem();
                    // Title and data both hold the raw link.
                    item.title = youtubetxt;
                    item.type = "Youtube";
                    item.data = youtubetxt;

                    SharedPreferences sharedpreferences = getSharedPreferences("History", Context.MODE_PRIVATE);
                    // An unset "his" flag counts as true, so history is recorded until the user
                    // turns it off.
                    Boolean his = sharedpreferences.getBoolean("his", true);
                    if (his) {
                        new InsertCreateItemTask(CreateYoutube.this).execute(item);
                    }
                    youtube.setText("");
                }
                break;

            case R.id.btn_create_youtube_back:
                Intent i = new Intent(CreateYoutube.this, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Closing this screen reveals whatever lies beneath it in the back stack.
                finish();
                break;
        }

    }
}
