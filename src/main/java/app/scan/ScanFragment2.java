package app.scan;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.media.Image;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.view.PreviewView;

import d.c.a.a.a.database.ScanClassItem;
import d.c.a.a.a.tasks.InsertScanItemTask;

import c.d.b.a3;
import c.d.b.b2;
import c.d.b.b3;
import c.d.b.f2;
import c.d.b.i2;
import c.d.b.n3.n1;
import c.d.b.p1;
import c.d.b.r1;
import c.d.b.t2;
import c.d.b.u1;
import c.d.b.w1;
import c.d.b.z2;
import c.d.d.w;
import c.n.b.c0;

import com.velsavik.qrscanner.barcode.translator.ScanActivities.ContactScannerResults;
import com.velsavik.qrscanner.barcode.translator.ScanActivities.EmailScannerResults;
import com.velsavik.qrscanner.barcode.translator.ScanActivities.EventScannerResults;
import com.velsavik.qrscanner.barcode.translator.ScanActivities.ISBNScannerResults;
import com.velsavik.qrscanner.barcode.translator.ScanActivities.PhoneScannerResults;
import com.velsavik.qrscanner.barcode.translator.ScanActivities.ProductScannerResults;
import com.velsavik.qrscanner.barcode.translator.ScanActivities.SmsScannerResults;
import com.velsavik.qrscanner.barcode.translator.ScanActivities.TextScannerResults;
import com.velsavik.qrscanner.barcode.translator.ScanActivities.UrlScannerResults;
import com.velsavik.qrscanner.barcode.translator.ScanActivities.WifiScannerResults;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

import d.e.a.b.k.k0;

import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Every a(...) call on the provider in this class passes ScanFragment2.this as its first argument,
 * except in the switch handler, which passes k() cast to c.q.k. The b2.b_2 interface is met by
 * getCameraXConfig at the end.
 */
public class ScanFragment2 extends c.n.b.m implements b2.b_2 {

    /**
     * Changed only by the camera switch button, between 0 and 1, always in step with lensFacing:
     * state 0 pairs with lensFacing 1 and state 1 with lensFacing 0. The flash button is disabled
     * while the state is 1.
     */
    public int cameraToggleState = 0;
    public PreviewView previewView;
    /**
     * Overwritten each time a provider is requested (startHintsAndCamera, refreshCameraProvider,
     * resetFlashAndCamera and H), so it holds only the most recent future. Listeners added to
     * earlier futures stay registered on those.
     */
    public ListenableFuture<c.d.c.c_2> cameraProviderFuture;
    public TextView hintTextView;
    /**
     * Passed to every analyzer.z call in scanGalleryImage and scanCameraFrame; it is null until P
     * runs.
     */
    public Executor executor;
    /**
     * Built inside startCamera after the touch listener that uses it is attached. The listener
     * reads this field on each event, so it always sees the detector from the latest startCamera
     * run.
     */
    public ScaleGestureDetector scaleDetector;
    /**
     * Assigned in startCamera from P. resetFlashAndCamera and X call setImageResource on it, so
     * they expect startCamera to have run on this instance first.
     */
    public ImageView flashButton;
    public ImageView cameraSwitchButton;
    public ImageView galleryButton;
    /**
     * flashState is static, so every instance of this class shares it. flashState 1 always goes
     * with the ic_flash_on icon, and 0 with ic_flash_off.
     */
    public static int flashState = 0;
    /**
     * Static, so one value is shared by all instances: H writes it from the picker result, and
     * every frame of the gallery analyzer decodes from it again.
     */
    public static Uri selectedImageUri;
    /**
     * Running zoom kept between pinch gestures and between startCamera runs. onScale multiplies
     * it, clamps the result to the range 0.1 to 5.0 and then sends it to cameraController.b.
     */
    public float zoomRatio = 1f;
    /**
     * Overwritten on every gallery analyzer frame by decoding selectedImageUri. If decoding
     * throws, the field keeps the image from an earlier frame, but that frame is closed without a
     * scan.
     */
    public d.e.e.b.b.a_2 inputImage;
    /**
     * The only value placed in the n1 filter when startCamera and scanCameraFrame build their
     * selectors. It starts at 1, and the switch button sets it to 0 or 1.
     */
    public int lensFacing = 1;

