/*
 * Builds the settings screen: four switches, six cards, and a language picker. P inflates the
 * layout and reapplies the saved language. It then routes every card click to the single onClick
 * below, which branches on the view id. Each switch reads and writes one boolean in its own
 * SharedPreferences file: "Vib"/status, "History"/his, "BeepSound"/beep and "AutoCopy"/copy, each
 * defaulting to true. The language picker and applySavedLanguage both go through setLocale, which
 * applies a locale code and stores that code with the chosen row index in the "Settings" file, so
 * the picker can preselect that row next time.
 */
package app.scan;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.velsavik.qrscanner.barcode.translator.Activities.MainActivity;

import java.util.Locale;

import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

public class SettingsFragment extends c.n.b.m implements View.OnClickListener {
    /**
     * Each switch mirrors one stored boolean; they are bound in P, and nothing here reads them
     * later apart from their own click listeners.
     */
    public SwitchCompat vibSwitch;
    public SwitchCompat beepSwitch;
    public SwitchCompat autoCopySwitch;
    public SwitchCompat historySwitch;
    /**
     * Each card is registered with this fragment as its click listener, so all six land in
     * onClick.
     */
    public CardView feedbackCard;
    public CardView privacyCard;
    public CardView languageCard;
    public CardView inviteCard;
    public CardView rateCard;
    public CardView moreCard;
    /**
     * Row index used when "pos" was never saved; row 0 of the language list is English, matching
     * the "en" fallback in applySavedLanguage.
     */
    public static final int DEFAULT_POS=0;
    @Override
    public void M(Bundle savedInstanceState) {
        super.M(savedInstanceState);

    }



