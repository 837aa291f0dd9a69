/*
 * Shows a menu of create options and opens the matching screen for the one tapped. P inflates the
 * layout, looks up sixteen LinearLayout buttons by id and registers the fragment itself as the
 * click listener on each, so every tap arrives at onClick. onClick maps the clicked view's id to
 * one Create* class, builds an Intent for it and hands that Intent to y0. The button fields are
 * filled only by P, so they stay null until P has run.
 */
package app.scan;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

public class CreateMenuFragment extends c.n.b.m implements View.OnClickListener {
    /**
     * Adds nothing beyond the superclass call; no button state is restored here, because P looks
     * every button up again from the newly inflated layout.
     */
    @Override
    public void M(Bundle savedInstanceState) {
        super.M(savedInstanceState);

    }

    /**
     * Each field holds the button found by its id in P; the field matters only for that lookup,
     * because clicks are routed by view id in onClick, not by field.
     */
    public LinearLayout urlButton;
    public LinearLayout textButton;
    public LinearLayout contactButton;
    public LinearLayout phoneButton;
    public LinearLayout wifiButton;
    public LinearLayout smsButton;
    public LinearLayout eventButton;
    public LinearLayout facebookButton;
    public LinearLayout youtubeButton;
    public LinearLayout instagramButton;
    public LinearLayout twitterButton;
    public LinearLayout whatsappButton;
    public LinearLayout viberButton;
    public LinearLayout emailButton;
    public LinearLayout snapchatButton;
    public LinearLayout tiktokButton;

    @Override
    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with attachToRoot false returns the view unattached, with the container used
        // only for layout parameters.
        View rootView = inflater.inflate(R.layout.fragment_create, container, false);
        // Each lookup is cast straight to LinearLayout: a view of another type under that id
        // throws ClassCastException, and a missing id yields null, so the next setOnClickListener
        // throws NullPointerException.
        urlButton = (LinearLayout) rootView.findViewById(R.id.btn_create_url);
        // Passing this rather than a new listener per button means one onClick serves all sixteen
        // buttons, and the clicked view is the only way to tell them apart.
        urlButton.setOnClickListener(this);
        textButton = (LinearLayout) rootView.findViewById(R.id.btn_create_text);
        textButton.setOnClickListener(this);
        contactButton = (LinearLayout) rootView.findViewById(R.id.btn_create_contact);
        contactButton.setOnClickListener(this);
        phoneButton = (LinearLayout) rootView.findViewById(R.id.btn_create_phone);
        phoneButton.setOnClickListener(this);
        // Email is registered out of field order; the order has no effect, since each click is
        // dispatched by id.
        emailButton = (LinearLayout) rootView.findViewById(R.id.btn_create_email);
        emailButton.setOnClickListener(this);
        wifiButton = (LinearLayout) rootView.findViewById(R.id.btn_create_wifi);
        wifiButton.setOnClickListener(this);
        smsButton = (LinearLayout) rootView.findViewById(R.id.btn_create_sms);
        smsButton.setOnClickListener(this);
        eventButton = (LinearLayout) rootView.findViewById(R.id.btn_create_event);
        eventButton.setOnClickListener(this);
        facebookButton = (LinearLayout) rootView.findViewById(R.id.btn_create_facebook);
        facebookButton.setOnClickListener(this);
        youtubeButton = (LinearLayout) rootView.findViewById(R.id.btn_create_youtube);
        youtubeButton.setOnClickListener(this);

        instagramButton = (LinearLayout) rootView.findViewById(R.id.btn_create_insta);
        instagramButton.setOnClickListener(this);

        twitterButton = (LinearLayout) rootView.findViewById(R.id.btn_create_twitter);
        twitterButton.setOnClickListener(this);

        whatsappButton = (LinearLayout) rootView.findViewById(R.id.btn_create_whatsapp);
        whatsappButton.setOnClickListener(this);

        viberButton = (LinearLayout) rootView.findViewById(R.id.btn_create_viber);
        viberButton.setOnClickListener(this);

        snapchatButton = (LinearLayout) rootView.findViewById(R.id.btn_create_snapchat);
        snapchatButton.setOnClickListener(this);

        tiktokButton = (LinearLayout) rootView.findViewById(R.id.btn_create_tiktok);
        tiktokButton.setOnClickListener(this);
        // All sixteen listeners are set before the view is returned, so every button has its
        // handler as soon as it is shown.
        return rootView;

    }

    /**
     * A new button needs both a listener assignment in P and a case here; without a case, intent stays
     * null and the click does nothing.
     */
    @Override
    public void onClick(View view) {
        Intent intent = null;
        // Switching on getId ties each case to one layout id; for example, a tap on
        // btn_create_wifi sets intent to an Intent for CreateWifi and breaks out, skipping every
        // later case.
        switch (view.getId()) {
            case R.id.btn_create_url:
                // Every case builds its Intent the same way, from k() and the target class, so
                // adding a screen means copying this pair of lines with the new id and class.
                intent = new Intent(k(), CreateUrl.class);
                break;
            case R.id.btn_create_text:
                intent = new Intent(k(), CreateText.class);
                break;
            case R.id.btn_create_contact:
                intent = new Intent(k(), CreateContact.class);
                break;
            case R.id.btn_create_phone:
                intent = new Intent(k(), CreatePhone.class);
                break;
            case R.id.btn_create_email:
                intent = new Intent(k(), CreateEmail.class);
                break;
            case R.id.btn_create_wifi:
                intent = new Intent(k(), CreateWifi.class);
                break;
            case R.id.btn_create_sms:
                intent = new Intent(k(), CreateSms.class);
                break;
            case R.id.btn_create_event:
                intent = new Intent(k(), CreateEvent.class);
                break;
            case R.id.btn_create_facebook:
                intent = new Intent(k(), CreateFacebook.class);
                break;
            case R.id.btn_create_youtube:
                intent = new Intent(k(), CreateYoutube.class);
                break;
            case R.id.btn_create_insta:
                intent = new Intent(k(), CreateInstagram.class);
                break;
            case R.id.btn_create_twitter:
                intent = new Intent(k(), CreateTwitter.class);
                break;
            case R.id.btn_create_whatsapp:
                intent = new Intent(k(), CreateWhatsapp.class);
                break;
            case R.id.btn_create_viber:
                intent = new Intent(k(), CreateViber.class);
                break;
            case R.id.btn_create_snapchat:
                intent = new Intent(k(), CreateSnap.class);
                break;
            case R.id.btn_create_tiktok:
                intent = new Intent(k(), CreateTik.class);
                break;
            // Leaves intent null without logging or throwing.
            default:
                break;
        }
        // y0 is only called when a case matched and built an Intent; unknown ids fall through with
        // intent still null.
        if (intent != null) {
            // The Intent carries only the target class, with no extras, so each screen opened from
            // here gets no input from this menu.
            y0(intent);
        }
    }

}
