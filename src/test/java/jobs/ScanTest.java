/*
 * Runs the scanner end to end: a PNG from picture is named in the camera.scene property or
 * returned from a gallery pick, and the test waits until MainActivity launches a result screen.
 * Each case then checks the launched intent's class and extras, the last row written to
 * scan_class, and that MainActivity is finishing. scanned and await poll through wait in 200 ms
 * steps for up to 5 s, and timed behaviour such as a single launch per code or the rotating hint
 * text is checked by advancing the sandbox clock. Camera handling is checked through touches and
 * pinches on the preview and clicks on the flash and lens buttons, reading back the fields of the
 * object returned by g().
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import c.d.b.r1;
import com.google.zxing.BarcodeFormat;
import com.velsavik.qrscanner.barcode.translator.Activities.MainActivity;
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
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

public class ScanTest extends JobTest {

    @Test
    public void liveScanOpensResultVibratesBeepsSavesAndFinishes() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Registered before MainActivity opens, so every player the app creates is recorded and
        // the beeps can be counted.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        MainActivity main = open(MainActivity.class);
        wait(1000);
        assertNull("a blank scene opens nothing", nextStarted());
        // Until this point no scene is set, so the second of scanning above had nothing to find.
        System.setProperty("camera.scene", picture("https://example.org/a", BarcodeFormat.QR_CODE).getPath());
        Intent next = scanned();
        assertEquals(UrlScannerResults.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.org/a", next.getStringExtra("Url"));
        // The same ID value that ScanResultsTest uses for screens opened from the scan.
        assertEquals("Value From Scan Fragment", next.getStringExtra("ID"));
        // The same scene stays set for another second; the next check proves the code opened one
        // screen only.
        wait(1000);
        assertNull("one result screen per code", nextStarted());
        Vibrator vibrator = (Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(100, shadowOf(vibrator).getMilliseconds());
        assertEquals(1, players.size());
        // only the end of its playback releases the player
        assertEquals("the beep played and was released", ShadowMediaPlayer.State.END, players.get(0).getState());
        // Title, Type and Data of the newest row; for a URL both Title and Data are the link.
        assertEquals("https://example.org/a|URL|https://example.org/a", lastRow());
        assertTrue(main.isFinishing());
    }

    @Test
    public void eachCodeTypeOpensItsResultScreen() throws Exception {
        // Each row: contents, format, expected screen, expected last row, then key and value pairs
        // the intent must carry. Some outcomes worth knowing: a vCard with only TEL is titled by
        // its phone and carries URLS as the text "null"; mailto: gives "null" text for subject and
        // body; an event without DTEND has zeros for every end field; the event lacking SUMMARY is
        // titled by DESCRIPTION, while the one with SUMMARY and LOCATION but no DESCRIPTION is
        // titled by LOCATION. EAN-13 9780306406157 opens the ISBN screen and 5901234123457 the
        // product screen.
        Object[][] cases = {
            {"hello world", BarcodeFormat.QR_CODE, TextScannerResults.class, "hello world|Text|hello world",
                "Key", "hello world"},
            {"http://x.org/p?q=1", BarcodeFormat.QR_CODE, UrlScannerResults.class,
                "http://x.org/p?q=1|URL|http://x.org/p?q=1", "Url", "http://x.org/p?q=1"},
            {"BEGIN:VCARD\nVERSION:3.0\nFN:John Doe\nTEL:5551234\nEMAIL:j@x.org\nADR:;;1 Main St;Town;;;\n"
                + "ORG:Acme\nTITLE:Boss\nURL:http://x.org\nEND:VCARD", BarcodeFormat.QR_CODE, ContactScannerResults.class,
                "John Doe|Contacts|" + fields("John Doe", "5551234", "j@x.org", "Boss", "Acme", "[1 Main St, Town]",
                    "http://x.org"),
                "NAME", "John Doe", "PHONE", "5551234", "ADDRESS", "j@x.org", "Address", "[1 Main St, Town]",
                "TITLE", "Boss", "ORGANIZATION", "Acme", "URLS", "http://x.org"},
            {"BEGIN:VCARD\nTEL:5551234\nEND:VCARD", BarcodeFormat.QR_CODE, ContactScannerResults.class,
                "5551234|Contacts|" + fields("", "5551234", "", "", "", "", "null"),
                "NAME", "", "PHONE", "5551234", "URLS", "null"},
            {"MATMSG:TO:a@b.org;SUB:Hi;BODY:Text;;", BarcodeFormat.QR_CODE, EmailScannerResults.class,
                "a@b.org|Email|" + fields("a@b.org", "Hi", "Text"), "Address", "a@b.org", "Subject", "Hi", "Body", "Text"},
            {"mailto:a@b.org", BarcodeFormat.QR_CODE, EmailScannerResults.class,
                "a@b.org|Email|" + fields("a@b.org", "null", "null"),
                "Address", "a@b.org", "Subject", "null", "Body", "null"},
            {"SMSTO:5551234:hello", BarcodeFormat.QR_CODE, SmsScannerResults.class,
                "5551234|Sms|" + fields("5551234", "hello"),
                "Number", "5551234", "Msg", "hello"},
            {"tel:5551234", BarcodeFormat.QR_CODE, PhoneScannerResults.class, "5551234|Phone|5551234", "Phone", "5551234"},
            {"WIFI:S:Home;T:WPA;P:secret;;", BarcodeFormat.QR_CODE, WifiScannerResults.class,
                "Home|Wifi|" + fields("Home", "secret", "2"),
                "Ssid", "Home", "Password", "secret", "Type", "2"},
            {"WIFI:S:Old;T:WEP;P:key12;;", BarcodeFormat.QR_CODE, WifiScannerResults.class,
                "Old|Wifi|" + fields("Old", "key12", "3"),
                "Type", "3"},
            {"WIFI:S:Cafe;T:nopass;;", BarcodeFormat.QR_CODE, WifiScannerResults.class,
                "Cafe|Wifi|" + fields("Cafe", "", "1"),
                "Password", "", "Type", "1"},
            {"BEGIN:VEVENT\nSUMMARY:Party\nDESCRIPTION:Cake\nLOCATION:Hall\nDTSTART:20260105T100000\n"
                + "DTEND:20260105T123000\nEND:VEVENT", BarcodeFormat.QR_CODE, EventScannerResults.class,
                "Party|Calendar|" + fields("Party", "Cake", "Hall", "2026", "1", "5", "10", "0", "2026", "1", "5", "12", "30"),
                "Status", "Party", "Description", "Cake",
                "Location", "Hall", "Year", 2026, "Month", 1, "Day", 5, "Hours", 10, "Minutes", 0,
                "Years", 2026, "Months", 1, "Days", 5, "Hourss", 12, "Minutess", 30},
            {"BEGIN:VEVENT\nDESCRIPTION:Cake\nDTSTART:20260105T100000\nEND:VEVENT", BarcodeFormat.QR_CODE,
                EventScannerResults.class,
                "Cake|Calendar|" + fields("", "Cake", "", "2026", "1", "5", "10", "0", "0", "0", "0", "0", "0"), "Status", ""},
            {"BEGIN:VEVENT\nSUMMARY:Party\nLOCATION:Hall\nDTSTART:20260105T100000\nEND:VEVENT", BarcodeFormat.QR_CODE,
                EventScannerResults.class,
                "Hall|Calendar|" + fields("Party", "", "Hall", "2026", "1", "5", "10", "0", "0", "0", "0", "0", "0"),
                "Location", "Hall"},
            {"5901234123457", BarcodeFormat.EAN_13, ProductScannerResults.class, "5901234123457|Product|5901234123457",
                "Key", "5901234123457"},
            {"9780306406157", BarcodeFormat.EAN_13, ISBNScannerResults.class, "9780306406157|ISBN|9780306406157",
                "ISBN", "9780306406157"},
        };
        for (Object[] c : cases) {
            // Labels failures with the first line of the contents, so a multi-line vCard or event
            // is named by its BEGIN line.
            String name = ((String) c[0]).split("\n")[0] + ": ";
            System.setProperty("camera.scene", picture((String) c[0], (BarcodeFormat) c[1]).getPath());
            // A new MainActivity per case; the one from the previous case was asserted to be
            // finishing.
            MainActivity main = open(MainActivity.class);
            Intent next = scanned();
            assertNotNull(name + "nothing opened", next);
            assertEquals(name, ((Class<?>) c[2]).getName(), next.getComponent().getClassName());
            assertEquals(name, "Value From Scan Fragment", next.getStringExtra("ID"));
            for (int i = 4; i < c.length; i += 2) {
                // Bundle.get returns the stored object, so types must match too: the event's Year
                // 2026 has to arrive as an Integer, not the text "2026".
                assertEquals(name + c[i], c[i + 1], next.getExtras().get((String) c[i]));
            }
            assertEquals(name, c[3], lastRow());
            assertTrue(name, main.isFinishing());
        }
    }

    @Test
    public void cameraControls() throws Exception {
        MainActivity main = open(MainActivity.class);
        r1 control = c.d.c.c_2.b(main).get().camera.g();
        View preview = main.findViewById(R.id.preview);
        // A tap at (30, 40) must set a metering point normalized by the preview's size; on a 300
        // by 400 preview that would be 0.1 by 0.1.
        touch(preview, MotionEvent.ACTION_DOWN, 30, 40);
        touch(preview, MotionEvent.ACTION_UP, 30, 40);
        assertEquals(30f / preview.getWidth(), control.metering.point.x, 1e-4);
        assertEquals(40f / preview.getHeight(), control.metering.point.y, 1e-4);

        ImageView flash = main.findViewById(R.id.button_flash);
        flash.performClick();
        assertEquals(R.drawable.ic_flash_on, shadowOf(flash.getDrawable()).getCreatedFromResId());
        assertTrue(control.torch);
        flash.performClick();
        assertEquals(R.drawable.ic_flash_off, shadowOf(flash.getDrawable()).getCreatedFromResId());
        assertFalse(control.torch);

        // The torch is on when the lens is switched; afterwards lensFacing reads 0, the flash
        // button is disabled and its icon shows off.
        flash.performClick();
        main.findViewById(R.id.btn_cam).performClick();
        settle();
        assertEquals(0, main.scanFragment.lensFacing);
        assertFalse(flash.isEnabled());
        assertEquals(R.drawable.ic_flash_off, shadowOf(flash.getDrawable()).getCreatedFromResId());
        main.findViewById(R.id.btn_cam).performClick();
        settle();
        assertEquals(1, main.scanFragment.lensFacing);
        assertTrue(flash.isEnabled());
        // After switching back the flash state starts from off, so a single tap turns the torch on
        // rather than off.
        flash.performClick();
        assertEquals("back again, one tap turns the torch on", R.drawable.ic_flash_on,
                shadowOf(flash.getDrawable()).getCreatedFromResId());
        assertTrue(control.torch);

        TextView hint = main.findViewById(R.id.textview);
        String[] hints = {main.getString(R.string.text1), main.getString(R.string.text2), main.getString(R.string.text3)};
        // The hint starts at text1 and moves on every 4 s; four checks expect text1, text2, text3,
        // then text1 again, proving the cycle wraps.
        for (int i = 0; i < 4; i++) {
            assertEquals(hints[i % 3], hint.getText().toString());
            wait(4000);
        }
    }

    @Test
    public void pinchZoomStaysWithinLimits() throws Exception {
        MainActivity main = open(MainActivity.class);
        r1 control = c.d.c.c_2.b(main).get().camera.g();
        View preview = main.findViewById(R.id.preview);
        // Doubling the finger span must zoom to between 1.5 and 2.5 and pass the same ratio to the
        // camera.
        pinch(preview, 200, 400);
        float zoom = main.scanFragment.zoomRatio;
        assertTrue("zoomed in: " + zoom, zoom > 1.5f && zoom < 2.5f);
        assertEquals(zoom, control.zoomRatio, 1e-6);
        // A tenfold span growth would overshoot, so the ratio is held at the 5.0 ceiling.
        pinch(preview, 200, 2000);
        assertEquals(5.0f, main.scanFragment.zoomRatio, 1e-6);
        assertEquals(5.0f, control.zoomRatio, 1e-6);
        // Each of these pinches shrinks the span tenfold; two are used so the zoom gets down from
        // 5.0 to the 0.1 floor.
        pinch(preview, 2000, 200);
        pinch(preview, 2000, 200);
        assertEquals(0.1f, main.scanFragment.zoomRatio, 1e-6);
        assertEquals(0.1f, control.zoomRatio, 1e-6);
    }

    @Test
    public void galleryPictureIsScannedAfterStoragePermission() throws Exception {
        MainActivity main = open(MainActivity.class);
        ShadowActivity shadow = shadowOf(main);
        // Without the storage permission the button asks for it with request code 101 and opens no
        // picker.
        main.findViewById(R.id.btn_gallery).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadow.getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(101, shadow.getLastRequestedPermission().requestCode);
        // Clears both launch records so the null checked next can only mean this click opened no
        // picker.
        shadow.getNextStartedActivityForResult();
        nextStarted();
        assertNull("no picker without the permission", shadow.getNextStartedActivityForResult());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.findViewById(R.id.btn_gallery).performClick();
        // A launch for result is also recorded as a plain start; consuming it here keeps scanned
        // from returning the picker intent instead of the result screen.
        nextStarted();
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        assertEquals("image/*", picker.intent.getType());
        assertEquals(1, picker.requestCode);
        Uri picked = Uri.fromFile(picture("SMSTO:5551234:hi", BarcodeFormat.QR_CODE));
        // receiveResult looks up the request by the picker intent and hands the picked file URI to
        // the activity's result handling.
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        Intent next = scanned();
        assertEquals(SmsScannerResults.class.getName(), next.getComponent().getClassName());
        assertEquals("5551234", next.getStringExtra("Number"));
        assertEquals("hi", next.getStringExtra("Msg"));
        assertEquals("5551234|Sms|" + fields("5551234", "hi"), lastRow());
        assertTrue(main.isFinishing());
    }

    @Test
    public void galleryPictureWithoutCodeShowsDialogThenLiveScanResumes() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.btn_gallery).performClick();
        // The intent taken from nextStarted is the picker launch; it serves as the key for
        // delivering a picture with no code in it.
        shadowOf(main).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(blank())));
        Dialog dialog = await(ShadowDialog::getLatestDialog);
        assertTrue(dialog.isShowing());
        assertNull(nextStarted());

        // A readable code is put in view while the dialog is up; a full second with no launch
        // proves live scanning is paused.
        System.setProperty("camera.scene", picture("tel:5551234", BarcodeFormat.QR_CODE).getPath());
        wait(1000);
        assertNull("no live scan while the dialog is up", nextStarted());
        // Dismissing the dialog resumes live scanning, and the code already set is then found.
        dialog.findViewById(R.id.btn_ok_gallery).performClick();
        assertFalse(dialog.isShowing());
        Intent next = scanned();
        assertEquals(PhoneScannerResults.class.getName(), next.getComponent().getClassName());
        assertEquals("5551234", next.getStringExtra("Phone"));
    }

    /** The result screen opened once frames have reached the scanner, or null after 5 s. */
    private static Intent scanned() {
        return await(JobTest::nextStarted);
    }

    /**
     * Polls after each 200 ms of wait, at most 25 times, about 5 s of sandbox time, and returns
     * the first non-null value. Each poll through nextStarted consumes a launch, so only the first
     * one found is returned.
     */
    private static <T> T await(Supplier<T> found) {
        for (int t = 0; t < 5000; t += 200) {
            wait(200);
            T value = found.get();
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    private static String lastRow() {
        // Rows come ordered by id, so the last element is the newest scan; null when the table has
        // no rows or the file doesn't exist.
        List<String> rows = stored("scan_class", "Title, Type, Data");
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }

    private static void touch(View view, int action, float x, float y) {
        // A single-pointer event with both times 0 and no meta state; it is recycled once
        // dispatched, since the view does not keep it.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Two fingers on a horizontal line, their distance going from one span to the other. */
    private static void pinch(View view, float from, float to) {
        // Finger 0 stays at (0, 100). Step 0 adds finger 1 at x = from with a pointer-down for
        // index 1, and steps 1 to 10 move it in equal parts; from 200 to 400 its x goes 200, 220,
        // … 400. Finger 1 lifts at to, then finger 0 lifts.
        touch(view, MotionEvent.ACTION_DOWN, 0, 100);
        for (int step = 0; step <= 10; step++) {
            float span = from + (to - from) * step / 10;
            int action = step == 0 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                    : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(twoFingers(action, span));
        }
        view.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), to));
        touch(view, MotionEvent.ACTION_UP, 0, 100);
    }

    private static MotionEvent twoFingers(int action, float span) {
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        for (int i = 0; i < 2; i++) {
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            // Finger 0 gets x 0 and finger 1 gets x span, so the distance between them always
            // equals span.
            coords[i].x = i * span;
            coords[i].y = 100;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // Arguments after the coordinates are metaState, buttonState, x and y precision, deviceId,
        // edgeFlags, source and flags; the precisions are 1 and everything else 0.
        return MotionEvent.obtain(0, 0, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
