package com.velsavik.qrscanner.barcode.translator.ScanActivities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import c.b.c.j;

import com.velsavik.qrscanner.barcode.translator.Activities.MainActivity;

import d.b.a.text.StringHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

/**
 * Shows an event read from a scan: title, location, description and start/end times, with copy,
 * email and add-to-calendar actions. Every value arrives as an extra on the launching intent.
 */
public class EventScannerResults extends j implements View.OnClickListener {

    public TextView scv_add,scv_eml_txt,scv_desc_txt,scv_start,scv_end,scv_title_txt,scv_desc,txt_sub,start_txt,end_txt;
    public Button btn_cpy_scv;

    public LinearLayout btn_add_scv,btn_eml_scv,layout1,layout2,layout3;
    public ImageView btn_scv_back;

/**
 * Leaves only when the "ID" extra is one of the two values below. super is not called, so any
 * other value keeps this screen open. The extra must be present because equals is called on it
 * directly.
 */
@Override
public void onBackPressed() {
    p.a();
    Intent intent = getIntent();
    if (intent != null) {
        String ID = intent.getStringExtra("ID");

        if (ID.equals("Value From Scan Fragment")) {
            startActivity(new Intent(EventScannerResults.this, MainActivity.class));
            finish();
            return;
        }
        if (ID.equals("Value From Scan Adapter")) {
            new Intent(EventScannerResults.this, MainActivity.class).setFlags(67108864);
            finish();
            return;
        }
    }}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_scanner_results);


        scv_add = findViewById(R.id.event_txt_address);
        scv_title_txt = findViewById(R.id.event_txt_subject);
        scv_desc = findViewById(R.id.event_txt_description);
        scv_start =  findViewById(R.id.event_txt_start);
        scv_end =  findViewById(R.id.event_txt_end);
        scv_eml_txt = findViewById(R.id.event_text_address);
        scv_desc_txt = findViewById(R.id.event_text_description);
        txt_sub = findViewById(R.id.event_text_subject);
        start_txt = findViewById(R.id.event_text_start);

        end_txt= findViewById(R.id.event_text_end);

        layout1 = findViewById(R.id.evlayout1);
        layout2 = findViewById(R.id.evlayout2);
        layout3 = findViewById(R.id.evlayout3);
        
        btn_cpy_scv = findViewById(R.id.btn_copy_event);
        btn_cpy_scv.setOnClickListener(this);
        btn_eml_scv = findViewById(R.id.btn_email_event);
        btn_eml_scv.setOnClickListener(this);
        btn_add_scv = findViewById(R.id.btn_add_event);
        btn_add_scv.setOnClickListener(this);
        btn_scv_back = findViewById(R.id.btn_event_back);
        btn_scv_back.setOnClickListener(this);



        Bundle bundle =  getIntent().getExtras();
        // Status, Description and Location must all be present, since isEmpty is called on each
        // further down. A missing int extra reads as 0.
        final String Event = bundle.getString("Status");
        String Description = bundle.getString("Description");
        String Location = bundle.getString("Location");
        final int year = bundle.getInt("Year");
        final int month = bundle.getInt("Month");
        final int day = bundle.getInt("Day");
        final int hours = bundle.getInt("Hours");
        final int minutes = bundle.getInt("Minutes");
        int year2 = bundle.getInt("Years");
        int month2 = bundle.getInt("Months");
        int day2 = bundle.getInt("Days");
        int hours2 = bundle.getInt("Hourss");
        int minutes2 = bundle.getInt("Minutess");
        final int add2 = hours;
        int add3 = hours2;



        // getInstance starts from the current time, and only year through minute are overwritten.
        // The begin time therefore keeps the current seconds and milliseconds.
        final Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        // The extra month is 1-based while Calendar.MONTH is 0-based. The text string below keeps
        // the 1-based value because "MM" expects it.
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DATE, day);

        cal.set(Calendar.HOUR_OF_DAY,add2);

        cal.set(Calendar.MINUTE, minutes);

        // forces the calendar to recompute its time from the fields set above
        cal.getTimeInMillis();

        String str_date=day+"/"+month+"/"+year+" "+add2+":"+minutes;

        DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        Date date;
        try {
            date = formatter.parse(str_date);
            // Re-formats to 12-hour time with an AM/PM marker taken from the default locale.
            DateFormat formatter2 = new SimpleDateFormat("dd/MM/yyyy hh:mm aa");
            String startDate = formatter2.format(date);

            start_txt.setText(getResources().getString(R.string.start_time) + ":  ");
            scv_start.setText(startDate);

        // The end time and the calendar listener below are reached only when the start string
        // parses.
        Calendar cal2 = Calendar.getInstance();

        cal2.set(Calendar.YEAR, year2);
        cal2.set(Calendar.MONTH, month2 - 1);
        cal2.set(Calendar.DATE, day2);
        cal2.set(Calendar.HOUR_OF_DAY,add3);

        cal2.set(Calendar.MINUTE, minutes2);
        cal2.getTimeInMillis();

        String str_date2=day2+"/"+month2+"/"+year2+" "+add3+":"+minutes2;
        DateFormat formatter3 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        Date date2;

            try {
                date2 = formatter3.parse(str_date2);
                DateFormat formatter4 = new SimpleDateFormat("dd/MM/yyyy hh:mm aa");
                String endDate = formatter4.format(date2);

                end_txt.setText(getResources().getString(R.string.end_time) + ":  ");
                scv_end.setText(endDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Replaces the listener set earlier in onCreate. If the start parse failed, this line
            // never runs and a tap on the add button does nothing, since onClick has no branch for
            // it.
            btn_add_scv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_INSERT);
                    intent.setType("vnd.android.cursor.item/event");
                    intent.putExtra(CalendarContract.Events.TITLE, Event);
                    intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, cal.getTimeInMillis());
                    intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, cal2.getTimeInMillis());
                    intent.putExtra(CalendarContract.Events.EVENT_LOCATION, Location);
                    intent.putExtra(CalendarContract.Events.DESCRIPTION, Description);
                    startActivity(intent);
                }
            });

        } catch (ParseException e) {
            e.printStackTrace();
        }


        // INVISIBLE keeps the title row's space, while the location and description rows below
        // collapse with GONE.
        if (Event.isEmpty()){
            layout1.setVisibility(View.INVISIBLE);
        }else {
            txt_sub.setText(getResources().getString(R.string.title) + ":  ");
            scv_title_txt.setText(Event);
        }

        if (Location.isEmpty()){
            layout3.setVisibility(View.GONE);
        }else {
            scv_eml_txt.setText(getResources().getString(R.string.location) + ":  ");
            scv_add.setText(Location);
        }

        if (Description.isEmpty()){
            layout2.setVisibility(View.GONE);
        }else {
            scv_desc_txt.setText(getResources().getString(R.string.description) + ":  ");
            scv_desc.setText(Description);
        }

        // Runs after the fields are filled so the clipboard gets the shown text. "copy" defaults
        // to true, so copying happens unless it was saved as false. The copy button is then made
        // unclickable.
        SharedPreferences prefs = getSharedPreferences("AutoCopy", 0);
        if (prefs.getBoolean("copy", true)) {
            btn_cpy_scv.setClickable(false);
            btn_cpy_scv.setText(getResources().getString(R.string.copied_to_clip));
            copyToClipboard();
        }

        // Reads the TextViews rather than the extras, so hidden rows contribute empty lines. The
        // body is built the same way as in copyToClipboard.
        btn_eml_scv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String address = scv_add.getText().toString();
                String subject = scv_title_txt.getText().toString();
                String description = scv_desc.getText().toString();
                String START = scv_start.getText().toString();
                String END = scv_end.getText().toString();
                String body = StringHelper.appendFourStrings(new StringBuilder().append(subject).append("\n").append(address).append("\n").append(description), "\n", START, "\n", END);

                Intent i = new Intent(Intent.ACTION_SENDTO);
                // ACTION_SENDTO with a "mailto:" URI limits the chooser to email apps.
                i.setData(Uri.parse("mailto:"));
                i.putExtra(Intent.EXTRA_SUBJECT, subject);
                i.putExtra(Intent.EXTRA_TEXT, body);

                startActivity(Intent.createChooser(i, "Send mail"));
            }
        });
    }



    /**
     * Only copy and back reach here. The add and email buttons get their own listeners in
     * onCreate, which replace this one.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.btn_copy_event) {
                copyToClipboard();
        }
        if (id == R.id.btn_event_back) {
            Intent intent = getIntent ();
            if (intent != null) {
                String ID = intent.getStringExtra("ID");

                if (ID.equals("Value From Scan Fragment")) {
                    startActivity(new Intent(EventScannerResults.this, MainActivity.class));
                    finish();
                    return;
                }
                if (ID.equals("Value From Scan Adapter")) {
                    new Intent(EventScannerResults.this, MainActivity.class).setFlags(67108864);
                    finish();
                    return;
                }
            }
        }

    }

    /**
     * Copies title, location, description, start and end as currently shown, joined by newlines.
     */
    public final void copyToClipboard() {
        String address = scv_add.getText().toString();
        String subject = scv_title_txt.getText().toString();
        String description = scv_desc.getText().toString();
        String START = scv_start.getText().toString();
        String END = scv_end.getText().toString();
        String body = StringHelper.appendFourStrings(new StringBuilder().append(subject).append("\n").append(address).append("\n").append(description), "\n", START, "\n", END);

        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        ClipData clipData = ClipData.newPlainText("label", body);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(this, getResources().getString(R.string.copied_to_clip), Toast.LENGTH_SHORT).show();
    }

}
