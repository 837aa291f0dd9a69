/*
 * Hosts the app's four screens under one bottom navigation bar and switches between them. onCreate
 * adds the settings, history, create and scan fragments to one container, calling l on each but
 * the scan fragment. It then wires the bar's listener so each selection runs a transaction that
 * calls l on currentFragment and f on the chosen fragment; currentFragment is the shared state
 * every switch depends on. Back presses on another tab return to the scan tab, while on the scan
 * tab a second press within two seconds exits. onCreate ends with an update check, and a non-OK
 * update result shows a dialog that either exits or checks again.
 */
package com.velsavik.qrscanner.barcode.translator.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Toast;

import c.b.c.g_2;
import c.b.c.j;
import c.n.b.c0;
import c.n.b.m;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

import app.scan.CreateMenuFragment;
import app.scan.HistoryFragment;
import app.scan.ScanFragment2;
import app.scan.SettingsFragment;
import d.e.a.d.a.a.d_2;
import d.e.a.d.a.h.q;
import d.e.d.v.t;

import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

public class MainActivity extends j {
    /**
     * Static so that onBackPressed reads the bar that onCreate found; it holds the view from the
     * most recently created MainActivity.
     */
    public static BottomNavigationView bottomNavigation;
    public ScanFragment2 scanFragment = new ScanFragment2();
    public CreateMenuFragment createFragment = new CreateMenuFragment();
    public HistoryFragment historyFragment = new HistoryFragment();
    public SettingsFragment settingsFragment = new SettingsFragment();


    /**
     * Fragment that the next switch passes to l; each switch sets it to the fragment it just
     * passed to f, starting with scanFragment in onCreate.
     */
    public m currentFragment;

    /**
     * backPressCount and exitPending are set together on the first press and cleared together by
     * the reset posted 2000 ms later.
     */
    public int backPressCount = 0;
    public boolean exitPending = false;

