/*
 * Screen that builds an event text block from a title, a location, and start and end times picked
 * through dialogs. Tapping a time view opens a date picker and then a time picker, each filling
 * string fields for year, month, day, hour and minute and updating the view's label. Pressing next
 * checks the inputs, pads the parts to two digits into compact date-time stamps, and assembles
 * BEGIN:VEVENT to END:VEVENT text. It sends that text to CreateResultsActivity, closes itself and
 * optionally saves it to history. The shared string fields are the only link between the pickers
 * and the next button.
 */
package com.velsavik.qrscanner.barcode.translator.GenerateActivities;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import c.b.c.j;

import com.velsavik.qrscanner.barcode.translator.Activities.CreateResultsActivity;
import com.velsavik.qrscanner.barcode.translator.Activities.MainActivity;

import d.b.a.text.StringHelper;
import d.c.a.a.a.database.CreateClassItem;
import d.c.a.a.a.tasks.InsertCreateItemTask;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

public class CreateEvent extends j implements View.OnClickListener {


    /**
     * Views are bound in onCreate and read by both the picker callbacks and onClick.
     */
    public TextView nextButton;
    public EditText titleInput;
    public EditText locationInput;

    public ImageView backButton;
    public TextView startTimeView;
    public TextView endTimeView;

    /**
     * In this multi-variable declaration only startSecond gets 00; the other parts start as null,
     * which the startHour null check in onClick relies on to know that no time was picked.
     */
    public String startYear,startMonth,startDay,startHour,startMinute,startSecond = "00";

