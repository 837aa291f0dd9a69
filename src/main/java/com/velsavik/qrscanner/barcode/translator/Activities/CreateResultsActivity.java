/*
 * Shows a QR image built from the Data extra for the creator kind named in the Id extra, and lets
 * the user save or share it. onCreate runs one branch per Id value. Each branch sizes the image to
 * three quarters of the shorter screen side and turns some social-profile input into a link. It
 * passes the data, a type string and that width to an a_2 object, keeps its a() result in
 * qrBitmap, and labels the screen with a matching icon and string. The save and share listeners
 * both read the shared qrBitmap field, so they act only after a branch has filled it. Leaving the
 * screen, by the back button or the system back key, goes through returnToCreateActivity, which
 * reads the ID extra together with Id to pick the screen to reopen.
 */
package com.velsavik.qrscanner.barcode.translator.Activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import c.b.c.j;

import com.velsavik.qrscanner.barcode.translator.GenerateActivities.CreateContact;
import com.velsavik.qrscanner.barcode.translator.GenerateActivities.CreateEmail;
import com.velsavik.qrscanner.barcode.translator.GenerateActivities.CreateEvent;
import com.velsavik.qrscanner.barcode.translator.GenerateActivities.CreateFacebook;
import com.velsavik.qrscanner.barcode.translator.GenerateActivities.CreateInstagram;
import com.velsavik.qrscanner.barcode.translator.GenerateActivities.CreatePhone;
import com.velsavik.qrscanner.barcode.translator.GenerateActivities.CreateSms;
import com.velsavik.qrscanner.barcode.translator.GenerateActivities.CreateSnap;
import com.velsavik.qrscanner.barcode.translator.GenerateActivities.CreateText;
import com.velsavik.qrscanner.barcode.translator.GenerateActivities.CreateTik;
import com.velsavik.qrscanner.barcode.translator.GenerateActivities.CreateTwitter;
import com.velsavik.qrscanner.barcode.translator.GenerateActivities.CreateUrl;
import com.velsavik.qrscanner.barcode.translator.GenerateActivities.CreateViber;
import com.velsavik.qrscanner.barcode.translator.GenerateActivities.CreateWhatsapp;
import com.velsavik.qrscanner.barcode.translator.GenerateActivities.CreateWifi;
import com.velsavik.qrscanner.barcode.translator.GenerateActivities.CreateYoutube;

import app.scan.SettingsFragment;
import d.c.a.a.a.permissions.SaveBitmapPermissionHandler;
import b.a.a.a_2;
import com.google.zxing.WriterException;
import d.g.a.a.b_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

/**
 * All state lives in instance fields that onCreate sets. The click listeners and
 * returnToCreateActivity read the intent again each time instead of keeping copies of its extras.
 */
public class CreateResultsActivity extends j {

    public static final int defaultCode=0;
    public ImageView backButton;
    /**
     * Stays null until an Id branch in onCreate gets a result from a() without a WriterException.
     * The save and share listeners read this field when tapped, not when they are wired, so they
     * always see the latest value.
     */
    public Bitmap qrBitmap = null;
    public ImageView qrImageView,activityImageView;
    public TextView activityText;
    /**
     * Looked up after the Id branches rather than inside them, so these two are assigned for any
     * Id value, including one that matches no branch.
     */
    public LinearLayout saveButton, shareButton;
    public OutputStream outputStream;