    @Override
    public void onBackPressed() {
        // Exit takes two presses on the scan tab: a press at time t sets the count to 1, a second
        // press before t + 2000 ms calls finishAffinity, and after the reset runs the next press
        // starts over with the toast.
        if (bottomNavigation.getSelectedItemId() == R.id.btn_scan) {
            if (backPressCount == 0) {
                backPressCount++;
                exitPending = true;
                Toast.makeText(this, "Press again to exit", Toast.LENGTH_SHORT).show();

                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    backPressCount = 0;
                    exitPending = false;
                }, 2000);
            } else if (backPressCount > 0 && exitPending) {
                finishAffinity();
            }
        } else {
            // From any other tab, back moves to the scan tab instead of leaving, updating both the
            // bar and currentFragment.
            bottomNavigation.setSelectedItemId(R.id.btn_scan);

            c.n.b.a_2 transaction = new c.n.b.a_2(o());
            transaction.l(currentFragment);
            transaction.f(scanFragment);
            transaction.c();

            currentFragment = scanFragment;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // No saved state goes to super: the four fragments are added anew below, and restored
        // copies would stay beneath them.
        super.onCreate(null);

        SettingsFragment.applySavedLanguage(this);

        setContentView(R.layout.activity_main);

        FirebaseMessaging messaging;
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(d.e.d.g_2.b());
        }
        String packageName = getPackageName();
        messaging.h.m(new t(packageName));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        bottomNavigation = findViewById(R.id.bottomNavigation);

        c0 fragmentManager = o();

        // Add all four fragments, leaving only the scan one visible
        c.n.b.a_2 settingsTransaction = new c.n.b.a_2(fragmentManager);
        // Each fragment gets its own tag, 4 down to 1, and scan is added last with no l call.
        settingsTransaction.d(R.id.container, settingsFragment, "4", 1);
        settingsTransaction.l(settingsFragment);
        settingsTransaction.c();

        c.n.b.a_2 historyTransaction = new c.n.b.a_2(fragmentManager);
        historyTransaction.d(R.id.container, historyFragment, "3", 1);
        historyTransaction.l(historyFragment);
        historyTransaction.c();

        c.n.b.a_2 createTransaction = new c.n.b.a_2(fragmentManager);
        createTransaction.d(R.id.container, createFragment, "2", 1);
        createTransaction.l(createFragment);
        createTransaction.c();

        c.n.b.a_2 scanTransaction = new c.n.b.a_2(fragmentManager);
        scanTransaction.d(R.id.container, scanFragment, "1", 1);
        scanTransaction.c();

        currentFragment = scanFragment;
        // The listener is attached only after this line, so this first selection runs none of its
        // transactions.
        bottomNavigation.setSelectedItemId(R.id.btn_scan);


        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.b_2() {


            @Override
            public boolean onNavigationItemSelected(MenuItem item) {

                switch (item.getItemId()) {
                    // Unknown item ids fall through to the scan branch.
                    default:
                    case R.id.btn_scan: {
                        c.n.b.a_2 transaction = new c.n.b.a_2(fragmentManager);
                        transaction.l(currentFragment);
                        transaction.f(scanFragment);
                        transaction.c();
                        currentFragment = scanFragment;
                        break;
                    }

                    case R.id.btn_history: {
                        c.n.b.a_2 transaction = new c.n.b.a_2(fragmentManager);
                        transaction.l(currentFragment);
                        transaction.f(historyFragment);
                        transaction.c();
                        currentFragment= historyFragment;

                        break;
                    }
                    case R.id.btn_createqr: {
                        c.n.b.a_2 transaction = new c.n.b.a_2(fragmentManager);
                        transaction.l(currentFragment);
                        transaction.f(createFragment);
                        transaction.c();
                        currentFragment = createFragment;
                        break;
                    }
                    case R.id.btn_settings: {
                        c.n.b.a_2 transaction = new c.n.b.a_2(fragmentManager);
                        transaction.l(currentFragment);
                        transaction.f(settingsFragment);
                        transaction.c();
                        currentFragment = settingsFragment;
                        break;
                    }
                }

                // True is returned for every id, unknown ones included.
                return true;
            }
        });


        checkForAppUpdate();
    }

    private static final int MY_REQUEST_CODE = 1000;

    /**
     * Builds the shared update component on first use, asks it for update information, and starts
     * an update flow from the callback when the result allows one.
     */
    public void checkForAppUpdate() {
        d_2 updateComponent;
        // The update component is created once and shared
        synchronized (d.e.a.c.a_2.class) {
            if (d.e.a.c.a_2.a == null) {
                Context applicationContext = getApplicationContext();
                // Falls back to the activity itself when the application context is null.
                d.e.a.d.a.a.i_2 contextModule = new d.e.a.d.a.a.i_2(
                        applicationContext == null ? this : applicationContext);
                d.e.a.c.a_2.a0(contextModule, d.e.a.d.a.a.i_2.class);
                d.e.a.c.a_2.a = new d_2(contextModule);
            }
            updateComponent = d.e.a.c.a_2.a;
        }
        d.e.a.d.a.a.b_2 appUpdateManager = updateComponent.f.a();
        q<d.e.a.d.a.a.a_2> appUpdateInfoTask = appUpdateManager.a();
        // The result arrives later in this callback, so checkForAppUpdate returns before any
        // update flow starts.
        appUpdateInfoTask.a(d.e.a.d.a.h.d_2.a, new d.e.a.d.a.h.b_2() {
            @Override
            public void a(Object resultObject) {
                d.e.a.d.a.a.a_2 result = (d.e.a.d.a.a.a_2) resultObject;
                if (result.a == 2) {
                    if (result.a(d.e.a.d.a.a.c_2.c(1)) != null)
                        try {
                            // The request code must be MY_REQUEST_CODE, or onActivityResult
                            // ignores the outcome.
                            appUpdateManager.b(result, 1, MainActivity.this, MY_REQUEST_CODE);
                        } catch (IntentSender.SendIntentException e) {
                            // A failed launch is only printed, and no dialog follows from this
                            // path.
                            e.printStackTrace();
                        }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MY_REQUEST_CODE) {
            // Any result other than RESULT_OK for the update request shows the dialog; RESULT_OK
            // does nothing here.
            if (resultCode != RESULT_OK) {
                g_2.a_2 builder = new g_2.a_2(this);
                builder.a.e = "Update Required";
                builder.a.c = R.drawable.ic_google_play_store;
                builder.a.g = "Cool features and bug fixes are added in new version. Update is required";
                builder.a.l = false;
                builder.a.j = "Cancel";
                // One handler ends every activity in the task and the other reruns the whole
                // check, so the dialog offers only leaving or retrying.
                builder.a.k = (dialog, id) -> {
                    finishAffinity();
                };
                builder.a.h = "Ok";
                builder.a.i = (dialog, id) -> {
                    checkForAppUpdate();
                };
                builder.a().show();
            }
        }
    }


}
