/*
 * Gives every job test a shared base: a Robolectric sandbox drawing real pixels, static app state
 * reset before each test, and the opened database closed after it. Tests drive the app with open,
 * tapTab or clicks, then call settle or wait so queued background work and the main looper have
 * run before any assertion. Results are read back through nextStarted for launched intents and
 * through stored for rows in the QR database file. picture and blank write PNG files that tests
 * hand to the scanner, either named in the camera.scene property or returned from a gallery pick.
 */
package jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.MenuItem;
import android.view.ViewGroup;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.velsavik.qrscanner.barcode.translator.Activities.MainActivity;
import d.c.a.a.a.database.AppDatabaseHolder;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Base of the job tests: a fresh app per test, real pixels, and helpers to let the app's background work finish. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class JobTest {

    @Before
    public void freshProcess() {
        // Process-wide singletons outlive a test in Robolectric's sandbox; a new test is a new process.
        AppDatabaseHolder.instance = null;
        // Static like the database holder, so it is cleared for the same reason.
        d.e.a.c.a_2.a = null;
        // The selection counters and the checkbox flag are static; a test that selected rows would
        // otherwise start the next one with a nonzero count.
        app.history.adapters.ScanResultAdapter.selectedCount = 0;
        app.history.adapters.HistoryAdapter.selectedCount = 0;
        app.history.adapters.HistoryAdapter.lastBoxChecked = false;
        // Starting from 0 lets ScanTest expect its first flash tap to show the flash-on icon.
        app.scan.ScanFragment2.flashState = 0;
        // With no scene set, live scanning has no picture to find; ScanTest relies on this when it
        // asserts that a blank scene opens nothing.
        System.clearProperty("camera.scene");
        // The device plays any sound the app hands it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(150, 0));
    }

    @After
    public void endProcess() {
        d.e.a.d.a.a.b_2.setUpdateAvailable(false);
        // Still null when the test never touched the database, since freshProcess cleared it; only
        // then is there no connection to close.
        if (AppDatabaseHolder.instance != null) {
            ((c.w.a.f.b_2) AppDatabaseHolder.instance.database.c).a.close();
        }
    }

    /** Lets AsyncTasks, the database's query executor and the main looper run until nothing is left. */
    public static void settle() {
        // Work can hop between queues: an executor task may post to the looper, whose callbacks
        // may queue more executor work. Each round drains both executors and then the looper, so
        // four rounds finish chains up to that depth; anything deeper is still pending afterwards.
        for (int i = 0; i < 4; i++) {
            drain(AsyncTask.SERIAL_EXECUTOR);
            drain(c.c.a.a.a_2.d);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Advances the clock by ms, running what falls due, then settles. */
    public static void wait(int ms) {
        // Steps in 100 ms slices so timed callbacks fall due in order with background work settled
        // between them; wait(1000) makes 10 slices and sleeps about 300 ms of real time. Any ms
        // from 1 to 100 still makes one slice, and 0 makes none.
        for (int t = 0; t < ms; t += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            settle();
            // The real sleep gives threads that run outside the drained executors time to deliver;
            // an interrupt only cuts that pause short.
            try { Thread.sleep(30); } catch (InterruptedException e) { }
            settle();
        }
    }

    /**
     * Queues a latch countdown behind whatever the executor already holds and blocks until it
     * runs, so on a serial executor every earlier task has finished. After 10 seconds the wait
     * ends without failing, and the test carries on.
     */
    private static void drain(Executor executor) {
        CountDownLatch done = new CountDownLatch(1);
        executor.execute(done::countDown);
        try {
            done.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible; settling
        // afterwards means work started on the way is done before the caller inspects it.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    public static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The next activity the app asked to start, from any of its activities. */
    public static Intent nextStarted() {
        // Removes one recorded launch from the application's shared record and returns it, or null
        // when none is left; each call consumes what it returns, so tests also call it to discard
        // launches they don't check.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps the bottom navigation item of MainActivity with the given id. */
    public static void tapTab(int itemId) {
        // Reads the static MainActivity.bottomNavigation, so a MainActivity must be open. Its
        // first child holds the item views, each tagged with its MenuItem; clicking the matching
        // one goes through the normal selection path, and an id with no match clicks nothing but
        // still settles.
        ViewGroup bar = (ViewGroup) MainActivity.bottomNavigation.getChildAt(0);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (((MenuItem) bar.getChildAt(i).getTag()).getItemId() == itemId) {
                bar.getChildAt(i).performClick();
            }
        }
        settle();
    }

    /** The rows of a table of the app's "QR" database, oldest first, each as the given columns joined by "|". */
    public static List<String> stored(String table, String columns) {
        List<String> rows = new ArrayList<>();
        // A missing file means nothing has been stored yet, which gives an empty list instead of
        // an open error.
        File file = RuntimeEnvironment.getApplication().getDatabasePath("QR");
        if (!file.exists()) {
            return rows;
        }
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT " + columns + " FROM " + table + " ORDER BY id", null)) {
            while (c.moveToNext()) {
                StringBuilder row = new StringBuilder(String.valueOf(c.getString(0)));
                for (int i = 1; i < c.getColumnCount(); i++) {
                    row.append('|').append(c.getString(i));
                }
                rows.add(row.toString());
            }
        }
        return rows;
    }

    /** A history row's fields, joined as the scan joins them. */
    public static String fields(String... values) {
        // Joins with the unit-separator character U+001F, so fields("a", "b") gives a, that
        // character, then b; ScanTest builds expected Data cells with it.
        return String.join("\u001F", values);
    }

    /** A PNG picture of a code of the given contents, as a camera or the gallery would see it. */
    public static File picture(String contents, BarcodeFormat format) throws Exception {
        // QR codes are requested at 400 by 400 and other formats at 600 by 200, and UTF-8 lets
        // non-ASCII contents be encoded. Each set module becomes an opaque black pixel and every
        // other pixel opaque white.
        boolean twoD = format == BarcodeFormat.QR_CODE;
        BitMatrix matrix = new MultiFormatWriter().encode(contents, format, twoD ? 400 : 600, twoD ? 400 : 200,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        return png(bitmap);
    }

    /** A PNG picture with no code in it: a white wall. */
    public static File blank() throws Exception {
        // 300 by 300 of opaque white holds nothing for a decoder to find, which is what the
        // no-code gallery test needs.
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFFFFFFF);
        return png(bitmap);
    }

    private static File png(Bitmap bitmap) throws Exception {
        // The caller owns the temporary file; nothing here deletes it. PNG is lossless, so the
        // quality argument has no effect on the pixels.
        File file = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
