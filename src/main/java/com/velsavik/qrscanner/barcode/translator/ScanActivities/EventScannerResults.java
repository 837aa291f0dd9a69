/*
 * Shows a scanned calendar event passed in intent extras and offers copy, email, add-to-calendar
 * and back actions. onCreate binds the views, reads the title, description, location and ten
 * date-time ints, then builds two things from them: Calendars for the calendar insert and
 * formatted strings for display. It then hides empty text rows and may auto-copy. copyToClipboard
 * and the email listener both rebuild one text from the displayed views, so they depend on those
 * views being filled first. onBackPressed and the back button both route by the ID extra.
 */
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
 * Serves as the click listener only for the copy and back buttons; the add and email buttons end
 * up with their own anonymous listeners from onCreate.
 */
public class EventScannerResults extends j implements View.OnClickListener {

    /**
     * Each value view pairs with a label view, and a label gets its resource string plus a colon
     * only when its value is actually shown.
     */
    public TextView locationValue,locationLabel,descriptionLabel,startValue,endValue,titleValue,descriptionValue,titleLabel,startLabel,endLabel;
    public Button copyButton;

    public LinearLayout addButton,emailButton,titleLayout,descriptionLayout,locationLayout;
    public ImageView backButton;

@Override
public void onBackPressed() {
    p.a();
    Intent intent = getIntent();
    if (intent != null) {
        // The ID extra must be present, because equals is called on it directly.
        String callingView = intent.getStringExtra("ID");

        // Coming from the scan fragment, a new MainActivity is started before finishing, so the
        // user lands on the main screen.
        if (callingView.equals("Value From Scan Fragment")) {
            startActivity(new Intent(EventScannerResults.this, MainActivity.class));
            finish();
            return;
        }
        if (callingView.equals("Value From Scan Adapter")) {
            new Intent(EventScannerResults.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finish();
            return;
        }
    }}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_scanner_results);


        locationValue = findViewById(R.id.event_txt_address);
        titleValue = findViewById(R.id.event_txt_subject);
        descriptionValue = findViewById(R.id.event_txt_description);
        startValue =  findViewById(R.id.event_txt_start);
        endValue =  findViewById(R.id.event_txt_end);
        locationLabel = findViewById(R.id.event_text_address);
        descriptionLabel = findViewById(R.id.event_text_description);
        titleLabel = findViewById(R.id.event_text_subject);
        startLabel = findViewById(R.id.event_text_start);

        endLabel= findViewById(R.id.event_text_end);

        titleLayout = findViewById(R.id.evlayout1);
        descriptionLayout = findViewById(R.id.evlayout2);
        locationLayout = findViewById(R.id.evlayout3);
        
        // Listeners are attached before the auto-copy step below, because setOnClickListener marks
        // a view clickable and would undo the setClickable(false) done there.
        copyButton = findViewById(R.id.btn_copy_event);
        copyButton.setOnClickListener(this);
        // The email and add buttons get this listener first, but onCreate replaces both later, and
        // onClick has no branch for their IDs anyway.
        emailButton = findViewById(R.id.btn_email_event);
        emailButton.setOnClickListener(this);
        addButton = findViewById(R.id.btn_add_event);
        addButton.setOnClickListener(this);
        backButton = findViewById(R.id.btn_event_back);
        backButton.setOnClickListener(this);



        // Extras must exist, since bundle is used without a null check; the end values sit under
        // the keys Years, Months, Days, Hourss and Minutess, and getInt gives 0 for any missing
        // key.
        Bundle bundle =  getIntent().getExtras();
        final String eventTitle = bundle.getString("Status");
        String eventDescription = bundle.getString("Description");
        String eventLocation = bundle.getString("Location");
        final int startYear = bundle.getInt("Year");
        final int startMonth = bundle.getInt("Month");
        final int startDay = bundle.getInt("Day");
        final int startHours = bundle.getInt("Hours");
        final int startMinutes = bundle.getInt("Minutes");
        int endYear = bundle.getInt("Years");
        int endMonth = bundle.getInt("Months");
        int endDay = bundle.getInt("Days");
        int endHours = bundle.getInt("Hourss");
        int endMinutes = bundle.getInt("Minutess");



        // Calendar.getInstance starts from the current moment in the default zone; only year,
        // month, day, hour and minute are overwritten, so seconds and milliseconds keep their
        // values from creation time.
        final Calendar startCal = Calendar.getInstance();
        startCal.set(Calendar.YEAR, startYear);
        // Calendar.MONTH is zero-based, so an extra month of 3 is stored as 2; the display string
        // below keeps the one-based value because the MM pattern expects it.
        startCal.set(Calendar.MONTH, startMonth - 1);
        startCal.set(Calendar.DATE, startDay);

        startCal.set(Calendar.HOUR_OF_DAY,startHours);

        startCal.set(Calendar.MINUTE, startMinutes);

        // forces the calendar to recompute its time from the fields set above
        startCal.getTimeInMillis();

        // Fields are joined without zero padding, e.g. day 5, month 3, hour 14, minute 7 give
        // 5/3/<year> 14:7, which SimpleDateFormat still parses because each numeric field is
        // delimited.
        String startInput=startDay+"/"+startMonth+"/"+startYear+" "+startHours+":"+startMinutes;

