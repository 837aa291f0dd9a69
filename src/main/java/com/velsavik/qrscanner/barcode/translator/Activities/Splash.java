/*
 * Shows a start screen that, after a delay, sends the user to the permission screen or to
 * MainActivity depending on granted permissions. A flag in the "Splash" preferences records the
 * first tap on the start button. On the launch before that tap, the user must tap, and on later
 * launches the button is hidden and the animation and 3000 ms delay begin at once. Both paths end
 * in navigateNext, which picks the next activity and finishes this one.
 */
package com.velsavik.qrscanner.barcode.translator.Activities;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import c.b.c.j;

import com.airbnb.lottie.LottieAnimationView;

import d.e.d.g_2;

import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

public class Splash extends j {

    public LottieAnimationView splashAnimation;
    public Button startButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);


        g_2.e(this);

        startButton=findViewById(R.id.btn_start);
        splashAnimation=findViewById(R.id.splash_anim);
        SharedPreferences preferences=getSharedPreferences("Splash",MODE_PRIVATE);

        // The key defaults to 2, so only a 1 stored by an earlier tap skips the button.
        if(preferences.getInt("sp",2)==1){
            startButton.setVisibility(View.GONE);
            splashAnimation.setVisibility(View.VISIBLE);
            splashAnimation.e();

            new Handler(Looper.getMainLooper()).postDelayed(()->{
                navigateNext(Splash.this);
            },3000);
        }

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor editor=getSharedPreferences("Splash",MODE_PRIVATE).edit();
                // Saving 1 before the delay means the next launch skips the button even if this
                // one is left early.
                editor.putInt("sp",1);
                editor.apply();

                splashAnimation.setVisibility(View.VISIBLE);
                splashAnimation.e();
                startButton.setVisibility(View.GONE);

                new Handler(Looper.getMainLooper()).postDelayed(()->{
                    navigateNext(Splash.this);
                },3000);
            }
        });
    }

    public static void navigateNext(Splash splash){
        // Counts as granted only when neither check returns PERMISSION_DENIED; a denial of either
        // one sends the user to Permissions.
        boolean granted= c.j.c.a_2.a(splash, Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_DENIED&&c.j.c.a_2.a(splash,Manifest.permission.CAMERA)!=PackageManager.PERMISSION_DENIED;

        Intent nextIntent;
        if(!granted){
            nextIntent=new Intent(splash,Permissions.class);
        }
        else{
            nextIntent=new Intent(splash, MainActivity.class);
        }
        splash.startActivity(nextIntent);
        // Finishing the splash means back navigation from the next screen does not return here.
        splash.finish();

    }

}