    /**
     * As above, only endSecond starts as 00, and endHour stays null until a time is picked.
     */
    public String endYear,endMonth,endDay,endHour,endMinute,endSecond = "00";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_event);

        //find Id
        titleInput = findViewById(R.id.txt_event_title);
        locationInput = findViewById(R.id.txt_event_location);
        startTimeView = findViewById(R.id.txt_event_start);
        endTimeView = findViewById(R.id.txt_event_end);
        nextButton = findViewById(R.id.btn_event_next);

        // This activity handles the next and back buttons; the two time views get their own
        // listeners below.
        nextButton.setOnClickListener(this);

        backButton = findViewById(R.id.btn_create_event_back);

        backButton.setOnClickListener(this);

        // to select the  start DateTime
        startTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                // A fresh Calendar at the current moment seeds each pick, so the dialogs open on
                // today and the current time, not on the last choice.
                final Calendar calendar = Calendar.getInstance();
                    final DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {


                        // DatePicker months are zero-based, so one is added before storing;
                        // picking March gives month 2 and startMonth 3. The label shows only the
                        // date as dd-MM-yyyy until a time is chosen.
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            calendar.set(Calendar.YEAR, year);
                            calendar.set(Calendar.MONTH, month);
                            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                            startYear = String.valueOf(year);
                            startMonth = String.valueOf(month + 1);
                            startDay = String.valueOf(dayOfMonth);
                            String myFormat = "dd-MM-yyyy";
                            SimpleDateFormat dateFormat = new SimpleDateFormat(myFormat);

                            startTimeView.setText(dateFormat.format(calendar.getTime()));




                            // The time dialog opens straight after the date is set, in 12-hour
                            // mode. It starts at the calendar's current hour and minute, since
                            // setting the date left those untouched.
                            TimePickerDialog timePickerDialog = new TimePickerDialog(CreateEvent.this, new TimePickerDialog.OnTimeSetListener() {
                                // Seconds are zeroed, and the label is replaced by date and time
                                // in the form dd-MMMM-yyyy hh:mm a, using the default locale's
                                // month name and AM/PM marker. If this dialog is cancelled,
                                // startHour and startMinute keep their previous values, which are
                                // null on the first pick.
                                @Override
                                public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {

                                    calendar.set(Calendar.HOUR_OF_DAY, selectedHour);
                                    calendar.set(Calendar.MINUTE, selectedMinute);
                                    calendar.set(Calendar.SECOND, 0);
                                    startHour = String.valueOf(selectedHour);
                                    startMinute = String.valueOf(selectedMinute);
                                    SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd-MMMM-yyyy hh:mm a ");
                                    startTimeView.setText(dateTimeFormat.format(calendar.getTime()));
                                }
                            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);//No 24 hour time

                            timePickerDialog.show();

                        }
                    };


                // Opens the date dialog at the current year, month and day; the time dialog is
                // shown only from its callback.
                new DatePickerDialog(CreateEvent.this, dateListener, calendar
                        .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH)).show();
                }
        });


        // to select the end DateTime
        endTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                // The end picker mirrors the start picker step for step, but writes the end fields
                // and endTimeView.
                final Calendar calendar = Calendar.getInstance();
                final DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {


                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        endYear = String.valueOf(year);
                        // The month is stored plus one, as for the start.
                        endMonth = String.valueOf(month + 1);
                        endDay = String.valueOf(dayOfMonth);
                        String myFormat = "dd-MM-yyyy";
                        SimpleDateFormat dateFormat = new SimpleDateFormat(myFormat);

                        endTimeView.setText(dateFormat.format(calendar.getTime()));




                        TimePickerDialog timePickerDialog = new TimePickerDialog(CreateEvent.this, new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {

                                calendar.set(Calendar.HOUR_OF_DAY, selectedHour);
                                calendar.set(Calendar.MINUTE, selectedMinute);
                                calendar.set(Calendar.SECOND, 0);
                                endHour = String.valueOf(selectedHour);
                                endMinute = String.valueOf(selectedMinute);
                                SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd-MMMM-yyyy hh:mm a ");
                                endTimeView.setText(dateTimeFormat.format(calendar.getTime()));
                            }
                        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);//No 24 hour time

                        timePickerDialog.show();

                    }
                };


                new DatePickerDialog(CreateEvent.this, dateListener, calendar
                        .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

    }


    @Override
    public void onClick(View view) {
        switch(view.getId()){

            case R.id.btn_event_next:

                String title = titleInput.getText().toString();
                String location = locationInput.getText().toString();

                boolean isValid;

                Resources resources = getResources();
                // Checks run in the order title, location, start, end; only the first failure is
                // reported by toast, and nothing is sent. A time counts as set only if its label
                // is non-empty and its hour field is non-null, so a date picked with no time ever
                // chosen fails here.
                if(StringHelper.isEditTextEmpty(titleInput)){
                    isValid = false;
                    Toast.makeText(CreateEvent.this, resources.getString(R.string.event_title_required), Toast.LENGTH_SHORT).show();
                }else if(StringHelper.isEditTextEmpty(locationInput)){
                    isValid = false;
                    Toast.makeText(CreateEvent.this, resources.getString(R.string.location_required), Toast.LENGTH_SHORT).show();
                }else if(startTimeView.getText().toString().isEmpty() || startHour == null){
                    isValid = false;
                    Toast.makeText(CreateEvent.this, resources.getString(R.string.start_time_required), Toast.LENGTH_SHORT).show();
                }else if(endTimeView.getText().toString().isEmpty() || endHour == null){
                    isValid = false;
                    Toast.makeText(CreateEvent.this, resources.getString(R.string.end_time_required), Toast.LENGTH_SHORT).show();
                } else
                    isValid = true;


                if(isValid){
                    String startDate;
                    // Single-digit parts get a leading zero. Because the padded values are written
                    // back into the fields, a second press finds them already two characters long
                    // and leaves them as they are.
                    if (startMonth.length()<2){
                        startMonth = StringHelper.newStringBuilder("0").append(startMonth).toString();
                    }
                    if (startDay.length()<2){
                        startDay = StringHelper.newStringBuilder("0").append(startDay).toString();
                    }

                    if (startHour.length()<2){
                        startHour = StringHelper.newStringBuilder("0").append(startHour).toString();
                    }
                    if (startMinute.length()<2){
                        startMinute = StringHelper.newStringBuilder("0").append(startMinute).toString();
                    }

                    // Parts are joined as year, month, day, T, hour, minute, second. Month 3, day
                    // 7, hour 9 and minute 5 become 03, 07, 09 and 05, giving the year followed by
                    // 0307T090500.
                    startDate = startYear+startMonth+startDay+"T"+startHour+startMinute+startSecond;

                    if (startHour .equals("-1")){
                        startDate = startYear+startMonth+startDay+"T"+"00"+startMinute+startSecond;
                    }


                    String endDate;


                    // The end parts are padded and joined the same way as the start parts.
                    if (endMonth.length()<2){
                        endMonth = StringHelper.newStringBuilder("0").append(endMonth).toString();
                    }
                    if (endDay.length()<2){
                        endDay = StringHelper.newStringBuilder("0").append(endDay).toString();
                    }
                    if (endHour.length()<2){
                        endHour = StringHelper.newStringBuilder("0").append(endHour).toString();
                    }
                    if (endMinute.length()<2){
                        endMinute = StringHelper.newStringBuilder("0").append(endMinute).toString();
                    }
                    endDate = endYear+endMonth+endDay+"T"+endHour+endMinute+endSecond;


                    if (endHour .equals("-1")){
                        endDate = endYear+endMonth+endDay+"T"+"00"+endMinute+endSecond;
                    }

                    // The builder starts from BEGIN:VEVENT and a newline, so the SUMMARY line,
                    // appended without a leading newline, follows directly.
                    StringBuilder builder = StringHelper.newStringBuilderWith("BEGIN:VEVENT", "\n");

                    if (!TextUtils.isEmpty(title)) {
                        builder.append("SUMMARY");
                        builder.append(":");
                        builder.append(title);
                    }

                    // Later lines pass StringHelper a leading newline, the tag, a colon and the
                    // value; LOCATION, DTSTART and DTEND are added in that order.
                    if (!TextUtils.isEmpty(location)) {
                        StringHelper.appendFourStringsSilently(builder, "\n", "LOCATION", ":", location);
                    }

                    if (!TextUtils.isEmpty(null)) {
                        StringHelper.appendFourStringsSilently(builder, "\n", "URL", ":", null);
                    }

                    if (startDate != null) {
                        StringHelper.appendFourStringsSilently(builder, "\n", "DTSTART", ":", startDate);
                    }

                    if (endDate != null) {
                        StringHelper.appendFourStringsSilently(builder, "\n", "DTEND", ":", endDate);
                    }

                    // Closing with a newline and END:VEVENT gives the full text that is both sent
                    // and stored.
                    String vCalendar = StringHelper.appendTwoStrings(builder, "\n", "END:VEVENT");

                    Intent intent = new Intent(CreateEvent.this, CreateResultsActivity.class);
                    // the event text is passed on to the result screen
                    intent.putExtra("Data", vCalendar);
                    // Data holds the event text, ID the fixed Value From Create, and Id the kind
                    // Event; the history item below uses the type Events instead.
                    intent.putExtra("ID","Value From Create");
                    intent.putExtra("Id","Event");
                    startActivity(intent);
                    // finish() does not stop this method, so the history save and clearing still
                    // run.
                    finish();

                    // to save the item in the history when the history is enabled
                    CreateClassItem item = new CreateClassItem();
                    item.title = title;
                    item.type = "Events";
                    item.data = vCalendar;

                    // History is saved unless the his key in the History preferences holds false;
                    // the title is the event title and the data the full event text.
                    SharedPreferences pref = getSharedPreferences("History", Context.MODE_PRIVATE);
                    boolean historyEnabled = pref.getBoolean("his", true);
                    if (historyEnabled) {
                        new InsertCreateItemTask(CreateEvent.this).execute(item);
                    }

                    // to clear the text
                    titleInput.setText("");
                    locationInput.setText("");
                    // Clearing the time labels does not reset the hour and date fields, which keep
                    // their last values.
                    endTimeView.setText("");
                    startTimeView.setText("");

                }








                break;
            case R.id.btn_create_event_back:

                Intent mainIntent = new Intent(CreateEvent.this, MainActivity.class);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Back only finishes this activity, returning to the screen below it.
                finish();

        }
    }
}