        DateFormat startInputFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        Date startTime;
        try {
            startTime = startInputFormat.parse(startInput);
            // Reformats to a 12-hour clock with an AM/PM marker, so hour 14 and minute 7 display
            // as 02:07 with the default locale's afternoon marker.
            DateFormat startDisplayFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm aa");
            String startDate = startDisplayFormat.format(startTime);

            startLabel.setText(getResources().getString(R.string.start_time) + ":  ");
            startValue.setText(startDate);

        // End handling sits inside the start try block, so a failed start parse means the end time
        // is never shown and the add button keeps this activity's listener, which ignores its ID.
        Calendar endCal = Calendar.getInstance();

        endCal.set(Calendar.YEAR, endYear);
        endCal.set(Calendar.MONTH, endMonth - 1);
        endCal.set(Calendar.DATE, endDay);
        endCal.set(Calendar.HOUR_OF_DAY,endHours);

        endCal.set(Calendar.MINUTE, endMinutes);
        endCal.getTimeInMillis();

        String endInput=endDay+"/"+endMonth+"/"+endYear+" "+endHours+":"+endMinutes;
        DateFormat endInputFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        Date endTime;

            // An end parse failure is caught here alone, so the add-to-calendar listener below is
            // still installed and the end views keep their layout text.
            try {
                endTime = endInputFormat.parse(endInput);
                DateFormat endDisplayFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm aa");
                String endDate = endDisplayFormat.format(endTime);

                endLabel.setText(getResources().getString(R.string.end_time) + ":  ");
                endValue.setText(endDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The insert reads startCal and endCal rather than the parsed Dates, so it carries the
            // zero-based month correction and whatever seconds were left from creation time.
            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_INSERT);
                    // ACTION_INSERT with the event item type opens a calendar app's new-event
                    // screen prefilled from these extras.
                    intent.setType("vnd.android.cursor.item/event");
                    intent.putExtra(CalendarContract.Events.TITLE, eventTitle);
                    intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startCal.getTimeInMillis());
                    intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endCal.getTimeInMillis());
                    intent.putExtra(CalendarContract.Events.EVENT_LOCATION, eventLocation);
                    intent.putExtra(CalendarContract.Events.DESCRIPTION, eventDescription);
                    startActivity(intent);
                }
            });

        } catch (ParseException e) {
            e.printStackTrace();
        }


        // An empty title makes its row INVISIBLE, which keeps its space, while empty location and
        // description rows are GONE and take none; a null extra would throw on isEmpty.
        if (eventTitle.isEmpty()){
            titleLayout.setVisibility(View.INVISIBLE);
        }else {
            titleLabel.setText(getResources().getString(R.string.title) + ":  ");
            titleValue.setText(eventTitle);
        }

        if (eventLocation.isEmpty()){
            locationLayout.setVisibility(View.GONE);
        }else {
            locationLabel.setText(getResources().getString(R.string.location) + ":  ");
            locationValue.setText(eventLocation);
        }

        if (eventDescription.isEmpty()){
            descriptionLayout.setVisibility(View.GONE);
        }else {
            descriptionLabel.setText(getResources().getString(R.string.description) + ":  ");
            descriptionValue.setText(eventDescription);
        }

        // Auto-copy is on by default when the AutoCopy preferences hold no copy key, and it runs
        // only after every text view is filled because copyToClipboard reads them.
        SharedPreferences prefs = getSharedPreferences("AutoCopy", MODE_PRIVATE);
        if (prefs.getBoolean("copy", true)) {
            // Clearing clickable after the listener was attached stops a second copy, and the
            // button text switches to the copied message.
            copyButton.setClickable(false);
            copyButton.setText(getResources().getString(R.string.copied_to_clip));
            copyToClipboard();
        }

        emailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values come from the views, not the extras, so a hidden row contributes whatever
                // text its view holds from the layout.
                String location = locationValue.getText().toString();
                String subject = titleValue.getText().toString();
                String description = descriptionValue.getText().toString();
                String start = startValue.getText().toString();
                String end = endValue.getText().toString();
                // Subject, location and description are joined with newlines here, and the builder
                // is then handed to StringHelper.appendFourStrings along with the newline, start,
                // newline and end pieces.
                String body = StringHelper.appendFourStrings(new StringBuilder().append(subject).append("\n").append(location).append("\n").append(description), "\n", start, "\n", end);

                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps; only the
                // subject and body are filled in, with no recipient.
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                emailIntent.putExtra(Intent.EXTRA_TEXT, body);

                startActivity(Intent.createChooser(emailIntent, "Send mail"));
            }
        });
    }



    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.btn_copy_event) {
                copyToClipboard();
        }
        // Uses the same routing as onBackPressed but without the p.a() call; any other ID leaves
        // the screen open.
        if (id == R.id.btn_event_back) {
            Intent intent = getIntent ();
            if (intent != null) {
                String callingView = intent.getStringExtra("ID");

                if (callingView.equals("Value From Scan Fragment")) {
                    startActivity(new Intent(EventScannerResults.this, MainActivity.class));
                    finish();
                    return;
                }
                if (callingView.equals("Value From Scan Adapter")) {
                    new Intent(EventScannerResults.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    finish();
                    return;
                }
            }
        }

    }

    /**
     * Rebuilds the same five-part text as the email body, puts it on the clipboard as plain text
     * and shows a short toast; it is called from onCreate for auto-copy and from the copy button.
     */
    public final void copyToClipboard() {
        String location = locationValue.getText().toString();
        String subject = titleValue.getText().toString();
        String description = descriptionValue.getText().toString();
        String start = startValue.getText().toString();
        String end = endValue.getText().toString();
        String body = StringHelper.appendFourStrings(new StringBuilder().append(subject).append("\n").append(location).append("\n").append(description), "\n", start, "\n", end);

        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        ClipData clipData = ClipData.newPlainText("label", body);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(this, getResources().getString(R.string.copied_to_clip), Toast.LENGTH_SHORT).show();
    }

}