    @Override
    public void onBackPressed() {
        // super.onBackPressed runs before returnToCreateActivity. For an origin that method
        // recognises it may also start a creator screen and finish. For any other origin only the
        // default back handling takes place.
        super.onBackPressed();
        returnToCreateActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so whatever it changes is already in place when the layout
        // is inflated and when the getString calls in the branches below run.
        SettingsFragment.applySavedLanguage(this);
        setContentView(R.layout.activity_create_results);

        backButton = findViewById(R.id.btn_create_activity_back);
        // This path calls returnToCreateActivity without super.onBackPressed first. With an origin
        // that method does not recognise, a tap on this button leaves the screen open.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnToCreateActivity();
            }
        });

        // Two extras with keys that differ only in case are used: Id names the kind of code and
        // picks the branch below, while ID names where the screen was opened from and is read only
        // in returnToCreateActivity.
        Intent intent = getIntent();
        if (intent != null) {
            String creatorKind = intent.getStringExtra("Id");


            // creatorKind is used right away without a null check, so the Id extra must be set. A
            // value that matches none of the fifteen strings skips every branch and goes straight
            // to the button wiring, with qrBitmap still null.
            if(creatorKind.equals("Contacts")){

                // getIntent() returns the same intent checked above. The Contacts data is passed
                // on unchanged.
                String data = getIntent().getStringExtra("Data");
                // On API level R and newer, the size comes from the display's real metrics. Older
                // levels use the default display's getSize, which can report a smaller area than
                // the physical screen, so one device can get slightly different widths on the two
                // paths.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    getDisplay().getRealMetrics(metrics);
                    // Takes the shorter side times three quarters in int arithmetic, with the
                    // multiply done before the divide. For example, 1080 x 2400 gives 1080 * 3 =
                    // 3240, then 3240 / 4 = 810, and an odd 1081 gives 3243 / 4 = 810 after
                    // truncation. Portrait and landscape give the same width because the smaller
                    // dimension is always taken.
                    int imgWidth = (metrics.widthPixels > metrics.heightPixels ? metrics.heightPixels : metrics.widthPixels)  * 3/4  ;
                    // Arguments are the text, a null second argument, the kind's type string and
                    // the pixel width from above. Only the result of a() on this object is used
                    // afterwards.
                    a_2 qrEncoder = new a_2(data, null, "TEXT_TYPE", imgWidth);

                    try {
                        // If this throws WriterException, only a stack trace is printed and qrBitmap keeps its
                        // earlier value, which is null on a fresh instance. The image view below
                        // is then handed null and shows no bitmap.
                        qrBitmap = qrEncoder.a();
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                } else {


                    // Pre-R route: getSize fills the Point in place, and x and y are then read as
                    // width and height.
                    final Display display = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                    final Point point = new Point();
                    display.getSize(point);
                    int width = point.x;
                    int height = point.y;
                    // Same three-quarter rule as the R path. For example, 720 x 1280 gives 720 * 3
                    // = 2160, then 2160 / 4 = 540.
                    int imgWidth = (width > height ? height : width) * 3 / 4;
                    a_2 qrEncoder = new a_2(data, null, "TEXT_TYPE", imgWidth);

                    try {
                        qrBitmap = qrEncoder.a();
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }


                }

               // The views are looked up inside each branch. With a creatorKind that matches no branch,
               // qrImageView, activityImageView and activityText stay null.
               qrImageView = findViewById(R.id.bitmap_image);
               qrImageView.setImageBitmap(qrBitmap);
                activityImageView = findViewById(R.id.activity_image);
                // Only this icon and the title below tell the kinds apart on screen; the rest of
                // the layout is shared by every branch.
                activityImageView.setImageResource(R.drawable.ic_contact_book_colored);
                activityText = findViewById(R.id.activity_text);
                activityText.setText(getResources().getString(R.string.contacts));




            }

            else if(creatorKind.equals("email")){

                String data = getIntent().getStringExtra("Data");
                // Same two-way split on API level as the Contacts branch. Only the type string,
                // icon and title differ.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    getDisplay().getRealMetrics(metrics);
                    int imgWidth = (metrics.widthPixels > metrics.heightPixels ? metrics.heightPixels : metrics.widthPixels)  * 3/4  ;
                    // EMAIL_TYPE is passed only by this branch. Every other kind passes TEXT_TYPE,
                    // SMS_TYPE or PHONE_TYPE.
                    a_2 qrEncoder = new a_2(data, null, "EMAIL_TYPE", imgWidth);

                    try {
                        qrBitmap = qrEncoder.a();
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                } else {


                    final Display display = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                    final Point point = new Point();
                    display.getSize(point);
                    int width = point.x;
                    int height = point.y;
                    int imgWidth = (width > height ? height : width) * 3 / 4;
                    a_2 qrEncoder = new a_2(data, null, "EMAIL_TYPE", imgWidth);

                    try {
                        qrBitmap = qrEncoder.a();
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                }

                qrImageView = findViewById(R.id.bitmap_image);
                qrImageView.setImageBitmap(qrBitmap);
                activityImageView = findViewById(R.id.activity_image);
                activityImageView.setImageResource(R.drawable.email_colored);
                activityText = findViewById(R.id.activity_text);
                activityText.setText(getResources().getString(R.string.email));

            }

            else if(creatorKind.equals("Event")){

                String data = getIntent().getStringExtra("Data");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    getDisplay().getRealMetrics(metrics);
                    int imgWidth = (metrics.widthPixels > metrics.heightPixels ? metrics.heightPixels : metrics.widthPixels)  * 3/4  ;
                    // Event data is passed under TEXT_TYPE with the same arguments as the text
                    // branch. Only the icon and title below differ.
                    a_2 qrEncoder = new a_2(data, null, "TEXT_TYPE", imgWidth);

                    try {
                        qrBitmap = qrEncoder.a();
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                } else {


                    final Display display = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                    final Point point = new Point();
                    display.getSize(point);
                    int width = point.x;
                    int height = point.y;
                    int imgWidth = (width > height ? height : width) * 3 / 4;
                    a_2 qrEncoder = new a_2(data, null, "TEXT_TYPE", imgWidth);

                    try {
                        qrBitmap = qrEncoder.a();
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                }

                qrImageView = findViewById(R.id.bitmap_image);
                qrImageView.setImageBitmap(qrBitmap);
                activityImageView = findViewById(R.id.activity_image);
                // The calendar icon and string label this kind, which the Id extra names as Event.
                activityImageView.setImageResource(R.drawable.calendar_colored);
                activityText = findViewById(R.id.activity_text);
                activityText.setText(getResources().getString(R.string.calendar));

            }

            else if(creatorKind.equals("Facebook")){

                // data must be non-null from here on in the social branches, because contains is
                // called on it.
                String data = getIntent().getStringExtra("Data");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    getDisplay().getRealMetrics(metrics);
                    int imgWidth = (metrics.widthPixels > metrics.heightPixels ? metrics.heightPixels : metrics.widthPixels)  * 3/4  ;
                    // A bare user name is turned into a profile link
                    if (!(data.contains("www.") || data.contains(".com") || data.contains("https://"))) {
                        data = "https://www.facebook.com/" + data;
                    }
                    a_2 qrEncoder = new a_2(data, null, "TEXT_TYPE", imgWidth);

                    try {
                        qrBitmap = qrEncoder.a();
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                } else {


                    final Display display = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                    final Point point = new Point();
                    display.getSize(point);
                    int width = point.x;
                    int height = point.y;
                    int imgWidth = (width > height ? height : width) * 3 / 4;
                    if (!(data.contains("www.") || data.contains(".com") || data.contains("https://"))) {
                        data = "https://www.facebook.com/" + data;
                    }
                    a_2 qrEncoder = new a_2(data, null, "TEXT_TYPE", imgWidth);

                    try {
                        qrBitmap = qrEncoder.a();
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                }

                qrImageView = findViewById(R.id.bitmap_image);
                qrImageView.setImageBitmap(qrBitmap);
                activityImageView = findViewById(R.id.activity_image);
                activityImageView.setImageResource(R.drawable.ic_facebook);
                activityText = findViewById(R.id.activity_text);
                activityText.setText(getResources().getString(R.string.facebook));

            }

            else if(creatorKind.equals("insta")){

                String data = getIntent().getStringExtra("Data");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    getDisplay().getRealMetrics(metrics);
                    int imgWidth = (metrics.widthPixels > metrics.heightPixels ? metrics.heightPixels : metrics.widthPixels)  * 3/4  ;
                    if (!(data.contains("www.") || data.contains(".com") || data.contains("https://"))) {
                        data = "https://instagram.com/" + data;
                    }
                    a_2 qrEncoder = new a_2(data, null, "TEXT_TYPE", imgWidth);

                    try {
                        qrBitmap = qrEncoder.a();
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                } else {


                    final Display display = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                    final Point point = new Point();
                    display.getSize(point);
                    int width = point.x;
                    int height = point.y;
                    int imgWidth = (width > height ? height : width) * 3 / 4;
                    if (!(data.contains("www.") || data.contains(".com") || data.contains("https://"))) {
                        // Same test and prefix as the R path, so both API levels produce the same
                        // link for the same input.
                        data = "https://instagram.com/" + data;
                    }
                    a_2 qrEncoder = new a_2(data, null, "TEXT_TYPE", imgWidth);

                    try {
                        qrBitmap = qrEncoder.a();
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                }

                qrImageView = findViewById(R.id.bitmap_image);
                qrImageView.setImageBitmap(qrBitmap);
                activityImageView = findViewById(R.id.activity_image);
                activityImageView.setImageResource(R.drawable.ic_instagram);
                activityText = findViewById(R.id.activity_text);
                activityText.setText(getResources().getString(R.string.instagram));

            }

            else if(creatorKind.equals("tik")){

                String data = getIntent().getStringExtra("Data");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    getDisplay().getRealMetrics(metrics);
                    int imgWidth = (metrics.widthPixels > metrics.heightPixels ? metrics.heightPixels : metrics.widthPixels)  * 3/4  ;
                    if (!(data.contains("www.") || data.contains(".com") || data.contains("https://"))) {
                        data = "https://www.tiktok.com/@" + data;
                    }
                    a_2 qrEncoder = new a_2(data, null, "TEXT_TYPE", imgWidth);

                    try {
                        qrBitmap = qrEncoder.a();
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                } else {


                    final Display display = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                    final Point point = new Point();
                    display.getSize(point);
                    int width = point.x;
                    int height = point.y;
                    int imgWidth = (width > height ? height : width) * 3 / 4;
                    if (!(data.contains("www.") || data.contains(".com") || data.contains("https://"))) {
                        data = "https://www.tiktok.com/@" + data;
                    }
                    a_2 qrEncoder = new a_2(data, null, "TEXT_TYPE", imgWidth);

                    try {
                        qrBitmap = qrEncoder.a();
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                }

                qrImageView = findViewById(R.id.bitmap_image);
                qrImageView.setImageBitmap(qrBitmap);
                activityImageView = findViewById(R.id.activity_image);
                activityImageView.setImageResource(R.drawable.ic_tik_tok);
                activityText = findViewById(R.id.activity_text);
                activityText.setText(getResources().getString(R.string.tiktok));

            }

            else if(creatorKind.equals("snap")){

                String data = getIntent().getStringExtra("Data");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    getDisplay().getRealMetrics(metrics);
                    int imgWidth = (metrics.widthPixels > metrics.heightPixels ? metrics.heightPixels : metrics.widthPixels)  * 3/4  ;
                    data = "https://www.snapchat.com/add/" + data;
                    a_2 qrEncoder = new a_2(data, null, "TEXT_TYPE", imgWidth);

                    try {
                        qrBitmap = qrEncoder.a();
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                } else {


                    final Display display = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                    final Point point = new Point();
                    display.getSize(point);
                    int width = point.x;
                    int height = point.y;
                    int imgWidth = (width > height ? height : width) * 3 / 4;
                    // Same unconditional prefix as the R path.
                    data = "https://www.snapchat.com/add/" + data;
                    a_2 qrEncoder = new a_2(data, null, "TEXT_TYPE", imgWidth);

                    try {
                        qrBitmap = qrEncoder.a();
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                }

                qrImageView = findViewById(R.id.bitmap_image);
                qrImageView.setImageBitmap(qrBitmap);
                activityImageView = findViewById(R.id.activity_image);
                activityImageView.setImageResource(R.drawable.ic_snapchat);
                activityText = findViewById(R.id.activity_text);
                activityText.setText(getResources().getString(R.string.snapchat));

            }

            else if(creatorKind.equals("Message")){

                String data = getIntent().getStringExtra("Data");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    getDisplay().getRealMetrics(metrics);
                    int imgWidth = (metrics.widthPixels > metrics.heightPixels ? metrics.heightPixels : metrics.widthPixels)  * 3/4  ;
                    // SMS_TYPE is passed only by this branch, and its data goes through unchanged.
                    a_2 qrEncoder = new a_2(data, null, "SMS_TYPE", imgWidth);

                    try {
                        qrBitmap = qrEncoder.a();
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                } else {


                    final Display display = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                    final Point point = new Point();
                    display.getSize(point);
                    int width = point.x;
                    int height = point.y;
                    int imgWidth = (width > height ? height : width) * 3 / 4;
                    a_2 qrEncoder = new a_2(data, null, "SMS_TYPE", imgWidth);

                    try {
                        qrBitmap = qrEncoder.a();
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                }

                qrImageView = findViewById(R.id.bitmap_image);
                qrImageView.setImageBitmap(qrBitmap);
                activityImageView = findViewById(R.id.activity_image);
                activityImageView.setImageResource(R.drawable.ic_sms);
                activityText = findViewById(R.id.activity_text);
                activityText.setText(getResources().getString(R.string.sms));

            }

            else if(creatorKind.equals("phone")){

                String data = getIntent().getStringExtra("Data");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    getDisplay().getRealMetrics(metrics);
                    int imgWidth = (metrics.widthPixels > metrics.heightPixels ? metrics.heightPixels : metrics.widthPixels)  * 3/4  ;
                    // PHONE_TYPE is shared by the phone, viber and whatsapp branches. All three
                    // pass their data unchanged and differ only in icon and title.
                    a_2 qrEncoder = new a_2(data, null, "PHONE_TYPE", imgWidth);

                    try {
                        qrBitmap = qrEncoder.a();
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                } else {


                    final Display display = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                    final Point point = new Point();
                    display.getSize(point);
                    int width = point.x;
                    int height = point.y;
                    int imgWidth = (width > height ? height : width) * 3 / 4;
                    a_2 qrEncoder = new a_2(data, null, "PHONE_TYPE", imgWidth);

                    try {
                        qrBitmap = qrEncoder.a();
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                }

                qrImageView = findViewById(R.id.bitmap_image);
                qrImageView.setImageBitmap(qrBitmap);
                activityImageView = findViewById(R.id.activity_image);
                activityImageView.setImageResource(R.drawable.call_colored);
                activityText = findViewById(R.id.activity_text);
                activityText.setText(getResources().getString(R.string.telephone));

            }

            else if(creatorKind.equals("text")){

                String data = getIntent().getStringExtra("Data");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    getDisplay().getRealMetrics(metrics);
                    int imgWidth = (metrics.widthPixels > metrics.heightPixels ? metrics.heightPixels : metrics.widthPixels)  * 3/4  ;
                    // Text goes in as typed under TEXT_TYPE, with no rewriting.
                    a_2 qrEncoder = new a_2(data, null, "TEXT_TYPE", imgWidth);

                    try {
                        qrBitmap = qrEncoder.a();
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                } else {


                    final Display display = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                    final Point point = new Point();
                    display.getSize(point);
                    int width = point.x;
                    int height = point.y;
                    int imgWidth = (width > height ? height : width) * 3 / 4;
                    a_2 qrEncoder = new a_2(data, null, "TEXT_TYPE", imgWidth);

                    try {
                        qrBitmap = qrEncoder.a();
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                }

                qrImageView = findViewById(R.id.bitmap_image);
                qrImageView.setImageBitmap(qrBitmap);
                activityImageView = findViewById(R.id.activity_image);
                activityImageView.setImageResource(R.drawable.ic_text);
                activityText = findViewById(R.id.activity_text);
                activityText.setText(getResources().getString(R.string.text));

            }

            else if(creatorKind.equals("twitter")){

                String data = getIntent().getStringExtra("Data");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    getDisplay().getRealMetrics(metrics);
                    int imgWidth = (metrics.widthPixels > metrics.heightPixels ? metrics.heightPixels : metrics.widthPixels)  * 3/4  ;
                    if (!(data.contains("www.") || data.contains(".com") || data.contains("https://"))) {
                        data = "https://twitter.com/" + data + "?s=09";
                    }
                    a_2 qrEncoder = new a_2(data, null, "TEXT_TYPE", imgWidth);

                    try {
                        qrBitmap = qrEncoder.a();
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                } else {


                    final Display display = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                    final Point point = new Point();
                    display.getSize(point);
                    int width = point.x;
                    int height = point.y;
                    int imgWidth = (width > height ? height : width) * 3 / 4;
                    if (!(data.contains("www.") || data.contains(".com") || data.contains("https://"))) {
                        // Same test, prefix and suffix as the R path.
                        data = "https://twitter.com/" + data + "?s=09";
                    }
                    a_2 qrEncoder = new a_2(data, null, "TEXT_TYPE", imgWidth);

                    try {
                        qrBitmap = qrEncoder.a();
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                }

                qrImageView = findViewById(R.id.bitmap_image);
                qrImageView.setImageBitmap(qrBitmap);
                activityImageView = findViewById(R.id.activity_image);
                activityImageView.setImageResource(R.drawable.ic_twitter);
                activityText = findViewById(R.id.activity_text);
                activityText.setText(getResources().getString(R.string.twitter));

            }

            else if(creatorKind.equals("viber")){

                String data = getIntent().getStringExtra("Data");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    getDisplay().getRealMetrics(metrics);
                    int imgWidth = (metrics.widthPixels > metrics.heightPixels ? metrics.heightPixels : metrics.widthPixels)  * 3/4  ;
                    // Viber data goes in under PHONE_TYPE, exactly as in the phone branch.
                    a_2 qrEncoder = new a_2(data, null, "PHONE_TYPE", imgWidth);

                    try {
                        qrBitmap = qrEncoder.a();
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                } else {


                    final Display display = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                    final Point point = new Point();
                    display.getSize(point);
                    int width = point.x;
                    int height = point.y;
                    int imgWidth = (width > height ? height : width) * 3 / 4;
                    a_2 qrEncoder = new a_2(data, null, "PHONE_TYPE", imgWidth);

                    try {
                        qrBitmap = qrEncoder.a();
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                }

                qrImageView = findViewById(R.id.bitmap_image);
                qrImageView.setImageBitmap(qrBitmap);
                activityImageView = findViewById(R.id.activity_image);
                activityImageView.setImageResource(R.drawable.ic_viber);
                activityText = findViewById(R.id.activity_text);
                activityText.setText(getResources().getString(R.string.viber));

            }

            else if(creatorKind.equals("web_url")){

                String data = getIntent().getStringExtra("Data");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    getDisplay().getRealMetrics(metrics);
                    int imgWidth = (metrics.widthPixels > metrics.heightPixels ? metrics.heightPixels : metrics.widthPixels)  * 3/4  ;
                    data = "https://www." + data;
                    a_2 qrEncoder = new a_2(data, null, "TEXT_TYPE", imgWidth);

                    try {
                        qrBitmap = qrEncoder.a();
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                } else {


                    final Display display = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                    final Point point = new Point();
                    display.getSize(point);
                    int width = point.x;
                    int height = point.y;
                    int imgWidth = (width > height ? height : width) * 3 / 4;
                    // Same unconditional prefix as the R path.
                    data = "https://www." + data;
                    a_2 qrEncoder = new a_2(data, null, "TEXT_TYPE", imgWidth);

                    try {
                        qrBitmap = qrEncoder.a();
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                }

                qrImageView = findViewById(R.id.bitmap_image);
                qrImageView.setImageBitmap(qrBitmap);
                activityImageView = findViewById(R.id.activity_image);
                activityImageView.setImageResource(R.drawable.ic_url);
                activityText = findViewById(R.id.activity_text);
                activityText.setText(getResources().getString(R.string.url));

            }

            else if(creatorKind.equals("whatsapp")){

                String data = getIntent().getStringExtra("Data");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    getDisplay().getRealMetrics(metrics);
                    int imgWidth = (metrics.widthPixels > metrics.heightPixels ? metrics.heightPixels : metrics.widthPixels)  * 3/4  ;
                    // WhatsApp data also goes in under PHONE_TYPE, unchanged.
                    a_2 qrEncoder = new a_2(data, null, "PHONE_TYPE", imgWidth);

                    try {
                        qrBitmap = qrEncoder.a();
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                } else {


                    final Display display = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                    final Point point = new Point();
                    display.getSize(point);
                    int width = point.x;
                    int height = point.y;
                    int imgWidth = (width > height ? height : width) * 3 / 4;
                    a_2 qrEncoder = new a_2(data, null, "PHONE_TYPE", imgWidth);

                    try {
                        qrBitmap = qrEncoder.a();
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                }

                qrImageView = findViewById(R.id.bitmap_image);
                qrImageView.setImageBitmap(qrBitmap);
                activityImageView = findViewById(R.id.activity_image);
                activityImageView.setImageResource(R.drawable.ic_whatsapp);
                activityText = findViewById(R.id.activity_text);
                activityText.setText(getResources().getString(R.string.whatsapp));

            }

            else if(creatorKind.equals("wifi")){

                String data = getIntent().getStringExtra("Data");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    getDisplay().getRealMetrics(metrics);
                    int imgWidth = (metrics.widthPixels > metrics.heightPixels ? metrics.heightPixels : metrics.widthPixels)  * 3/4  ;
                    // No wifi-specific rewriting is done here. Data is passed under TEXT_TYPE
                    // exactly as received.
                    a_2 qrEncoder = new a_2(data, null, "TEXT_TYPE", imgWidth);

                    try {
                        qrBitmap = qrEncoder.a();
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                } else {


                    final Display display = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                    final Point point = new Point();
                    display.getSize(point);
                    int width = point.x;
                    int height = point.y;
                    int imgWidth = (width > height ? height : width) * 3 / 4;
                    a_2 qrEncoder = new a_2(data, null, "TEXT_TYPE", imgWidth);

                    try {
                        qrBitmap = qrEncoder.a();
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                }

                qrImageView = findViewById(R.id.bitmap_image);
                qrImageView.setImageBitmap(qrBitmap);
                activityImageView = findViewById(R.id.activity_image);
                activityImageView.setImageResource(R.drawable.wifi_colored);
                activityText = findViewById(R.id.activity_text);
                activityText.setText(getResources().getString(R.string.wifi));

            }

            else if(creatorKind.equals("youtube")){

                String data = getIntent().getStringExtra("Data");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    getDisplay().getRealMetrics(metrics);
                    int imgWidth = (metrics.widthPixels > metrics.heightPixels ? metrics.heightPixels : metrics.widthPixels)  * 3/4  ;
                    // Unlike the Facebook-style branches, YouTube input gets no link prefix and is
                    // encoded as received.
                    a_2 qrEncoder = new a_2(data, null, "TEXT_TYPE", imgWidth);

                    try {
                        qrBitmap = qrEncoder.a();
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                } else {


                    final Display display = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                    final Point point = new Point();
                    display.getSize(point);
                    int width = point.x;
                    int height = point.y;
                    int imgWidth = (width > height ? height : width) * 3 / 4;
                    a_2 qrEncoder = new a_2(data, null, "TEXT_TYPE", imgWidth);

                    try {
                        qrBitmap = qrEncoder.a();
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                }

                qrImageView = findViewById(R.id.bitmap_image);
                qrImageView.setImageBitmap(qrBitmap);
                activityImageView = findViewById(R.id.activity_image);
                activityImageView.setImageResource(R.drawable.ic_youtube);
                activityText = findViewById(R.id.activity_text);
                activityText.setText(getResources().getString(R.string.youtube));

            }


        }
        // Save and share are wired after all the Id branches; when no bitmap was produced both
        // buttons do nothing.
        saveButton = findViewById(R.id.btn_save_qr);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (qrBitmap == null) return;
                // Passes b_2.a this activity, a one-element array holding WRITE_EXTERNAL_STORAGE,
                // two null arguments and a new SaveBitmapPermissionHandler built on this activity.
                // No file is written in this listener itself.
                b_2.a(CreateResultsActivity.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, null, null,
                        new SaveBitmapPermissionHandler(CreateResultsActivity.this));
            }
        });

        shareButton = findViewById(R.id.btn_share_qr);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same null guard as the save button, checked at tap time.
                if (qrBitmap == null) return;
                try {
                    // Writes into an images folder under the app's cache directory. mkdirs creates
                    // it on first use, and its result is ignored because the folder may already
                    // exist.
                    File imagesDir = new File(getCacheDir(), "images");
                    imagesDir.mkdirs();
                    // The path is built by string concatenation on the File. The fixed name
                    // image.png means each share overwrites the file from the previous one.
                    FileOutputStream imageStream = new FileOutputStream(imagesDir + "/image.png");
                    // PNG is lossless, so the quality value 100 has no effect on the output.
                    qrBitmap.compress(Bitmap.CompressFormat.PNG, 100, imageStream);
                    imageStream.close();
                } catch (IOException e) {
                    // On IOException only a stack trace is printed, and the lines below still run
                    // against whatever image.png holds at that moment.
                    e.printStackTrace();
                }
                // New File objects for the same cache path are needed because the ones declared in
                // the try block are out of scope here.
                File imagesDir = new File(getCacheDir(), "images");
                File imageFile = new File(imagesDir, "image.png");
                // contentUri is derived from the file, with the package name passed as the second
                // argument. When it comes back null, no share intent is sent and the tap does
                // nothing more.
                Uri contentUri = FileProvider.a(CreateResultsActivity.this, getPackageName()).b(imageFile);
                if (contentUri != null) {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    // The read grant lets the receiving app open the content URI without a storage
                    // permission of its own.
                    shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The MIME type is looked up from the content resolver for this URI instead of
                    // being fixed in code.
                    shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
                    shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                    // The chooser title is a literal string, not a string resource.
                    startActivity(Intent.createChooser(shareIntent, "Choose an app to share"));
                }
            }
        });

    }

    // Goes back to the screen the QR code was created from
    public final void returnToCreateActivity() {
        // Reads the same intent as onCreate. Any origin other than the two strings tested below
        // makes the method return without doing anything.
        Intent intent = getIntent();
        if(intent != null){
            // ID holds the origin and Id the kind. Both are compared with equals directly, so
            // whenever the intent is present the ID extra must be set too, and Id must be set
            // whenever the origin is Value From Create.
            String origin = intent.getStringExtra("ID");
            String creatorKind = intent.getStringExtra("Id");
            // These are separate ifs rather than else-ifs. Each one needs a different creatorKind, so at
            // most one creator screen is started before this activity finishes.
            if(origin.equals("Value From Create") && creatorKind.equals("Contacts")){
                Intent creatorIntent = new Intent(CreateResultsActivity.this, CreateContact.class);
                startActivity(creatorIntent);
                finish();

            }
            if(origin.equals("Value From Create") && creatorKind.equals("email")){
                Intent creatorIntent = new Intent(CreateResultsActivity.this, CreateEmail.class);
                startActivity(creatorIntent);
                finish();

            }
            if(origin.equals("Value From Create") && creatorKind.equals("Event")){
                Intent creatorIntent = new Intent(CreateResultsActivity.this, CreateEvent.class);
                startActivity(creatorIntent);
                finish();

            }
            if(origin.equals("Value From Create") && creatorKind.equals("Facebook")){
                Intent creatorIntent = new Intent(CreateResultsActivity.this, CreateFacebook.class);
                startActivity(creatorIntent);
                finish();

            }
            if(origin.equals("Value From Create") && creatorKind.equals("insta")){
                Intent creatorIntent = new Intent(CreateResultsActivity.this, CreateInstagram.class);
                startActivity(creatorIntent);
                finish();

            }
            // The kind strings here must match the ones tested in onCreate. For example, Message
            // opens CreateSms, and insta, tik and web_url open CreateInstagram, CreateTik and
            // CreateUrl.
            if(origin.equals("Value From Create") && creatorKind.equals("Message")){
                Intent creatorIntent = new Intent(CreateResultsActivity.this, CreateSms.class);
                startActivity(creatorIntent);
                finish();

            }
            // phone opens CreatePhone, while viber and whatsapp, which share PHONE_TYPE in
            // onCreate, each open their own screen further down.
            if(origin.equals("Value From Create") && creatorKind.equals("phone")){
                Intent creatorIntent = new Intent(CreateResultsActivity.this, CreatePhone.class);
                startActivity(creatorIntent);
                finish();

            }
            if(origin.equals("Value From Create") && creatorKind.equals("text")){
                Intent creatorIntent = new Intent(CreateResultsActivity.this, CreateText.class);
                startActivity(creatorIntent);
                finish();

            }
            if(origin.equals("Value From Create") && creatorKind.equals("twitter")){
                Intent creatorIntent = new Intent(CreateResultsActivity.this, CreateTwitter.class);
                startActivity(creatorIntent);
                finish();

            }
            if(origin.equals("Value From Create") && creatorKind.equals("viber")){
                Intent creatorIntent = new Intent(CreateResultsActivity.this, CreateViber.class);
                startActivity(creatorIntent);
                finish();

            }
            if(origin.equals("Value From Create") && creatorKind.equals("web_url")){
                Intent creatorIntent = new Intent(CreateResultsActivity.this, CreateUrl.class);
                startActivity(creatorIntent);
                finish();

            }
            if(origin.equals("Value From Create") && creatorKind.equals("whatsapp")){
                Intent creatorIntent = new Intent(CreateResultsActivity.this, CreateWhatsapp.class);
                startActivity(creatorIntent);
                finish();

            }
            if(origin.equals("Value From Create") && creatorKind.equals("wifi")){
                Intent creatorIntent = new Intent(CreateResultsActivity.this, CreateWifi.class);
                startActivity(creatorIntent);
                finish();

            }
            // youtube opens CreateYoutube. The order of these checks has no effect because each
            // needs a different kind string.
            if(origin.equals("Value From Create") && creatorKind.equals("youtube")){
                Intent creatorIntent = new Intent(CreateResultsActivity.this, CreateYoutube.class);
                startActivity(creatorIntent);
                finish();

            }
            if(origin.equals("Value From Create") && creatorKind.equals("snap")){
                Intent creatorIntent = new Intent(CreateResultsActivity.this, CreateSnap.class);
                startActivity(creatorIntent);
                finish();

            }
            if(origin.equals("Value From Create") && creatorKind.equals("tik")){
                Intent creatorIntent = new Intent(CreateResultsActivity.this, CreateTik.class);
                startActivity(creatorIntent);
                finish();

            }

            // For the adapter origin, the kind is not consulted and this activity finishes.
            if(origin.equals("Value From Create Adapter")){
                Intent mainIntent = new Intent(CreateResultsActivity.this, MainActivity.class);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                finish();

            }
        }
    }
}
