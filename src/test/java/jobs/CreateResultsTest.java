/*
 * Drives CreateResultsActivity through Robolectric, opening it with a payload, a kind id and an
 * origin, then checks the outcome from outside. The QR on screen is read back with ZXing, the icon
 * and label are compared by resource, and Back is followed to the form or the history list. Saving
 * is traced through the media store and sharing through the content URI in the chooser; each
 * result is decoded again to prove the code survived.
 */
package jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.velsavik.qrscanner.barcode.translator.Activities.CreateResultsActivity;
import com.velsavik.qrscanner.barcode.translator.GenerateActivities.*;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

public class CreateResultsTest extends JobTest {

    /**
     * Multi-line payloads, which the table expects to reach the QR unchanged.
     */
    private static final String VCARD = "BEGIN:VCARD\nVERSION:3.0\nN:Ann\nTEL:5551234\nEND:VCARD";
    private static final String VEVENT = "BEGIN:VEVENT\nSUMMARY:Party\nDTSTART:20270305T210500\nEND:VEVENT";

    // Id, Data, the payload the QR must carry, icon, name, the form Back returns to
    private static final Object[][] KINDS = {
            {"text", "Hello", "Hello", R.drawable.ic_text, R.string.text, CreateText.class},
            {"web_url", "example.com", "https://www.example.com", R.drawable.ic_url, R.string.url, CreateUrl.class},
            {"phone", "1 5551234", "tel:1 5551234", R.drawable.call_colored, R.string.telephone, CreatePhone.class},
            {"email", "ann@example.org", "mailto:ann@example.org", R.drawable.email_colored, R.string.email, CreateEmail.class},
            {"Message", "Phone No: 5Message: hi", "sms:Phone No: 5Message: hi", R.drawable.ic_sms, R.string.sms, CreateSms.class},
            {"whatsapp", "1 5551234", "tel:1 5551234", R.drawable.ic_whatsapp, R.string.whatsapp, CreateWhatsapp.class},
            {"viber", "1 5551234", "tel:1 5551234", R.drawable.ic_viber, R.string.viber, CreateViber.class},
            {"Contacts", VCARD, VCARD, R.drawable.ic_contact_book_colored, R.string.contacts, CreateContact.class},
            {"Event", VEVENT, VEVENT, R.drawable.calendar_colored, R.string.calendar, CreateEvent.class},
            {"wifi", "WIFI:S:Home;P:pw;T:WPA;", "WIFI:S:Home;P:pw;T:WPA;", R.drawable.wifi_colored, R.string.wifi, CreateWifi.class},
            {"Facebook", "ann.lee", "https://www.facebook.com/ann.lee", R.drawable.ic_facebook, R.string.facebook, CreateFacebook.class},
            {"insta", "ann_lee", "https://instagram.com/ann_lee", R.drawable.ic_instagram, R.string.instagram, CreateInstagram.class},
            {"twitter", "annlee", "https://twitter.com/annlee?s=09", R.drawable.ic_twitter, R.string.twitter, CreateTwitter.class},
            {"tik", "annlee", "https://www.tiktok.com/@annlee", R.drawable.ic_tik_tok, R.string.tiktok, CreateTik.class},
            {"snap", "annlee", "https://www.snapchat.com/add/annlee", R.drawable.ic_snapchat, R.string.snapchat, CreateSnap.class},
            {"youtube", "https://youtu.be/x1", "https://youtu.be/x1", R.drawable.ic_youtube, R.string.youtube, CreateYoutube.class},
            // a link is left as typed
            {"Facebook", "facebook.com/ann", "facebook.com/ann", R.drawable.ic_facebook, R.string.facebook, CreateFacebook.class},
            {"insta", "www.instagram.com/ann", "www.instagram.com/ann", R.drawable.ic_instagram, R.string.instagram, CreateInstagram.class},
            {"twitter", "https://x.org/ann", "https://x.org/ann", R.drawable.ic_twitter, R.string.twitter, CreateTwitter.class},
            {"tik", "tiktok.com/@ann", "tiktok.com/@ann", R.drawable.ic_tik_tok, R.string.tiktok, CreateTik.class},
    };

    @Test
    public void eachKindDrawsItsPayloadAndBackReturnsToItsForm() throws Exception {
        for (Object[] k : KINDS) {
            // Every assertion is prefixed with Id and Data, which names the failing row, since all
            // rows run in one test.
            String name = k[0] + " " + k[1];
            CreateResultsActivity result = result((String) k[0], (String) k[1], "Value From Create");
            // The code is read from the drawable the screen actually shows, not regenerated, so
            // the test checks what the user sees.
            Bitmap qr = ((BitmapDrawable) ((ImageView) result.findViewById(R.id.bitmap_image)).getDrawable()).getBitmap();
            assertEquals(name, k[2], decode(qr));
            ImageView icon = result.findViewById(R.id.activity_image);
            // The icon is matched by the resource it was created from, which the shadow drawable
            // records.
            assertEquals(name, (int) k[3], shadowOf(icon.getDrawable()).getCreatedFromResId());
            assertEquals(name, result.getString((int) k[4]), ((TextView) result.findViewById(R.id.activity_text)).getText());
            result.findViewById(R.id.btn_create_activity_back).performClick();
            settle();
            // Back from a result made by a form must start that form's class, and the result must
            // be finishing.
            assertEquals(name, ((Class<?>) k[5]).getName(), nextStarted().getComponent().getClassName());
            assertTrue(name, result.isFinishing());
        }
    }