    /**
     * The branches compare the clicked view's id with the six card ids; a view with any other id
     * falls through and nothing happens.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        if(v.getId()==R.id.btn_feedback){
            // Any exception while building or starting the chooser is caught and dropped, so a
            // failed click leaves the screen as it was.
            try {
                Intent email = new Intent(Intent.ACTION_SENDTO);
                email.setData(Uri.parse("mailto:"));
                // Intent.EXTRA_EMAIL takes a String array, hence the single-element array for the
                // one recipient.
                email.putExtra( Intent.EXTRA_EMAIL, new String[]{"support@developer.example"});
                email.putExtra(Intent.EXTRA_SUBJECT, "QR Scanner Feedback");
                email.putExtra(Intent.EXTRA_TEXT, "");
                intent=Intent.createChooser(email,"Send Email");
                y0(intent);
            }catch (Exception e){
            }
        }
        else if(v.getId()==R.id.btn_invite){
            try {
                String shareMessage ="Let me recommend you this application. Best Qr Scanner, Generator & Translator App\n\n";
                // The link is built from the running app's package name, so it follows whatever
                // package id the app is built with.
                shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + g().getPackageName();

                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT,"Share App");
                share.putExtra(Intent.EXTRA_TEXT, shareMessage);

                intent=Intent.createChooser(share,"Share");
                y0(intent);

            }catch (Exception e){
            }
        }
        else if(v.getId()==R.id.btn_language){

            // The order here is the row order of the dialog, and the which branches below depend
            // on it: row i must match the i-th locale code. For example, row 3 is the Español
            // string and maps to "es".
            final String[] languages= new String[]{k().getResources().getString(R.string.english)
                    ,k().getResources().getString(R.string.urdu),
                    k().getResources().getString(R.string.hindi),
                    k().getResources().getString(R.string.Español),
                    k().getResources().getString(R.string.arabic),
                    k().getResources().getString(R.string.czech),
                    k().getResources().getString(R.string.german),
                    k().getResources().getString(R.string.french),
                    k().getResources().getString(R.string.chinese),
                    k().getResources().getString(R.string.dutch),
                    k().getResources().getString(R.string.danish),
                    k().getResources().getString(R.string.portuguese),
                    k().getResources().getString(R.string.turkish),
                    k().getResources().getString(R.string.vietnamese),
                    k().getResources().getString(R.string.indonesian),
                    k().getResources().getString(R.string.japanese),
                    k().getResources().getString(R.string.korean),
                    k().getResources().getString(R.string.malay)};




            // The dialog's look comes from R.style.DialogShape; its title is the custom TextView
            // built next.
            AlertDialog.Builder builder=new AlertDialog.Builder(k(),R.style.DialogShape);

            TextView title=new TextView(k());

            title.setText(k().getResources().getString(R.string.choose));
            title.setPadding(30,30,30,30);
            title.setTextSize(20F);
            // The title background is resolved through y(), while the text and the other strings
            // come from k().
            title.setBackgroundColor(y().getColor(R.color.app_color));
            title.setTextColor(Color.WHITE);

            builder.setCustomTitle(title);


            Context context=g();
            SharedPreferences settings=context.getSharedPreferences("Settings",Context.MODE_PRIVATE);
            // The stored row index preselects the current language in the list; with nothing
            // stored, row 0 is checked.
            int pos = settings.getInt("pos", DEFAULT_POS);

            // Tapping a row acts at once; there is no confirm button, and the tap both applies the
            // language and restarts MainActivity.
            builder.setSingleChoiceItems(languages, pos, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    Intent intent ;

                    // Each branch passes the row's locale code and the row index itself to
                    // setLocale, which stores both. The code is stored exactly as written, so "in"
                    // for row 14 is what applySavedLanguage later reads back.
                    if (which == 0){
                        setLocale(k(),"en",which);

                        intent = new Intent(k(), MainActivity.class);

                    }
                    else if (which == 1){
                        setLocale(k(),"ur",which);

                        intent = new Intent(k(), MainActivity.class);
                    }
                    else if (which == 2){
                        setLocale(k(),"hi",which);

                        intent = new Intent(k(), MainActivity.class);
                    }
                    else if (which == 3){
                        setLocale(k(),"es",which);

                        intent = new Intent(k(), MainActivity.class);
                    }
                    else if (which == 4){
                        setLocale(k(),"ar",which);

                        intent = new Intent(k(), MainActivity.class);
                    }
                    else if (which == 5){
                        setLocale(k(),"cs",which);

                        intent = new Intent(k(), MainActivity.class);
                    }
                    else if (which == 6){
                        setLocale(k(),"de",which);

                        intent = new Intent(k(), MainActivity.class);
                    }
                    else if (which == 7){
                        setLocale(k(),"fr",which);

                        intent = new Intent(k(), MainActivity.class);
                    }
                    else if (which == 8){
                        setLocale(k(),"zh",which);

                        intent = new Intent(k(), MainActivity.class);
                    }
                    else if (which == 9){
                        setLocale(k(),"nl",which);

                        intent = new Intent(k(), MainActivity.class);
                    }
                    else if (which == 10){
                        setLocale(k(),"da",which);

                        intent = new Intent(k(), MainActivity.class);
                    }
                    else if (which == 11){
                        setLocale(k(),"pt",which);

                        intent = new Intent(k(), MainActivity.class);
                    }
                    else if (which == 12){
                        setLocale(k(),"tr",which);

                        intent = new Intent(k(), MainActivity.class);
                    }
                    else if (which == 13){
                        setLocale(k(),"vi",which);

                        intent = new Intent(k(), MainActivity.class);
                    }
                    else if (which == 14){
                        setLocale(k(),"in",which);

                        intent = new Intent(k(), MainActivity.class);
                    }
                    else if (which == 15){
                        setLocale(k(),"ja",which);

                        intent = new Intent(k(), MainActivity.class);
                    }
                    else if (which == 16){
                        setLocale(k(),"ko",which);

                        intent = new Intent(k(), MainActivity.class);
                    }
                    else if (which == 17){
                        setLocale(k(),"ms",which);

                        intent = new Intent(k(), MainActivity.class);
                    }
                    else{
                        dialog.dismiss();
                        return;
                    }
                    // MainActivity is started before finish() is called on g(), so a new
                    // MainActivity is built after the locale change; the dialog is dismissed last.
                    y0(intent);
                    g().finish();
                    dialog.dismiss();
                }
            });


            // The dialog is shown first, and its window size is then replaced with the values
            // computed below.
            AlertDialog dialog = builder.create();
            dialog.show();

            // The screen size is read through g()'s WindowManager and the default display.
            DisplayMetrics displaymetrics = new DisplayMetrics();
            g().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int deviceWidth=displaymetrics.widthPixels;
            int height=displaymetrics.heightPixels;

            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // Copying the current attributes first keeps every other window setting and changes
            // only the width and height.
            params.copyFrom(dialog.getWindow().getAttributes());
            // Example: on a 1080 by 2340 pixel display the dialog gets 972 by 1872, that is 90% of
            // the width and 80% of the height, truncated to whole pixels.
            int dialogWindowWidth = (int) (deviceWidth * 0.9f);
            int dialogWindowHeight = (int) (height * 0.8f);

            params.width = dialogWindowWidth;
            params.height = dialogWindowHeight;
            dialog.getWindow().setAttributes(params);

           }
        else if(v.getId()==R.id.btn_privacy){
            try{

                // Opens the page in whatever app handles ACTION_VIEW for that URI; a failure is
                // swallowed like the other links.
                Intent privacy=new Intent(Intent.ACTION_VIEW);
                privacy.setData(Uri.parse("https://developer.example/2021/05/qr-barcode-scanner-language-translator.html"));
                y0(privacy);//go to link <--
            }catch(Exception e){
            }
        }
        else if(v.getId()==R.id.btn_more){
            try{
                // Unlike the other branches, this one prints the stack trace of a caught
                // exception.
                Uri morePage= Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000");
                Intent more=new Intent(Intent.ACTION_VIEW );
                more.setData(morePage);
                y0(more);//go to link <--
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        else if(v.getId()==R.id.btn_rate){
            // Inflated with no parent, because the view is handed to the dialog through setView
            // rather than added to a layout.
            final View rateView =  LayoutInflater.from(k()).inflate(R.layout.rate_us_dialog_layout,null);
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(k());
            final AlertDialog dialog = alertDialogBuilder.create();
            // The window background is set from R.drawable.trans before the view is attached, so
            // the dialog's look comes from rate_us_dialog_layout on that background.
            dialog.getWindow().setBackgroundDrawable(g().getResources().getDrawable(R.drawable.trans));
            dialog.setView(rateView);
            ImageView cancel = rateView.findViewById(R.id.rateus_cancel);
            LottieAnimationView ratenow = rateView.findViewById(R.id.rateus_animation);
            // The close icon only dismisses this dialog; the animation view hands the fragment to
            // RateNowClickListener.
            cancel.setOnClickListener(new CancelClickListener(this, dialog));
            ratenow.setOnClickListener(new RateNowClickListener(this));
            dialog.show();        }
    }



    /**
     * Builds a Locale from the language code, makes it the JVM default and pushes it into the
     * given context's resources through a new Configuration. It then records the code and row
     * index in "Settings". The picker passes the chosen row, and applySavedLanguage passes the
     * stored values back in, so the two stored keys always move together.
     */
    public static void setLocale(Context context, String language ,int pos) {
        Locale myLocale = new Locale(language);
        Locale.setDefault(myLocale);
        android.content.res.Configuration configuration = new android.content.res.Configuration();
        configuration.locale = myLocale;
        // The new configuration is applied to this context's resources with the current display
        // metrics; objects that already hold resolved strings keep them.
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());

