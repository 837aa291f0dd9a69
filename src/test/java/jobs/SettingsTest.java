/*
 * Checks the Settings tab of MainActivity end to end. Each switch writes a boolean to its own
 * SharedPreferences file and key and changes what a following scan does. The language picker
 * stores a code and a position, applies the locale and restarts the activity. The link buttons
 * start the expected intents. Tests reach settings through openSettings and toggle with click,
 * then go back to scanning with scanHello, which points the camera at a QR code of "hello" and
 * expects the result screen.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Vibrator;
import android.widget.Switch;
import com.google.zxing.BarcodeFormat;
import com.velsavik.qrscanner.barcode.translator.Activities.MainActivity;
import com.velsavik.qrscanner.barcode.translator.ScanActivities.TextScannerResults;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

public class SettingsTest extends JobTest {
    /**
     * Captured when the test instance is built, before any test body changes the language, so
     * restoreLocale can put the JVM-wide default back for later tests.
     */
    private final Locale locale = Locale.getDefault();
    private final Context app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /** The camera sees a blank wall until the test shows it a code. */
    private void openSettings(Intent intent) throws Exception {
        // Set before the activity opens so that nothing can be decoded while the switches are
        // still changing, which would start a result screen too early.
        System.setProperty("camera.scene", blank().getPath());
        main = open(MainActivity.class, intent);
        tapTab(R.id.btn_settings);
    }

    private void click(int id) {
        main.settingsFragment.P.findViewById(id).performClick();
        settle();
    }

    private SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Back to the Scan tab with "hello" in front of the camera; returns the result screen started. */
    private Intent scanHello() throws Exception {
        tapTab(R.id.btn_scan);
        System.setProperty("camera.scene", picture("hello", BarcodeFormat.QR_CODE).getPath());
        // The wait must be long enough for the scanner to decode the new scene and start the
        // result screen that nextStarted returns.
        wait(1500);
        Intent result = nextStarted();
        assertEquals(TextScannerResults.class.getName(), result.getComponent().getClassName());
        return result;
    }

    /**
     * Opens settings afresh, taps once and reads the value with default true, so the check passes
     * only if the tap actually wrote false under that key.
     */
    private void switchOff(int id, String file, String key) throws Exception {
        openSettings(new Intent(app, MainActivity.class));
        click(id);
        assertFalse(prefs(file).getBoolean(key, true));
    }

    @Test
    public void vibrationOffScanDoesNotVibrate() throws Exception {
        switchOff(R.id.vib_switch, "Vib", "status");
        scanHello();
        // The shadow Vibrator reports the duration of the last vibration; 0 means the scan never
        // vibrated.
        assertEquals(0, shadowOf(app.getSystemService(Vibrator.class)).getMilliseconds());
    }

    @Test
    public void beepOffScanPlaysNoSound() throws Exception {
        int[] players = {0};
        // Every MediaPlayer created is counted, so the check fails if the scan creates a player at
        // all, even one that is never started.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players[0]++);
        switchOff(R.id.beep_sound_switch, "BeepSound", "beep");
        scanHello();
        assertEquals(0, players[0]);
    }

    @Test
    public void autoCopyOffThenOnDecidesClipboard() throws Exception {
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        switchOff(R.id.auto_copy_switch, "AutoCopy", "copy");
        // The clipboard is checked only after TextScannerResults is opened with the scan's intent,
        // since that is the screen the test expects to copy.
        open(TextScannerResults.class, scanHello());
        assertFalse(clipboard.hasPrimaryClip());

        openSettings(new Intent(app, MainActivity.class));
        click(R.id.auto_copy_switch);
        // The default is false here, the reverse of switchOff, so only a real write of true by the
        // second tap passes.
        assertTrue(prefs("AutoCopy").getBoolean("copy", false));
        open(TextScannerResults.class, scanHello());
        assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void historyOffScanKeepsNoRow() throws Exception {
        switchOff(R.id.his_switch, "History", "his");
        scanHello();
        // No rows may exist for scan_class, so a scan with History off must skip saving.
        assertEquals(0, stored("scan_class", "id").size());
    }

    @Test
    public void switchesShowStoredStateAndTurnBackOn() throws Exception {
        // ids and keys are parallel: entry i pairs a switch with the preference file and key it
        // controls.
        int[] ids = {R.id.vib_switch, R.id.beep_sound_switch, R.id.auto_copy_switch, R.id.his_switch};
        String[][] keys = {{"Vib", "status"}, {"BeepSound", "beep"}, {"AutoCopy", "copy"}, {"History", "his"}};
        for (String[] key : keys) {
            // commit writes synchronously, so the false values are in place before MainActivity
            // reads them to set the switches.
            prefs(key[0]).edit().putBoolean(key[1], false).commit();
        }
        openSettings(new Intent(app, MainActivity.class));
        for (int i = 0; i < ids.length; i++) {
            Switch toggle = main.settingsFragment.P.findViewById(ids[i]);
            assertFalse(keys[i][0], toggle.isChecked());
            click(ids[i]);
            assertTrue(keys[i][0], toggle.isChecked());
            assertTrue(keys[i][0], prefs(keys[i][0]).getBoolean(keys[i][1], false));
        }
    }

    @Test
    public void languageChoiceIsStoredAppliedAndRestartsMain() throws Exception {
        openSettings(new Intent(app, MainActivity.class));
        click(R.id.btn_language);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The picker lists 18 entries with French at index 7; choosing it must store "fr" under
        // language and 7 under pos in the Settings file.
        assertEquals(18, shadowOf(dialog).getItems().length);
        assertEquals("French", shadowOf(dialog).getItems()[7].toString());
        shadowOf(dialog).clickOnItem(7);
        settle();
        assertEquals("fr", prefs("Settings").getString("language", null));
        assertEquals(7, prefs("Settings").getInt("pos", -1));
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertFalse(dialog.isShowing());
        // The current activity finishes and a new MainActivity is started; the locale is checked
        // on that new instance's configuration, not on main.
        assertTrue(main.isFinishing());
        Intent restart = nextStarted();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        MainActivity again = open(MainActivity.class, restart);
        assertEquals("fr", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void eachLanguageStoresItsOwnCodeAndIsPreselectedNextTime() throws Exception {
        Intent intent = new Intent(app, MainActivity.class);
        int previous = 0;
        // Walks from the last entry down to 0, so every choice differs from the one preselected.
        // previous starts at 0, the position expected when nothing is stored yet: for i = 17 the
        // dialog must show 0 checked, and the next round must show 17.
        for (int i = 17; i >= 0; i--) {
            openSettings(intent);
            click(R.id.btn_language);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("preselected before " + i, previous, dialog.getListView().getCheckedItemPosition());
            String label = shadowOf(dialog).getItems()[i].toString();
            shadowOf(dialog).clickOnItem(i);
            settle();
            // The stored code becomes a Locale whose display name must match the label either in
            // English or in that language itself, since labels may be written either way.
            Locale chosen = new Locale(prefs("Settings").getString("language", ""));
            assertTrue(label + " stored as " + chosen, label.equalsIgnoreCase(chosen.getDisplayLanguage(Locale.ENGLISH))
                    || label.equalsIgnoreCase(chosen.getDisplayLanguage(chosen)));
            assertEquals(label, i, prefs("Settings").getInt("pos", -1));
            // Each round reopens with the restart intent the previous choice produced, so the next
            // preselection comes from what was just stored.
            intent = nextStarted();
            previous = i;
        }
    }

    @Test
    public void feedbackOpensMailChooser() throws Exception {
        openSettings(new Intent(app, MainActivity.class));
        click(R.id.btn_feedback);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The mail intent is wrapped as the chooser's EXTRA_INTENT; the overload that takes a
        // class argument needs API 33 or later.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("support@developer.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("QR Scanner Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void shareAppSendsStoreLinkOfThisPackage() throws Exception {
        openSettings(new Intent(app, MainActivity.class));
        click(R.id.btn_invite);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // endsWith allows any message text before the store link, which must carry this app's
        // package name as its id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "https://play.google.com/store/apps/details?id=" + app.getPackageName()));
    }

    @Test
    public void privacyPolicyOpensLink() throws Exception {
        openSettings(new Intent(app, MainActivity.class));
        click(R.id.btn_privacy);
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https", view.getData().getScheme());
        assertEquals("developer.example", view.getData().getHost());
    }

    @Test
    public void moreAppsOpensDeveloperPage() throws Exception {
        openSettings(new Intent(app, MainActivity.class));
        click(R.id.btn_more);
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        Uri page = view.getData();
        assertEquals("play.google.com", page.getHost());
        assertEquals("/store/apps/dev", page.getPath());
    }

    @Test
    public void rateUsDialogCancelsOrOpensStorePage() throws Exception {
        openSettings(new Intent(app, MainActivity.class));
        click(R.id.btn_rate);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.rateus_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel must only dismiss; a null from nextStarted shows that nothing was started.
        assertEquals(null, nextStarted());

        click(R.id.btn_rate);
        // The store page opens from a tap on the animation view, not on a button, and must target
        // this package's details link.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.rateus_animation).performClick();
        Intent view = nextStarted();
        assertNotNull(view);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), view.getDataString());
    }
}