    /**
     * Wires the preview and every on-screen control for the camera chosen by lensFacing: the
     * preview and selector go to a(...) with this fragment, then touch, pinch, camera-switch,
     * flash and gallery handlers are attached. The flash handler captures the p1 returned by
     * a(...), and the touch and pinch handlers capture the r1 taken from it, so those handlers act
     * through the objects of this run.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void startCamera(c.d.c.c_2 cameraProvider) {

        // Initialize our low-level camera manager.
        b3 preview = new b3.b_2().c();
        // One-element set, so the selector built from it filters only by lensFacing as read at
        // this moment. A later change to lensFacing needs a new selector, which is why the switch
        // handler builds its own.
        LinkedHashSet<u1> cameraFilters =
                new LinkedHashSet<>(Collections.singletonList(new n1(lensFacing)));
        w1 cameraSelector = new w1(cameraFilters);

        i2.c_2 analysisBuilder = new i2.c_2();
        analysisBuilder.e(0);
        analysisBuilder.c();

        preview.A(previewView.getSurfaceProvider());
        try {
            // d() is called on the provider before each a(...) call here, in the switch handler,
            // in scanGalleryImage and in scanCameraFrame. New code that passes use cases to a(...)
            // should keep that d-then-a order to match every path in this fragment.
            cameraProvider.d();
            p1 camera = cameraProvider.a(ScanFragment2.this, cameraSelector, preview);

            // Manages all the operations that can be performed on the camera like (setting zoom, flash, focus,
            // exposure, etc...)
            r1 cameraController = ((LifecycleCamera) camera).g();

            // ACTION_DOWN is consumed with true so the view keeps receiving the rest of the
            // gesture. ACTION_UP becomes a metering request at the lift point. Every other action,
            // such as MOVE or a second finger's pointer actions, goes to scaleDetector, so the UP
            // itself never reaches the detector.
            previewView.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("RestrictedApi")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        return true;
                    }

                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        a3 factory = previewView.getMeteringPointFactory();
                        float x = event.getX();
                        float y = event.getY();
                        // The factory is cast to w so that its matrix c and fallback point w.d can
                        // be read directly. This happens under a lock on the factory, so the
                        // matrix is read and applied in one step. With no matrix, the touch
                        // position is dropped and w.d is used instead.
                        w previewFactory = (w) factory;
                        float[] coordinates = {x, y};

                        // Mapping the touch position onto the camera sensor
                        PointF mappedPoint;
                        synchronized (previewFactory) {
                            Matrix matrix = previewFactory.c;
                            if (matrix == null) {
                                mappedPoint = w.d;
                            } else {
                                // mapPoints writes the result back into coordinates. With a matrix
                                // that scales by 0.5, for example, a lift at (400, 800) becomes
                                // (200, 400).
                                matrix.mapPoints(coordinates);
                                mappedPoint = new PointF(coordinates[0], coordinates[1]);
                            }
                        }
                        // The point takes the mapped coordinates and factory.a. The f2 action is
                        // then built from it through its builder and handed to cameraController.h.
                        z2 point = new z2(mappedPoint.x, mappedPoint.y, 0.15f, factory.a);
                        f2.a_2 actionBuilder = new f2.a_2(point);
                        f2 action = new f2(actionBuilder);
                        cameraController.h(action);

                    } else {
                        ScanFragment2.this.scaleDetector.onTouchEvent(event);
                    }
                    // Every event returns true, so previewView never treats a touch as unhandled.
                    return true;
                }
            });

            // Whatever g() returns is passed as the detector's Context. A new detector replaces
            // the old one in the field on each startCamera run.
            scaleDetector = new ScaleGestureDetector(g(), new ScaleGestureDetector.OnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    // getScaleFactor is the change since the previous scale event, so repeated
                    // events compound: starting at 1.0, two steps of 1.1 give 1.21.
                    zoomRatio *= detector.getScaleFactor();
                    // Clamps to the range 0.1 to 5.0: 4.0 × 1.5 = 6.0 becomes 5.0, and 0.12 × 0.5
                    // = 0.06 becomes 0.1. Every onScale sends the clamped value to
                    // cameraController.b.
                    zoomRatio = Math.max(0.1f, Math.min(zoomRatio, 5.0f));
                    cameraController.b(zoomRatio);
                    return true;
                }

                @Override
                public boolean onScaleBegin(ScaleGestureDetector detector) {
                    // Returning true accepts the gesture; returning false here would keep onScale
                    // from being called for it.
                    return true;
                }

                @Override
                public void onScaleEnd(ScaleGestureDetector detector) {
                }
            });

            // Setting Preview Zoom
            zoomRatio = Math.max(0.1f, Math.min(zoomRatio, 5.0f));
            // The stored zoomRatio is clamped and sent on every startCamera run, so a zoom chosen
            // earlier carries over to the new camera objects. On the first run it is 1.0 and
            // passes the clamp unchanged.
            cameraController.b(zoomRatio);

            // A fresh provider future is requested here with ResultRefreshTask as its listener,
            // and the same request follows every switch-button click.
            refreshCameraProvider();

            // The buttons are looked up on P on each startCamera run and their click listeners are
            // replaced, so only the handlers from the latest run stay attached.
            cameraSwitchButton = P.findViewById(R.id.btn_cam);
            cameraSwitchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // State 0 moves to lensFacing 0: flash is disabled and its icon is shown as
                    // off, though flashState itself is left as it was. State 1 moves back to
                    // lensFacing 1, re-enables flash and resets flashState to 0 without changing
                    // the icon, which the first branch already set to off.
                    if (cameraToggleState == 0) {
                        flashButton.setEnabled(false);
                        flashButton.setImageResource(R.drawable.ic_flash_off);
                        lensFacing = 0;
                        cameraToggleState = 1;
                        LinkedHashSet<u1> newFilters =
                                new LinkedHashSet<>(Collections.singletonList(new n1(lensFacing)));
                        w1 newSelector = new w1(newFilters);

                        // The same preview instance is passed again with the new selector, so it
                        // keeps the surface provider given to it earlier. This call passes k()
                        // cast to c.q.k rather than the fragment itself.
                        cameraProvider.d();
                        cameraProvider.a((c.q.k) ScanFragment2.this.k(), newSelector, preview);
                    } else {
                        flashButton.setEnabled(true);
                        flashState = 0;
                        lensFacing = 1;
                        cameraToggleState = 0;
                        LinkedHashSet<u1> newFilters =
                                new LinkedHashSet<>(Collections.singletonList(new n1(lensFacing)));
                        w1 newSelector = new w1(newFilters);

                        cameraProvider.d();
                        cameraProvider.a((c.q.k) ScanFragment2.this.k(), newSelector, preview);
                    }
                    // Runs after either branch, once the new selector has been passed to a(...).
                    refreshCameraProvider();
                }
            });

            flashButton = P.findViewById(R.id.button_flash);
            flashButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The branch is chosen from the static flashState, so an instance acts on
                    // whatever value any instance last wrote. k(true) goes with the on icon and
                    // flashState 1; k(false) goes with the off icon and 0.
                    if (flashState == 0) {
                        flashButton.setImageResource(R.drawable.ic_flash_on);
                        camera.g().k(true);
                        flashState = 1;
                    } else {
                        camera.g().k(false);
                        flashButton.setImageResource(R.drawable.ic_flash_off);
                        flashState = 0;
                    }
                }
            });

            galleryButton = P.findViewById(R.id.btn_gallery);
            galleryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks WRITE_EXTERNAL_STORAGE through c.j.c.a_2.a, with k() as the first
                    // argument. If it is not granted, a permission request is queued under request
                    // code 101. If it is granted, the image picker is started under request code
                    // 1, the code H checks for. A click that only leads to the permission request
                    // does not also open the picker.
                    int storagePermission = c.j.c.a_2.a(ScanFragment2.this.k(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

                    if (storagePermission != PackageManager.PERMISSION_GRANTED) {
                        String[] permissionRequestFromStorage = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        // Requesting the permission through the parent fragment manager
                        if (ScanFragment2.this.D == null) {
                            // Thrown from inside the click handler, so the catch around
                            // startCamera does not receive it.
                            throw new IllegalStateException("Fragment " + ScanFragment2.this + " not attached to Activity");
                        }
                        c0 fragmentManager = ScanFragment2.this.t();
                        // If y_2 is set, a c0.k record for p_2 and 101 is appended to z before
                        // y_2.a is called with the permission array; the picker branch uses the
                        // same record-then-launch order with code 1. If y_2 is null, only q is
                        // null-checked and no request is made.
                        if (fragmentManager.y_2 != null) {
                            c0.k launchedInfo = new c0.k(ScanFragment2.this.p_2, 101);
                            fragmentManager.z.addLast(launchedInfo);
                            fragmentManager.y_2.a(permissionRequestFromStorage);
                        } else {
                            Objects.requireNonNull(fragmentManager.q);
                        }
                    } else {
                        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                        intent.setFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
                        intent.setType("image/*");
                        intent.putExtra("crop", "true");
                        intent.putExtra("scale", true);
                        intent.putExtra("outputX", 256);
                        intent.putExtra("outputY", 256);
                        intent.putExtra("aspectX", 1);
                        intent.putExtra("aspectY", 1);
                        intent.putExtra("return-data", true);
                        // Starting the picker for a result through the parent fragment manager
                        if (ScanFragment2.this.D == null) {
                            throw new IllegalStateException("Fragment " + ScanFragment2.this + " not attached to Activity");
                        }
                        c0 fragmentManager = ScanFragment2.this.t();
                        // Without w, the method throws after checking q, so the picker is started
                        // only when w is set.
                        if (fragmentManager.w == null) {
                            Objects.requireNonNull(fragmentManager.q);
                            throw new IllegalStateException("Starting activity with a requestCode requires a FragmentActivity host");
                        }
                        // Request code 1 here is the value H matches before it stores the picked
                        // URI.
                        c0.k launchedInfo = new c0.k(ScanFragment2.this.p_2, 1);
                        fragmentManager.z.addLast(launchedInfo);
                        fragmentManager.w.a(intent);
                    }
                }
            });

        } catch (IllegalStateException e) {
            // Only IllegalStateException raised while startCamera itself runs lands here.
            // Exceptions thrown later from inside the click handlers happen outside this try.
            e.printStackTrace();
        }

    }

    /**
     * Scans the image at selectedImageUri rather than the camera frame: each analyzer callback
     * decodes the URI into inputImage and scans that. The incoming frame serves only as the
     * trigger and is closed when the scan task reports completion. A null or empty result shows a
     * dialog; otherwise each handled barcode is dispatched through the same cases as in
     * scanCameraFrame.
     */
    public final void scanGalleryImage(c.d.c.c_2 cameraProvider) {

        b3 preview = new b3.b_2().c();
        // An empty set, so unlike in startCamera and scanCameraFrame, lensFacing plays no part in
        // this selector.
        LinkedHashSet<u1> cameraFilters =
                new LinkedHashSet<>();
        w1 cameraSelector = new w1(cameraFilters);

        i2.c_2 analysisBuilder = new i2.c_2();
        analysisBuilder.e(0);
        i2 analyzer = analysisBuilder.c();

        preview.A(previewView.getSurfaceProvider());
        try {
            cameraProvider.d();
            cameraProvider.a(ScanFragment2.this, cameraSelector, preview);

            // Both scan methods use this order: the preview goes to a(...) first, then c(analyzer)
            // is called, then the analyzer goes to a(...) with the same selector, and finally its
            // callback is given to z.
            cameraProvider.c(analyzer);
            cameraProvider.a(ScanFragment2.this, cameraSelector, analyzer);
            analyzer.z(executor, new i2.a_2() {
                @Override
                public void a(t2 imageProxy) {

                    try {
                        // If reading the picked image throws, the frame is closed and nothing is
                        // scanned; the next frame tries again.
                        inputImage = d.e.e.b.b.a_2.a(g(), selectedImageUri);
                    } catch (IOException e) {
                        e.printStackTrace();
                        imageProxy.close();
                        return;
                    }

                    // Built anew for each frame with options c_2(0, null), and closed together
                    // with the frame in the callback given to o below.
                    d.e.e.b.a.b_2 barcodeScanner = d.e.a.c.a_2.n(new d.e.e.b.a.c_2(0, null));

                    // The client is cast to BarcodeScannerImpl so that z can be called on
                    // inputImage; z returns the task the listeners below attach to.
                    d.e.a.b.k.j<List<d.e.e.b.a.a_2>> scanTask = ((BarcodeScannerImpl) barcodeScanner).z(inputImage);
                    d.e.a.b.k.g_2 successListener = new d.e.a.b.k.g_2() {
                        @Override
                        public void a(Object scanResult) {
                            // Unchecked cast of the untyped success value to the barcode list.
                            List<d.e.e.b.a.a_2> result = (List<d.e.e.b.a.a_2>) scanResult;

                            // Task completed successfully
                            if (result != null && result.size() > 0) {
                                // Reached only for a non-null, non-empty list. The loop has no
                                // break, so each non-null barcode with a handled type goes through
                                // intent, save and finish in turn; an image with two such barcodes
                                // yields two of each.
                                for (d.e.e.b.a.a_2 barcode : result) {
                                    if (barcode != null) {
                                        // d() is called on the provider for each non-null barcode
                                        // before its type is checked, so a barcode that falls to
                                        // default still triggers it.
                                        cameraProvider.d();

                                        // Declared inside the loop, so every barcode starts from
                                        // "" and 0. Any field that the matching case does not set
                                        // keeps that default in the extras and history text.
                                        ScanClassItem scanClassItem = null;
                                        String status = "";
                                        String value = "";
                                        String emailAddress = "";
                                        String subject = "";
                                        String body = "";
                                        String message = "";
                                        String number = "";
                                        String ssid = "";
                                        String password = "";
                                        String wifiType = "";
                                        String location = "";
                                        String description = "";
                                        Intent intent = null;
                                        int startYear = 0;
                                        int startMonth = 0;
                                        int startDay = 0;
                                        int startHours = 0;
                                        int startMinutes = 0;
                                        int endYear = 0;
                                        int endMonth = 0;
                                        int endDay = 0;
                                        int endHours = 0;
                                        int endMinutes = 0;
                                        StringBuilder historyText = new StringBuilder();
                                        String title = "";
                                        String organization = "";
                                        String url = "";
                                        String name = "";
                                        String phone = "";
                                        String contactEmail = "";
                                        String postalAddress = "";

                                        // Each case sets type to a fixed string that the saved
                                        // item carries: 7 Text, 8 URL, 5 Product, 1 Contacts, 2
                                        // Email, 6 Sms, 4 Phone, 9 Wifi, 3 ISBN, 11 Calendar. Any
                                        // other value, such as 0 or 10, takes default.
                                        switch (barcode.h()) {
                                            case 7: {
                                                value = barcode.e();
                                                // This check only swaps an empty string for another
                                                // empty one, so the value is unchanged. It calls
                                                // length(), so e() must not return null here.
                                                if (value.length() < 1) {
                                                    value = "";
                                                }

                                                vibrateDevice();
                                                playBeepSound();
                                                // TextScannerResults gets the value under "Key".
                                                // Every result intent in both switches also carries
                                                // "ID" set to the same marker text, and each intent
                                                // goes to y0 before the history item is built.
                                                intent = new Intent(g(), TextScannerResults.class);
                                                intent.putExtra("Key", value);
                                                intent.putExtra("ID", "Value From Scan Fragment");
                                                y0(intent);
                                                historyText.append(value);
                                                scanClassItem = new ScanClassItem();
                                                scanClassItem.title = value;
                                                scanClassItem.type = "Text";
                                                break;

                                            }

                                            case 8: {
                                                // URL text comes from field a of barcode.g() rather
                                                // than from e(), and it travels under the "Url"
                                                // extra.
                                                value = barcode.g().a;
                                                if (value.length() < 1) {
                                                    value = "";
                                                }

                                                vibrateDevice();
                                                playBeepSound();
                                                intent = new Intent(g(), UrlScannerResults.class);
                                                intent.putExtra("Url", value);
                                                intent.putExtra("ID", "Value From Scan Fragment");
                                                y0(intent);
                                                historyText.append(value);
                                                scanClassItem = new ScanClassItem();
                                                scanClassItem.title = value;
                                                scanClassItem.type = "URL";
                                                break;

                                            }


                                            case 5: {
                                                value = barcode.e();
                                                if (value.length() < 1) {
                                                    value = "";
                                                }

                                                vibrateDevice();
                                                playBeepSound();
                                                // Product values use the same "Key" extra as Text
                                                // but go to ProductScannerResults.
                                                intent = new Intent(g(), ProductScannerResults.class);
                                                intent.putExtra("Key", value);
                                                intent.putExtra("ID", "Value From Scan Fragment");
                                                y0(intent);
                                                historyText.append(value);
                                                scanClassItem = new ScanClassItem();
                                                scanClassItem.title = value;
                                                scanClassItem.type = "Product";
                                                break;

                                            }


                                            case 1: {
                                                // Joins name parts a, b and c of barcode.b().a with
                                                // single spaces. A missing part leaves a double
                                                // space, which the trim and replaceAll below
                                                // collapse.
                                                name =
                                                        barcode.b().a.a + " " + barcode.b().a.b + " " + barcode.b().a.c;

                                                // Only the first phone, first e entry and first f
                                                // entry are kept. An empty list gives "", except for
                                                // url, which gets the text "null".
                                                if (barcode.b().d.size() == 0) {
                                                    phone = "";
                                                } else {
                                                    phone = barcode.b().d.get(0).a;
                                                }

                                                if (barcode.b().e.size() == 0) {
                                                    contactEmail = "";
                                                } else {
                                                    contactEmail = barcode.b().e.get(0).a;
                                                }

                                                if (barcode.b().g.size() < 1) {
                                                    postalAddress = "";
                                                } else {
                                                    // Arrays.toString renders the first g entry's a
                                                    // array with brackets and comma-space separators, so
                                                    // the parts 1 Main St and Springfield become [1 Main
                                                    // St, Springfield].
                                                    postalAddress = Arrays.toString(barcode.b().g.get(0).a);
                                                }

                                                if (barcode.b().c.length() < 1) {
                                                    title = "";
                                                } else {
                                                    title = barcode.b().c;
                                                }

                                                if (barcode.b().b.length() < 1) {
                                                    organization = "";
                                                } else {
                                                    organization = barcode.b().b;
                                                }

                                                if (barcode.b().f.size() == 0) {
                                                    url = "null";
                                                } else {
                                                    url = barcode.b().f.get(0);
                                                }

                                                // Empty name parts leave extra spaces.
                                                name = name.trim();
                                                // Example: the parts Ann, empty and Lee give "Ann
                                                // Lee". trim leaves that unchanged, and replaceAll("
                                                // +", " ") turns it into "Ann Lee". If all three
                                                // parts are empty, the result is "".
                                                name = name.replaceAll(" +", " ");

                                                vibrateDevice();
                                                playBeepSound();
                                                intent = new Intent(g(), ContactScannerResults.class);
                                                Bundle contactExtras = new Bundle();
                                                contactExtras.putString("NAME", name);
                                                // String.valueOf on a String returns it as is, or
                                                // the text "null" for a null reference.
                                                contactExtras.putString("PHONE", String.valueOf(phone));
                                                // contactEmail goes under "ADDRESS" and the postal
                                                // text under "Address". Bundle keys are
                                                // case-sensitive, so both are kept side by side.
                                                contactExtras.putString("ADDRESS", contactEmail);
                                                contactExtras.putString("Address", postalAddress);
                                                contactExtras.putString("TITLE", String.valueOf(title));
                                                contactExtras.putString("ORGANIZATION", String.valueOf(organization));
                                                contactExtras.putString("URLS", String.valueOf(url));

                                                intent.putExtras(contactExtras);
                                                intent.putExtra("ID", "Value From Scan Fragment");
                                                y0(intent);

                                                // Contact history text is seven unit-separated
                                                // fields in this order: name, phone, contactEmail,
                                                // title, organization, postalAddress, url.
                                                historyText.append(name).append("\u001F").append(phone).append("\u001F").append(contactEmail).append("\u001F");
                                                historyText.append(title).append("\u001F");
                                                historyText.append(organization).append("\u001F");
                                                historyText.append(postalAddress).append("\u001F");
                                                historyText.append(url);

                                                scanClassItem = new ScanClassItem();
                                                // The title falls back to phone when the trimmed
                                                // name is empty, so a contact with only a number is
                                                // listed under that number.
                                                scanClassItem.title = name.length() >= 1 ? name : phone;
                                                scanClassItem.type = "Contacts";
                                                break;

                                            }

                                            case 2: {
                                                // An empty subject or body becomes the literal text
                                                // "null", while an empty address stays "". So an
                                                // address x with no subject or body is saved as x,
                                                // separator, null, separator, null.
                                                emailAddress = barcode.c().a;
                                                if (emailAddress.length() < 1) {
                                                    emailAddress = "";
                                                }

                                                subject = barcode.c().b;
                                                if (subject.length() < 1) {
                                                    subject = "null";
                                                }

                                                body = barcode.c().c;
                                                if (body.length() < 1) {
                                                    body = "null";
                                                }

                                                vibrateDevice();
                                                playBeepSound();
                                                intent = new Intent(g(), EmailScannerResults.class);
                                                Bundle emailExtras = new Bundle();
                                                emailExtras.putString("Address", emailAddress);
                                                emailExtras.putString("Subject", subject);
                                                emailExtras.putString("Body", body);

                                                intent.putExtras(emailExtras);
                                                intent.putExtra("ID", "Value From Scan Fragment");
                                                y0(intent);

                                                historyText = new StringBuilder();
                                                // Email history is the address, subject and body
                                                // joined by unit separators; the title is the
                                                // address alone.
                                                historyText.append(emailAddress).append("\u001F").append(subject).append("\u001F").append(body);
                                                scanClassItem = new ScanClassItem();
                                                scanClassItem.title = emailAddress;
                                                scanClassItem.type = "Email";

                                                break;

                                            }

                                            case 6: {
                                                // Field a of barcode.f() is taken as the message and
                                                // field b as the number. Both go into the extras as
                                                // read.
                                                message = barcode.f().a;
                                                if (message.length() < 1) {
                                                    message = "";
                                                }

                                                number = barcode.f().b;
                                                if (number.length() < 1) {
                                                    number = "";
                                                }

                                                vibrateDevice();
                                                playBeepSound();
                                                intent = new Intent(g(), SmsScannerResults.class);
                                                Bundle smsExtras = new Bundle();
                                                smsExtras.putString("Number", number);
                                                smsExtras.putString("Msg", message);

                                                intent.putExtras(smsExtras);
                                                intent.putExtra("ID", "Value From Scan Fragment");
                                                y0(intent);

                                                historyText = new StringBuilder();
                                                // SMS history text is the number first, then the
                                                // message, joined by one unit separator.
                                                historyText.append(number).append("\u001F").append(message);
                                                scanClassItem = new ScanClassItem();
                                                // The number alone is the title, so an SMS with an
                                                // empty number saves an empty title.
                                                scanClassItem.title = number;
                                                scanClassItem.type = "Sms";

                                                break;

                                            }

                                            case 4: {
                                                // Phone text is field a of barcode.d() and goes
                                                // under "Phone".
                                                value = barcode.d().a;
                                                if (value.length() < 1) {
                                                    value = "";
                                                }

                                                vibrateDevice();
                                                playBeepSound();
                                                intent = new Intent(g(), PhoneScannerResults.class);
                                                intent.putExtra("Phone", value);
                                                intent.putExtra("ID", "Value From Scan Fragment");
                                                y0(intent);
                                                historyText.append(value);
                                                scanClassItem = new ScanClassItem();
                                                scanClassItem.title = value;
                                                scanClassItem.type = "Phone";
                                                break;

                                            }

                                            case 9: {
                                                ssid = barcode.i().a;
                                                if (ssid.length() < 1) {
                                                    ssid = "";
                                                }

                                                password = barcode.i().b;
                                                if (password.length() < 1) {
                                                    password = "";
                                                }

                                                // wifiType goes through String.valueOf, so whatever the
                                                // field holds is stored and sent as its text form.
                                                wifiType = String.valueOf(barcode.i().c);
                                                if (wifiType.length() < 1) {
                                                    wifiType = "";
                                                }

                                                vibrateDevice();
                                                playBeepSound();
                                                intent = new Intent(g(), WifiScannerResults.class);
                                                Bundle wifiExtras = new Bundle();
                                                wifiExtras.putString("Ssid", ssid);
                                                wifiExtras.putString("Password", password);
                                                wifiExtras.putString("Type", wifiType);

                                                intent.putExtras(wifiExtras);
                                                intent.putExtra("ID", "Value From Scan Fragment");
                                                y0(intent);

                                                historyText = new StringBuilder();
                                                // Wi-Fi history text is SSID, password and type,
                                                // joined by unit separators in that order.
                                                historyText.append(ssid).append("\u001F").append(password).append("\u001F").append(wifiType);
                                                scanClassItem = new ScanClassItem();
                                                // The SSID is the title. The password is part of the
                                                // saved history text and is sent under "Password".
                                                scanClassItem.title = ssid;
                                                scanClassItem.type = "Wifi";

                                                break;

                                            }

                                            case 3: {
                                                value = barcode.e();
                                                if (value.length() < 1) {
                                                    value = "";
                                                }

                                                vibrateDevice();
                                                playBeepSound();
                                                // ISBN uses e(), the same accessor as Text and
                                                // Product, under its own "ISBN" extra.
                                                intent = new Intent(g(), ISBNScannerResults.class);
                                                intent.putExtra("ISBN", value);
                                                intent.putExtra("ID", "Value From Scan Fragment");
                                                y0(intent);
                                                historyText.append(value);
                                                scanClassItem = new ScanClassItem();
                                                scanClassItem.title = value;
                                                scanClassItem.type = "ISBN";
                                                break;

                                            }


                                            case 11: {

                                                // Strings come from fields a, b and c of
                                                // barcode.a(). The start and end values come from
                                                // its d and e objects, five ints each, taken in the
                                                // order year, month, day, hours and minutes.
                                                status = barcode.a().a;
                                                if (status.length() < 1) {
                                                    status = "";
                                                }

                                                description = barcode.a().b;
                                                if (description.length() < 1) {
                                                    description = "";
                                                }

                                                location = barcode.a().c;
                                                if (location.length() < 1) {
                                                    location = "";
                                                }

                                                startYear = barcode.a().d.a;
                                                startMonth = barcode.a().d.b;
                                                startDay = barcode.a().d.c;
                                                startHours = barcode.a().d.d;
                                                startMinutes = barcode.a().d.e;

                                                endYear = barcode.a().e.a;
                                                endMonth = barcode.a().e.b;
                                                endDay = barcode.a().e.c;
                                                endHours = barcode.a().e.d;
                                                endMinutes = barcode.a().e.e;

                                                vibrateDevice();
                                                playBeepSound();
                                                intent = new Intent(g(), EventScannerResults.class);
                                                Bundle eventExtras = new Bundle();
                                                eventExtras.putString("Status", status);
                                                eventExtras.putString("Description", description);
                                                eventExtras.putString("Location", location);
                                                // Start fields use the singular keys and end fields
                                                // the plural ones, including the doubled Hourss and
                                                // Minutess. A reader must use these exact spellings.
                                                eventExtras.putInt("Year", startYear);
                                                eventExtras.putInt("Month", startMonth);
                                                eventExtras.putInt("Day", startDay);
                                                eventExtras.putInt("Hours", startHours);
                                                eventExtras.putInt("Minutes", startMinutes);
                                                eventExtras.putInt("Years", endYear);
                                                eventExtras.putInt("Months", endMonth);
                                                eventExtras.putInt("Days", endDay);
                                                eventExtras.putInt("Hourss", endHours);
                                                eventExtras.putInt("Minutess", endMinutes);

                                                intent.putExtras(eventExtras);
                                                intent.putExtra("ID", "Value From Scan Fragment");
                                                y0(intent);

                                                historyText = new StringBuilder();
                                                // Event history text is thirteen unit-separated
                                                // fields: Status, Description, Location, then the
                                                // start year, month, day, hours and minutes, then
                                                // the same five for the end.
                                                historyText.append(status).append("\u001F").append(description).append("\u001F").append(location).append("\u001F");
                                                historyText.append(startYear).append("\u001F").append(startMonth).append("\u001F");
                                                historyText.append(startDay).append("\u001F").append(startHours).append("\u001F");
                                                historyText.append(startMinutes).append("\u001F").append(endYear).append("\u001F");
                                                historyText.append(endMonth).append("\u001F").append(endDay).append("\u001F");
                                                historyText.append(endHours).append("\u001F").append(endMinutes);

                                                // Title choice: an empty status takes description,
                                                // even if that is empty too; otherwise an empty
                                                // description takes location; otherwise status is
                                                // used. So ("", "Meet") gives Meet, ("Busy", "",
                                                // "Room 4") gives Room 4, and ("Busy", "Meet") gives
                                                // Busy.
                                                if (status.length() < 1) {
                                                    scanClassItem = new ScanClassItem();
                                                    scanClassItem.title = description;
                                                    scanClassItem.type = "Calendar";

                                                } else if (description.length() < 1) {
                                                    scanClassItem = new ScanClassItem();
                                                    scanClassItem.title = location;
                                                    scanClassItem.type = "Calendar";

                                                } else {
                                                    scanClassItem = new ScanClassItem();
                                                    scanClassItem.title = status;
                                                    scanClassItem.type = "Calendar";
                                                }
                                                break;

                                            }

                                            default:
                                                // continue skips the save and finish for this
                                                // barcode only; the loop goes on to the next one.
                                                continue;
                                        }

                                        //Saving History
                                        assert scanClassItem != null;
                                        // The text joined for the matched type becomes its data,
                                        // and the item is saved before the host finishes.
                                        scanClassItem.data = historyText.toString();
                                        // saveHistory decides from the History preference whether
                                        // the item is written at all.
                                        saveHistory(g(), scanClassItem);
                                        // finish() on g()'s result runs after the intent, the
                                        // feedback and the save request, once for each dispatched
                                        // barcode.
                                        g().finish();
                                    }
                                }

                            } else {
                                // For a null or empty result, d() is called on the provider and a
                                // non-cancelable dialog is shown, so the back key does not close
                                // it. Its OK button gets a DialogDismissListener built from this
                                // fragment and the dialog.
                                cameraProvider.d();
                                final Dialog dialog = new Dialog(g());
                                dialog.setCancelable(false);
                                dialog.setContentView(R.layout.gallery_dialog);
                                Window window = dialog.getWindow();
                                // The dialog window's background is replaced with the dialog_shape
                                // drawable from g()'s resources.
                                window.setBackgroundDrawable(g().getResources().getDrawable(R.drawable.dialog_shape));
                                Button okButton = dialog.findViewById(R.id.btn_ok_gallery);
                                okButton.setOnClickListener(new DialogDismissListener(ScanFragment2.this, dialog));
                                dialog.show();
                            }

                        }
                    };
                    // The task is cast to k0 so listeners can be added: success and failure
                    // listeners on executor d.e.a.b.k.l.a, and a task callback through o with no
                    // executor argument.
                    k0<List<d.e.e.b.a.a_2>> scanTaskImpl = (k0) scanTask;
                    Executor taskExecutor = d.e.a.b.k.l.a;
                    scanTaskImpl.c(taskExecutor, successListener);
                    // The failure callback is empty in this path, so a failed gallery scan gives
                    // no message, unlike the toast in scanCameraFrame.
                    scanTaskImpl.b(taskExecutor, new d.e.a.b.k.f_2() {
                        @Override
                        public void b(Exception e) {

                        }
                    });
                    scanTaskImpl.o(new d.e.a.b.k.e_2<List<d.e.e.b.a.a_2>>() {
                        @Override
                        public void a(d.e.a.b.k.j<List<d.e.e.b.a.a_2>> task) {
                            // The frame and the per-frame client are both closed here, in the
                            // callback given to o.
                            imageProxy.close();
                            barcodeScanner.close();
                        }
                    });
                }
            });

        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Scans live frames: each analyzer callback turns the frame's Image into an input image, runs
     * a new scanner client on it and dispatches every handled barcode through the same cases as
     * scanGalleryImage. JPEG pixels are rotated here, while for YUV_420_888 the rotation is passed
     * along with the image. The preview and the analyzer share one selector built from lensFacing.
     */
    @SuppressLint("UnsafeOptInUsageError")
    public final void scanCameraFrame(c.d.c.c_2 cameraProvider) {
        // Initialize our low-level camera provider.
        b3 preview = new b3.b_2().c();
        LinkedHashSet<u1> cameraFilters =
                new LinkedHashSet<>(Collections.singletonList(new n1(lensFacing)));
        w1 cameraSelector = new w1(cameraFilters);
        i2.c_2 analysisBuilder = new i2.c_2();
        analysisBuilder.e(0);
        i2 analyzer = analysisBuilder.c();
        preview.A(previewView.getSurfaceProvider());

        try {
            cameraProvider.d();
            cameraProvider.a(ScanFragment2.this, cameraSelector, preview);
            cameraProvider.c(analyzer);
            cameraProvider.a(ScanFragment2.this, cameraSelector, analyzer);
            analyzer.z(executor, new i2.a_2() {

                @Override
                public void a(t2 imageProxy) {
                    // When u() gives null, the callback does no work, and imageProxy is not closed
                    // in that case.
                    Image mediaImage = imageProxy.u();

                    if (mediaImage != null) {
                        // Get Rotation
                        int rotation = imageProxy.m().d();

                        // Time since boot in milliseconds
                        long frameReferenceClock = SystemClock.elapsedRealtime();

                        // Checking whether the image is null or not
                        d.d.a.b_2.k(mediaImage, "Please provide a valid image");

                        // Checking whether the provided rotation is valid or not
                        boolean isRotationValid =
                                rotation == 0 || rotation == 90 || rotation == 180 || rotation == 270;
                        // rotation, read from m().d() above, must be 0, 90, 180 or 270 for
                        // isRotationValid to hold. The same value later rotates JPEG pixels or
                        // goes along with the YUV image.
                        d.d.a.b_2.e(isRotationValid, "Invalid rotation. Only 0, 90, 180, 270 are " +
                                "supported currently.");

                        // Checking whether the image format is currently supported or not
                        d.d.a.b_2.e(
                                mediaImage.getFormat() == ImageFormat.JPEG
                                        || mediaImage.getFormat() == ImageFormat.YUV_420_888,
                                "Only JPEG and YUV_420_888 are supported now");

                        // Getting all the planes of our image
                        Image.Plane[] planes = mediaImage.getPlanes();

                        // Acquiring image width & height
                        int width = mediaImage.getWidth();
                        int height = mediaImage.getHeight();


                        // Holds a byte count that only a_2.c reads. For JPEG it is the plane's
                        // remaining bytes after rewind, which equals its limit. For YUV it is the
                        // first plane's limit times 3 / 2, so a 640×480 frame whose first plane
                        // has limit 307200 gives 460800.
                        int byteBufferSize;

                        //Image Generation
                        d.e.e.b.b.a_2 newImage;
                        if (mediaImage.getFormat() == ImageFormat.JPEG) {
                            byteBufferSize = mediaImage.getPlanes()[0].getBuffer().limit();
                            d.d.a.b_2.e(
                                    mediaImage.getFormat() == ImageFormat.JPEG,
                                    "Only JPEG and YUV_420_888 are supported now");

                            // Plane Extraction
                            final Image.Plane[] jpegPlanes = mediaImage.getPlanes();

                            // A JPEG Image must have exactly one plane. Otherwise an
                            // IllegalArgumentException is thrown from the analyzer callback, which
                            // the IllegalStateException catch at the end does not cover.
                            if ((jpegPlanes == null) || (jpegPlanes.length != 1)) {
                                throw new IllegalArgumentException(
                                        "Unexpected image format, JPEG should have " + "exactly 1 image plane");
                            }

                            ByteBuffer buffer = jpegPlanes[0].getBuffer();
                            // rewind sets the position to 0 so the whole encoded stream is read,
                            // even if the buffer was read before. remaining() then equals the
                            // limit.
                            buffer.rewind();

                            // Copying the whole buffer into a byte array
                            byteBufferSize = buffer.remaining();
                            byte[] encodedData = new byte[byteBufferSize];
                            buffer.get(encodedData);

                            // Creating bitmap
                            Bitmap bitmap =
                                    BitmapFactory.decodeByteArray(encodedData, 0, encodedData.length);
                            // Creating our actual image
                            Bitmap image;
                            // Rotation 0 copies a width×height region from the origin. Any other
                            // angle applies a postRotate matrix with filtering, which swaps the
                            // dimensions for 90 and 270, so a 640×480 frame becomes 480×640.
                            if (rotation == 0) {
                                image = Bitmap.createBitmap(bitmap, 0, 0, width, height);
                            } else {
                                // create bitmap matrix
                                Matrix matrix = new Matrix();
                                matrix.postRotate(rotation);
                                image = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                            }
                            // The bitmap is already rotated at this point, so the rotation value
                            // is not passed with it as it is in the YUV branch.
                            newImage = new d.e.e.b.b.a_2(image, 0);

                        } else {
                            // Rewinding every plane's buffer
                            for (Image.Plane p : planes) {
                                // Each non-null plane buffer is rewound to position 0 before the
                                // Image is wrapped, so it is read from the start. Pixels in this
                                // branch are not rotated.
                                if (p.getBuffer() != null) {
                                    p.getBuffer().rewind();
                                }
                            }

                            // Generating an InputImage from the media image
                            newImage =
                                    new d.e.e.b.b.a_2(mediaImage, width, height, rotation);
                            byteBufferSize = (mediaImage.getPlanes()[0].getBuffer().limit()) * 3 / 2;
                        }

                        // Receives the format, the boot-relative timestamp taken before decoding,
                        // the size and the rotation. Height is passed before width here, the
                        // reverse of the order used when wrapping the YUV Image.
                        d.e.e.b.b.a_2.c(mediaImage.getFormat(),
                                5, frameReferenceClock, mediaImage.getHeight(), mediaImage.getWidth(),
                                byteBufferSize, rotation);

                        // A new scanner client is built for every frame, with the same options as
                        // the gallery path, and closed once its scan is done.
                        d.e.e.b.a.b_2 barcodeScanner = d.e.a.c.a_2.n(new d.e.e.b.a.c_2(0, null));

                        // Same cast and call as in the gallery path, here on the image built from
                        // this frame.
                        d.e.a.b.k.j<List<d.e.e.b.a.a_2>> scanTask = ((BarcodeScannerImpl) barcodeScanner).z(newImage);
                        d.e.a.b.k.g_2 successListener = new d.e.a.b.k.g_2() {
                            @Override
                            public void a(Object scanResult) {
                                List<d.e.e.b.a.a_2> result = (List<d.e.e.b.a.a_2>) scanResult;

                                // Task completed successfully
                                for (d.e.e.b.a.a_2 barcode : result) {
                                    // There is no null or empty check before this loop: an empty
                                    // list runs no iterations, so no dialog appears and nothing
                                    // happens besides the close in o's callback.
                                    if (barcode != null) {
                                        // As in the gallery path, d() is called on the provider
                                        // for each non-null barcode before its type is looked at.
                                        cameraProvider.d();

                                        ScanClassItem scanClassItem = null;
                                        String status = "";
                                        String value = "";
                                        String emailAddress = "";
                                        String subject = "";
                                        String body = "";
                                        String message = "";
                                        String number = "";
                                        String ssid = "";
                                        String password = "";
                                        String wifiType = "";
                                        String location = "";
                                        String description = "";
                                        Intent intent = null;
                                        int startYear = 0;
                                        int startMonth = 0;
                                        int startDay = 0;
                                        int startHours = 0;
                                        int startMinutes = 0;
                                        int endYear = 0;
                                        int endMonth = 0;
                                        int endDay = 0;
                                        int endHours = 0;
                                        int endMinutes = 0;
                                        StringBuilder historyText = new StringBuilder();
                                        String title = "";
                                        String organization = "";
                                        String url = "";
                                        String name = "";
                                        String phone = "";
                                        String contactEmail = "";
                                        String postalAddress = "";

                                        // Same case numbers, extras and type strings as the
                                        // gallery listener. The two success listeners each hold
                                        // their own switch, so a change to one dispatch must be
                                        // repeated in the other.
                                        switch (barcode.h()) {
                                            case 7: {
                                                value = barcode.e();
                                                // Only an empty string is affected, and it stays
                                                // empty.
                                                if (value.length() < 1) {
                                                    value = "";
                                                }

                                                vibrateDevice();
                                                playBeepSound();
                                                intent = new Intent(g(), TextScannerResults.class);
                                                intent.putExtra("Key", value);
                                                intent.putExtra("ID", "Value From Scan Fragment");
                                                y0(intent);
                                                historyText.append(value);
                                                scanClassItem = new ScanClassItem();
                                                scanClassItem.title = value;
                                                scanClassItem.type = "Text";
                                                break;

                                            }

                                            case 8: {
                                                value = barcode.g().a;
                                                if (value.length() < 1) {
                                                    value = "";
                                                }

                                                vibrateDevice();
                                                playBeepSound();
                                                intent = new Intent(g(), UrlScannerResults.class);
                                                intent.putExtra("Url", value);
                                                intent.putExtra("ID", "Value From Scan Fragment");
                                                y0(intent);
                                                historyText.append(value);
                                                scanClassItem = new ScanClassItem();
                                                scanClassItem.title = value;
                                                scanClassItem.type = "URL";
                                                break;

                                            }


                                            case 5: {
                                                value = barcode.e();
                                                if (value.length() < 1) {
                                                    value = "";
                                                }

                                                vibrateDevice();
                                                playBeepSound();
                                                intent = new Intent(g(), ProductScannerResults.class);
                                                intent.putExtra("Key", value);
                                                intent.putExtra("ID", "Value From Scan Fragment");
                                                y0(intent);
                                                historyText.append(value);
                                                scanClassItem = new ScanClassItem();
                                                scanClassItem.title = value;
                                                scanClassItem.type = "Product";
                                                break;

                                            }


                                            case 1: {
                                                name =
                                                        barcode.b().a.a + " " + barcode.b().a.b + " " + barcode.b().a.c;

                                                if (barcode.b().d.size() == 0) {
                                                    phone = "";
                                                } else {
                                                    // Only element 0 of the d list is used, so a contact
                                                    // with several numbers keeps the first one.
                                                    phone = barcode.b().d.get(0).a;
                                                }

                                                if (barcode.b().e.size() == 0) {
                                                    contactEmail = "";
                                                } else {
                                                    contactEmail = barcode.b().e.get(0).a;
                                                }

                                                if (barcode.b().g.size() < 1) {
                                                    postalAddress = "";
                                                } else {
                                                    // A postal entry with the parts A and B is stored as
                                                    // [A, B], brackets included.
                                                    postalAddress = Arrays.toString(barcode.b().g.get(0).a);
                                                }

                                                if (barcode.b().c.length() < 1) {
                                                    title = "";
                                                } else {
                                                    title = barcode.b().c;
                                                }

                                                if (barcode.b().b.length() < 1) {
                                                    organization = "";
                                                } else {
                                                    organization = barcode.b().b;
                                                }

                                                if (barcode.b().f.size() == 0) {
                                                    // An empty URL list gives the four-letter text null,
                                                    // which is what ContactScannerResults and the
                                                    // history text receive.
                                                    url = "null";
                                                } else {
                                                    url = barcode.b().f.get(0);
                                                }

                                                // Empty name parts leave extra spaces.
                                                name = name.trim();
                                                name = name.replaceAll(" +", " ");

                                                vibrateDevice();
                                                playBeepSound();
                                                intent = new Intent(g(), ContactScannerResults.class);
                                                Bundle contactExtras = new Bundle();
                                                contactExtras.putString("NAME", name);
                                                contactExtras.putString("PHONE", String.valueOf(phone));
                                                contactExtras.putString("ADDRESS", contactEmail);
                                                contactExtras.putString("Address", postalAddress);
                                                contactExtras.putString("TITLE", String.valueOf(title));
                                                contactExtras.putString("ORGANIZATION", String.valueOf(organization));
                                                contactExtras.putString("URLS", String.valueOf(url));

                                                intent.putExtras(contactExtras);
                                                intent.putExtra("ID", "Value From Scan Fragment");
                                                y0(intent);

                                                // The contact fields are saved in this order: name,
                                                // phone, contactEmail, title, organization, postalAddress,
                                                // url.
                                                historyText.append(name).append("\u001F").append(phone).append("\u001F").append(contactEmail).append("\u001F");
                                                historyText.append(title).append("\u001F");
                                                historyText.append(organization).append("\u001F");
                                                historyText.append(postalAddress).append("\u001F");
                                                historyText.append(url);

                                                scanClassItem = new ScanClassItem();
                                                // An empty name after trimming falls back to phone,
                                                // which can itself be "".
                                                scanClassItem.title = name.length() >= 1 ? name : phone;
                                                scanClassItem.type = "Contacts";
                                                break;

                                            }

                                            case 2: {
                                                emailAddress = barcode.c().a;
                                                if (emailAddress.length() < 1) {
                                                    emailAddress = "";
                                                }

                                                subject = barcode.c().b;
                                                // As in the gallery listener, an empty subject or
                                                // body becomes the text null, while an empty address
                                                // stays empty.
                                                if (subject.length() < 1) {
                                                    subject = "null";
                                                }

                                                body = barcode.c().c;
                                                if (body.length() < 1) {
                                                    body = "null";
                                                }

                                                vibrateDevice();
                                                playBeepSound();
                                                intent = new Intent(g(), EmailScannerResults.class);
                                                Bundle emailExtras = new Bundle();
                                                emailExtras.putString("Address", emailAddress);
                                                emailExtras.putString("Subject", subject);
                                                emailExtras.putString("Body", body);

                                                intent.putExtras(emailExtras);
                                                intent.putExtra("ID", "Value From Scan Fragment");
                                                y0(intent);

                                                historyText = new StringBuilder();
                                                historyText.append(emailAddress).append("\u001F").append(subject).append("\u001F").append(body);
                                                scanClassItem = new ScanClassItem();
                                                scanClassItem.title = emailAddress;
                                                scanClassItem.type = "Email";

                                                break;

                                            }

                                            case 6: {
                                                message = barcode.f().a;
                                                if (message.length() < 1) {
                                                    message = "";
                                                }

                                                number = barcode.f().b;
                                                if (number.length() < 1) {
                                                    number = "";
                                                }

                                                vibrateDevice();
                                                playBeepSound();
                                                intent = new Intent(g(), SmsScannerResults.class);
                                                Bundle smsExtras = new Bundle();
                                                smsExtras.putString("Number", number);
                                                smsExtras.putString("Msg", message);

                                                intent.putExtras(smsExtras);
                                                intent.putExtra("ID", "Value From Scan Fragment");
                                                y0(intent);

                                                historyText = new StringBuilder();
                                                // Same field order as in the gallery listener: the
                                                // number, one unit separator, then the message.
                                                historyText.append(number).append("\u001F").append(message);
                                                scanClassItem = new ScanClassItem();
                                                scanClassItem.title = number;
                                                scanClassItem.type = "Sms";

                                                break;

                                            }

                                            case 4: {
                                                value = barcode.d().a;
                                                if (value.length() < 1) {
                                                    value = "";
                                                }

                                                vibrateDevice();
                                                playBeepSound();
                                                intent = new Intent(g(), PhoneScannerResults.class);
                                                intent.putExtra("Phone", value);
                                                intent.putExtra("ID", "Value From Scan Fragment");
                                                y0(intent);
                                                historyText.append(value);
                                                scanClassItem = new ScanClassItem();
                                                scanClassItem.title = value;
                                                scanClassItem.type = "Phone";
                                                break;

                                            }

                                            case 9: {
                                                ssid = barcode.i().a;
                                                if (ssid.length() < 1) {
                                                    ssid = "";
                                                }

                                                password = barcode.i().b;
                                                if (password.length() < 1) {
                                                    password = "";
                                                }

                                                // String.valueOf never returns null, so the length
                                                // check that follows only matters for an empty
                                                // result.
                                                wifiType = String.valueOf(barcode.i().c);
                                                if (wifiType.length() < 1) {
                                                    wifiType = "";
                                                }

                                                vibrateDevice();
                                                playBeepSound();
                                                intent = new Intent(g(), WifiScannerResults.class);
                                                Bundle wifiExtras = new Bundle();
                                                wifiExtras.putString("Ssid", ssid);
                                                wifiExtras.putString("Password", password);
                                                wifiExtras.putString("Type", wifiType);

                                                intent.putExtras(wifiExtras);
                                                intent.putExtra("ID", "Value From Scan Fragment");
                                                y0(intent);

                                                historyText = new StringBuilder();
                                                historyText.append(ssid).append("\u001F").append(password).append("\u001F").append(wifiType);
                                                scanClassItem = new ScanClassItem();
                                                scanClassItem.title = ssid;
                                                scanClassItem.type = "Wifi";

                                                break;

                                            }

                                            case 3: {
                                                value = barcode.e();
                                                if (value.length() < 1) {
                                                    value = "";
                                                }

                                                vibrateDevice();
                                                playBeepSound();
                                                intent = new Intent(g(), ISBNScannerResults.class);
                                                intent.putExtra("ISBN", value);
                                                intent.putExtra("ID", "Value From Scan Fragment");
                                                y0(intent);
                                                historyText.append(value);
                                                scanClassItem = new ScanClassItem();
                                                scanClassItem.title = value;
                                                scanClassItem.type = "ISBN";
                                                break;

                                            }


                                            case 11: {

                                                status = barcode.a().a;
                                                if (status.length() < 1) {
                                                    status = "";
                                                }

                                                description = barcode.a().b;
                                                if (description.length() < 1) {
                                                    description = "";
                                                }

                                                location = barcode.a().c;
                                                if (location.length() < 1) {
                                                    location = "";
                                                }

                                                startYear = barcode.a().d.a;
                                                startMonth = barcode.a().d.b;
                                                startDay = barcode.a().d.c;
                                                startHours = barcode.a().d.d;
                                                startMinutes = barcode.a().d.e;

                                                endYear = barcode.a().e.a;
                                                endMonth = barcode.a().e.b;
                                                endDay = barcode.a().e.c;
                                                endHours = barcode.a().e.d;
                                                endMinutes = barcode.a().e.e;

                                                vibrateDevice();
                                                playBeepSound();
                                                intent = new Intent(g(), EventScannerResults.class);
                                                Bundle eventExtras = new Bundle();
                                                eventExtras.putString("Status", status);
                                                eventExtras.putString("Description", description);
                                                eventExtras.putString("Location", location);
                                                eventExtras.putInt("Year", startYear);
                                                eventExtras.putInt("Month", startMonth);
                                                eventExtras.putInt("Day", startDay);
                                                eventExtras.putInt("Hours", startHours);
                                                eventExtras.putInt("Minutes", startMinutes);
                                                eventExtras.putInt("Years", endYear);
                                                eventExtras.putInt("Months", endMonth);
                                                eventExtras.putInt("Days", endDay);
                                                eventExtras.putInt("Hourss", endHours);
                                                eventExtras.putInt("Minutess", endMinutes);

                                                intent.putExtras(eventExtras);
                                                intent.putExtra("ID", "Value From Scan Fragment");
                                                y0(intent);

                                                historyText = new StringBuilder();
                                                // Thirteen unit-separated fields in this order:
                                                // Status, Description, Location, five start values,
                                                // five end values.
                                                historyText.append(status).append("\u001F").append(description).append("\u001F").append(location).append("\u001F");
                                                historyText.append(startYear).append("\u001F").append(startMonth).append("\u001F");
                                                historyText.append(startDay).append("\u001F").append(startHours).append("\u001F");
                                                historyText.append(startMinutes).append("\u001F").append(endYear).append("\u001F");
                                                historyText.append(endMonth).append("\u001F").append(endDay).append("\u001F");
                                                historyText.append(endHours).append("\u001F").append(endMinutes);

                                                // A status with text but an empty description leads
                                                // to location, not status, as the title.
                                                if (status.length() < 1) {
                                                    scanClassItem = new ScanClassItem();
                                                    scanClassItem.title = description;
                                                    scanClassItem.type = "Calendar";

                                                } else if (description.length() < 1) {
                                                    scanClassItem = new ScanClassItem();
                                                    scanClassItem.title = location;
                                                    scanClassItem.type = "Calendar";

                                                } else {
                                                    scanClassItem = new ScanClassItem();
                                                    scanClassItem.title = status;
                                                    scanClassItem.type = "Calendar";
                                                }
                                                break;

                                            }

                                            default:
                                                // Unhandled type numbers skip the save and finish
                                                // for this barcode and move on to the next one.
                                                continue;
                                        }

                                        //Saving History
                                        assert scanClassItem != null;
                                        // Field d gets the joined text before saving, and
                                        // then the host finishes.
                                        scanClassItem.data = historyText.toString();
                                        saveHistory(g(), scanClassItem);
                                        g().finish();
                                    }
                                }
                            }
                        };
                        k0<List<d.e.e.b.a.a_2>> scanTaskImpl = (k0) scanTask;
                        Executor taskExecutor = d.e.a.b.k.l.a;
                        scanTaskImpl.c(taskExecutor, successListener);
                        // Failure shows a short toast, with what k() returns as its Context.
                        scanTaskImpl.b(taskExecutor, new d.e.a.b.k.f_2() {
                            @Override
                            public void b(Exception e) {
                                Toast.makeText(ScanFragment2.this.k(), "An Error Occurred", Toast.LENGTH_SHORT).show();
                            }
                        });
                        scanTaskImpl.o(new d.e.a.b.k.e_2<List<d.e.e.b.a.a_2>>() {
                            @Override
                            public void a(d.e.a.b.k.j<List<d.e.e.b.a.a_2>> task) {
                                // Both the frame and this frame's scanner client are closed here;
                                // the client is not used again for later frames.
                                imageProxy.close();
                                barcodeScanner.close();
                            }
                        });
                    }
                }
            });


        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles only request code 1 with non-null data: the picked URI is stored in the static
     * selectedImageUri, and a new provider future is requested with ResultUpdateTask as its
     * listener. resultCode is not examined, and code 101 from the permission request passes
     * through with nothing done here.
     */
    @Override
    public void H(int requestCode, int resultCode, Intent data) {
        super.H(requestCode, resultCode, data);
        if (requestCode == 1 && data != null) {
            selectedImageUri = data.getData();
            cameraProviderFuture = c.d.c.c_2.b(g());
            // The listener runs on the executor returned by c.j.c.a_2.c(g()), the same call every
            // provider request in this class uses.
            cameraProviderFuture.addListener(new ResultUpdateTask(this), c.j.c.a_2.c(g()));
        }
    }

    // Resets the flash state and requests the camera provider again
    public void resetFlashAndCamera() {
        // State and icon are both set to off, keeping flashState 0 matched with ic_flash_off.
        // flashButton must already be assigned by startCamera.
        flashState = 0;
        flashButton.setImageResource(R.drawable.ic_flash_off);

        cameraProviderFuture = c.d.c.c_2.b(g());
        // FutureCompleteTask is the listener here, unlike the other provider requests.
        cameraProviderFuture.addListener(new FutureCompleteTask(this), c.j.c.a_2.c(g()));
    }

    /**
     * Sets N and shows the off icon but leaves flashState as it is. b0 does the reverse, resetting
     * flashState without touching the icon.
     */
    @Override
    public void X() {
        N = true;
        flashButton.setImageResource(R.drawable.ic_flash_off);
    }

    @Override
    public void b0() {
        N = true;
        // A static reset, so the next flash click in any instance takes the branch that sets
        // flashState to 1.
        flashState = 0;
    }

    public void playBeepSound() {
        // Reads preference file BeepSound, key beep. A missing key counts as true, so the sound
        // plays until the key is stored as false.
        SharedPreferences pref = g().getSharedPreferences("BeepSound", Context.MODE_PRIVATE);
        boolean beep = pref.getBoolean("beep", true);

        if (beep) {
            // A new MediaPlayer is created for every beep and released when it ends.
            MediaPlayer beepSound = MediaPlayer.create(k(), R.raw.beep_sound);
            // Release on completion frees each player after its single playback.
            beepSound.setOnCompletionListener(MediaPlayer::release);
            beepSound.start();
        }
    }

    /**
     * Reads the his flag of the History file through g() rather than through the context argument,
     * which only goes to InsertScanItemTask. A missing key counts as true, so items are saved by
     * default.
     */
    public void saveHistory(Context context, ScanClassItem scanClassItem) {

        SharedPreferences historyPrefs = g().getSharedPreferences("History", Context.MODE_PRIVATE);
        boolean keepHistory = historyPrefs.getBoolean("his", true);

        if (keepHistory) {
            new InsertScanItemTask(context).execute(scanClassItem);
        }

    }

    public final void refreshCameraProvider() {
        // Replaces the stored future; ResultRefreshTask is added on the executor from
        // c.j.c.a_2.c(g()).
        cameraProviderFuture = c.d.c.c_2.b(g());
        cameraProviderFuture.addListener(new ResultRefreshTask(this), c.j.c.a_2.c(g()));
    }

    @Override
    public void M(Bundle savedInstanceState) {
        super.M(savedInstanceState);
    }

    public void startHintsAndCamera() {
        // Three hint strings taken from resources through y(), read once when the hints start.
        final String[] texts = new String[]{y().getString(R.string.text1), y().getString(R.string.text2), y().getString(R.string.text3)};

        // Creating a runnable
        hintTextView.post(new Runnable() {
            // The index is kept in the Runnable, so it survives between posts: it shows 0, 1, 2
            // and then wraps to 0 when ++i reaches 3.
            int i = 0;

            @Override
            public void run() {
                hintTextView.setText(texts[i]); // Showing the current hint
                if (++i == texts.length) i = 0;

                // The Runnable posts itself again after 4000 ms, so each hint stays up 4 seconds.
                // The first hint shows on the initial post, without delay.
                hintTextView.postDelayed(this, 4000);
            }
        });
        // The provider request follows the hint setup, with ResultHandlerTask as its listener.
        cameraProviderFuture = c.d.c.c_2.b(g());
        cameraProviderFuture.addListener(new ResultHandlerTask(this), c.j.c.a_2.c(g()));
    }

    public void vibrateDevice() {
        // Reads preference file Vib, key status. A missing key counts as true, so vibration is on
        // by default, and each call vibrates for 100 ms.
        SharedPreferences pref = g().getSharedPreferences("Vib", Context.MODE_PRIVATE);
        boolean vib = pref.getBoolean("status", true);

        if (vib) {
            Vibrator vibrator = (Vibrator) g().getSystemService(Context.VIBRATOR_SERVICE);
            //noinspection deprecation
            vibrator.vibrate(100);
        }

    }

    @Override
    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the view is returned unattached to container.
        View view = inflater.inflate(R.layout.fragment_scan, container, false);
        previewView = view.findViewById(R.id.preview);
        hintTextView = view.findViewById(R.id.textview);
        // A single-thread executor means analyzer callbacks run one at a time, in order, off the
        // main thread. A view created again keeps the same one.
        if (executor == null) executor = Executors.newSingleThreadExecutor();
        // Called before the view is returned, so the hint Runnable and the provider request are
        // queued while the view is not yet attached.
        startHintsAndCamera();
        return view;
    }

    /**
     * Supplies the b2 required by b2.b_2, taken from c.b.a_2.h() on each call.
     */
    @NonNull
    @Override
    public b2 getCameraXConfig() {
        return c.b.a_2.h();
    }


}