        SharedPreferences.Editor editor = context.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        editor.putString("language",language);
        editor.putInt("pos",pos);
        // apply() queues the write in the background, so the stored values may reach disk after
        // this method returns.
        editor.apply();
    }


    /**
     * Reapplies the saved choice. With nothing saved, the fallbacks (English, index 0) are passed
     * on and written back to Settings by setLocale.
     */
    public static void applySavedLanguage(Context context) {
        // The fallbacks "en" and row 0 agree with each other, so a first run stores English at
        // index 0.
        SharedPreferences prefs = context.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String language = prefs.getString("language", "en");
        int pos = prefs.getInt("pos",DEFAULT_POS);
        setLocale(context,language,pos);
    }

    @Override
    public View P(LayoutInflater inflater, final ViewGroup container,
                                 Bundle savedInstanceState) {

        View view= inflater.inflate(R.layout.fragment_settings, container, false);
        // Runs after inflation, on every view creation, and rewrites the "Settings" entries with
        // the values it just read.
        SettingsFragment.applySavedLanguage(k());
        vibSwitch=view.findViewById(R.id.vib_switch);
        beepSwitch=view.findViewById(R.id.beep_sound_switch);
        autoCopySwitch=view.findViewById(R.id.auto_copy_switch);
        historySwitch=view.findViewById(R.id.his_switch);

        feedbackCard=view.findViewById(R.id.btn_feedback);
        feedbackCard.setOnClickListener(this);
        privacyCard=view.findViewById(R.id.btn_privacy);
        privacyCard.setOnClickListener(this);
        languageCard=view.findViewById(R.id.btn_language);
        languageCard.setOnClickListener(this);
        inviteCard=view.findViewById(R.id.btn_invite);
        inviteCard.setOnClickListener(this);
        rateCard=view.findViewById(R.id.btn_rate);
        rateCard.setOnClickListener(this);
        moreCard=view.findViewById(R.id.btn_more);
        moreCard.setOnClickListener(this);


        // The stored state defaults to true, so the switch starts checked until the user turns it
        // off.
        SharedPreferences preferencesVib=g().getSharedPreferences("Vib", Context.MODE_PRIVATE);
        vibSwitch.setChecked(preferencesVib.getBoolean("status",true));

        // The click has already flipped the switch, so isChecked() gives the new state. That state
        // is stored, and setChecked repeats it. For example, turning vibration off stores
        // status=false.
        vibSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (vibSwitch.isChecked()){
                    SharedPreferences.Editor editor=g().getSharedPreferences("Vib",Context.MODE_PRIVATE).edit();
                    editor.putBoolean("status",true);
                    editor.apply();
                    vibSwitch.setChecked(true);
                }
                else {
                    SharedPreferences.Editor editor=g().getSharedPreferences("Vib",Context.MODE_PRIVATE).edit();
                    editor.putBoolean("status",false);
                    editor.apply();
                    vibSwitch.setChecked(false);
                }

            }
        });

        // Same pattern for the history switch, stored under "his" in the "History" file.
        SharedPreferences preferenceHistory=g().getSharedPreferences("History",Context.MODE_PRIVATE);
        historySwitch.setChecked(preferenceHistory.getBoolean("his",true));

        historySwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (historySwitch.isChecked()){
                    SharedPreferences.Editor editor=g().getSharedPreferences("History",Context.MODE_PRIVATE).edit();
                    editor.putBoolean("his",true);
                    editor.apply();
                    historySwitch.setChecked(true);
                }
                else {
                    SharedPreferences.Editor editor=g().getSharedPreferences("History",Context.MODE_PRIVATE).edit();
                    editor.putBoolean("his",false);
                    editor.apply();
                    historySwitch.setChecked(false);
                }

            }
        });




        // Same pattern for the beep switch, stored under "beep" in the "BeepSound" file.
        SharedPreferences preferencesBeep=g().getSharedPreferences("BeepSound", Context.MODE_PRIVATE);
        beepSwitch.setChecked(preferencesBeep.getBoolean("beep",true));

        beepSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (beepSwitch.isChecked()){
                    SharedPreferences.Editor editor=g().getSharedPreferences("BeepSound",Context.MODE_PRIVATE).edit();
                    editor.putBoolean("beep",true);
                    editor.apply();
                    beepSwitch.setChecked(true);
                }
                else {
                    SharedPreferences.Editor editor=g().getSharedPreferences("BeepSound",Context.MODE_PRIVATE).edit();
                    editor.putBoolean("beep",false);
                    editor.apply();
                    beepSwitch.setChecked(false);
                }

            }
        });


        // Same pattern for the auto-copy switch, stored under "copy" in the "AutoCopy" file.
        SharedPreferences preferencesCopy=g().getSharedPreferences("AutoCopy", Context.MODE_PRIVATE);
        autoCopySwitch.setChecked(preferencesCopy.getBoolean("copy",true));

        autoCopySwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (autoCopySwitch.isChecked()){
                    SharedPreferences.Editor editor = g().getSharedPreferences("AutoCopy",Context.MODE_PRIVATE).edit();
                    editor.putBoolean("copy",true);
                    editor.apply();
                    autoCopySwitch.setChecked(true);
                }
                else {
                    SharedPreferences.Editor editor = g().getSharedPreferences("AutoCopy",Context.MODE_PRIVATE).edit();
                    editor.putBoolean("copy",false);
                    editor.apply();
                    autoCopySwitch.setChecked(false);
                }

            }
        });



        // The view is returned with every card listener and switch state already set.
        return view;

    }
}
