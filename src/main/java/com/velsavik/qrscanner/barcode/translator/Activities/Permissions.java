/*
 * Shows the permission screen, whose allow button passes the camera and external storage write
 * permissions to b_2.a, along with two null arguments and a StartMainPermissionHandler built on
 * this activity.
 */
package com.velsavik.qrscanner.barcode.translator.Activities;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import c.b.c.j;

import d.c.a.a.a.permissions.StartMainPermissionHandler;
import d.g.a.a.b_2;

import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

public class Permissions extends j {

    public static final int requestCode=0;
    public Button allowButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permissions);

        allowButton=findViewById(R.id.btn_allow);
        allowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both permissions go in a single call that carries one handler object.
                b_2.a(Permissions.this,new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE},null,null,new StartMainPermissionHandler(Permissions.this));
            }
        });

    }

}