    @Test
    public void backKeyReturnsToFormOrHistoryList() {
        // The form origin is tested with the back key and the history origin with the back icon,
        // so both the key and the icon are exercised.
        CreateResultsActivity fromForm = result("wifi", "WIFI:S:a;P:b;T:WPA;", "Value From Create");
        fromForm.onBackPressed();
        settle();
        assertEquals(CreateWifi.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(fromForm.isFinishing());

        CreateResultsActivity fromHistory = result("wifi", "WIFI:S:a;P:b;T:WPA;", "Value From Create Adapter");
        fromHistory.findViewById(R.id.btn_create_activity_back).performClick();
        settle();
        // From history nothing new is started; finishing alone is expected to return to the list.
        assertNull(nextStarted());
        assertTrue(fromHistory.isFinishing());
    }

    @Test
    public void saveAsksStorageThenNameThenWritesJpeg() throws Exception {
        CreateResultsActivity result = result("text", "Saved code", "Value From Create");
        result.findViewById(R.id.btn_save_qr).performClick();
        settle();
        // Tapping Save must first request write storage, and no name dialog may appear before the
        // answer.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(result).getLastRequestedPermission().requestedPermissions);
        assertNull(ShadowDialog.getLatestDialog());
        allow(result, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Confirming with an empty name shows the empty-name toast and keeps the dialog open for
        // another try.
        dialog.findViewById(R.id.button_yes).performClick();
        settle();
        assertEquals(result.getString(R.string.empty), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.bitmap_name)).setText("my code");
        dialog.findViewById(R.id.button_yes).performClick();
        settle();
        // Once a name is given, the saved toast appears and the dialog closes.
        assertEquals(result.getString(R.string.saved), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        byte[] bytes;
        // Reads the media store rows back; each test gets a fresh Robolectric environment, which
        // is why exactly one row can be expected.
        try (Cursor row = result.getContentResolver().query(images, new String[]{"_id", "_display_name", "relative_path"},
                null, null, null)) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            assertEquals("my code.jpg", row.getString(1));
            // The trailing slash is stripped because the stored relative path may or may not end
            // with one.
            assertEquals("DCIM/QR Scanner-Translator", row.getString(2).replaceAll("/$", ""));
            try (InputStream in = result.getContentResolver().openInputStream(ContentUris.withAppendedId(images, row.getLong(0)))) {
                bytes = in.readAllBytes();
            }
        }
        // FF D8 is the JPEG start-of-image marker, so this checks the format before decoding.
        assertTrue("JPEG", bytes.length > 2 && bytes[0] == (byte) 0xFF && bytes[1] == (byte) 0xD8);
        // Decoding the saved JPEG proves that compression left the code readable.
        assertEquals("Saved code", decode(BitmapFactory.decodeByteArray(bytes, 0, bytes.length)));
    }

    @Test
    public void deniedStorageStillReachesTheSaveDialog() {
        CreateResultsActivity result = result("text", "Saved code", "Value From Create");
        result.findViewById(R.id.btn_save_qr).performClick();
        settle();
        ShadowActivity.PermissionsRequest asked = shadowOf(result).getLastRequestedPermission();
        // A denied answer is fed straight to the callback, with no grant in the shadow
        // application.
        result.onRequestPermissionsResult(asked.requestCode, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        settle();
        // The same request object means no second request was made after the denial.
        assertSame(asked, shadowOf(result).getLastRequestedPermission());
        // The name dialog appears anyway, so a denial does not block reaching the save step.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void codeTooLongForAQrSavesAndSharesNothing() {
        // 3000 characters exceed what even a version 40 QR code holds in byte mode, so no code can
        // be built.
        CreateResultsActivity result = result("text", "a".repeat(3000), "Value From Create");
        result.findViewById(R.id.btn_share_qr).performClick();
        result.findViewById(R.id.btn_save_qr).performClick();
        settle();
        // Neither action may start anything or ask for storage when there is no code.
        assertNull(nextStarted());
        assertNull(shadowOf(result).getLastRequestedPermission());
    }

    @Test
    public void shareSendsPngThroughFileProvider() throws Exception {
        CreateResultsActivity result = result("text", "Shared code", "Value From Create");
        result.findViewById(R.id.btn_share_qr).performClick();
        settle();
        // The file must exist in the cache before the chooser is read, since the shared URI is
        // expected to point at it.
        File png = new File(result.getCacheDir(), "images/image.png");
        assertTrue(png.exists());
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Without the read grant flag the receiving app could not open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The authority must equal the package name, which is the authority this app's provider is
        // expected under.
        assertEquals(result.getPackageName(), uri.getAuthority());
        assertEquals("image/png", send.getType());
        byte[] shared;
        try (InputStream in = result.getContentResolver().openInputStream(uri)) {
            shared = in.readAllBytes();
        }
        // Matching bytes read through the resolver prove the URI resolves to that cache file.
        assertArrayEquals(Files.readAllBytes(png.toPath()), shared);
        assertEquals("Shared code", decode(BitmapFactory.decodeByteArray(shared, 0, shared.length)));
    }

    private static CreateResultsActivity result(String id, String data, String from) {
        // Data carries the payload, Id the kind and ID the origin that decides where Back goes; Id
        // and ID are separate extra keys that differ only in case.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateResultsActivity.class)
                .putExtra("Data", data).putExtra("Id", id).putExtra("ID", from);
        return open(CreateResultsActivity.class, intent);
    }

    // the user taps Allow in the system permission dialog
    private static void allow(Activity activity, String permission) {
        // Granting in the shadow application before the callback keeps any permission check run
        // inside it consistent with the granted result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        // The request code comes from the last recorded request, so it matches the request the
        // activity itself made.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{permission}, new int[]{PackageManager.PERMISSION_GRANTED});
        settle();
    }

    private static String decode(Bitmap bitmap) throws Exception {
        // Copies the ARGB pixels row by row, with the stride equal to the width, for ZXing's
        // luminance source.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // QRCodeReader throws when no code is found, which fails the calling test rather than
        // returning null.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
