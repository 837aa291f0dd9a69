/*
 * Robolectric tests for the create forms. Each test opens a form activity, fills its EditText
 * fields, taps its Next button and then checks three things: the intent that starts
 * CreateResultsActivity, the encoded text that intent carries, and the row written to the
 * create_class table. The helpers split the work: form fills given fields directly, filled walks
 * the whole view tree, pick drives the date and time dialogs, and next does the tap plus all
 * checks shared by a valid form. The FORMS table drives the loop tests, and its row order is tied
 * to the tile order in createTabTilesOpenTheirForms. open, settle, nextStarted, tapTab and stored
 * are inherited from JobTest.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.velsavik.qrscanner.barcode.translator.Activities.CreateResultsActivity;
import com.velsavik.qrscanner.barcode.translator.Activities.MainActivity;
import com.velsavik.qrscanner.barcode.translator.GenerateActivities.*;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

/**
 * The tests share no fields. Each call to next expects create_class to hold exactly the one row
 * its tap wrote, so a test submits a form through next at most once.
 */
public class CreateTest extends JobTest {

    // form, its Next button, the field left empty in the empty-field check, the toast it must give
    private static final Object[][] FORMS = {
            {CreateText.class, R.id.btn_text_next, R.id.txt_create_text, R.string.text_required},
            {CreateUrl.class, R.id.btn_url_next, R.id.txt_create_url, R.string.url_required},
            {CreatePhone.class, R.id.btn_phone_next, R.id.txt_create_phone, R.string.phone_required},
            {CreateEmail.class, R.id.btn_email_next, R.id.txt_email_name, R.string.email_required},
            {CreateSms.class, R.id.btn_sms_next, R.id.txt_create_message, R.string.messae_required},
            {CreateWhatsapp.class, R.id.btn_whatsapp_next, R.id.txt_create_whatsapp, R.string.phone_required},
            {CreateViber.class, R.id.btn_viber_next, R.id.txt_create_viber, R.string.phone_required},
            {CreateContact.class, R.id.btn_contact_next, R.id.txt_contact_organization, R.string.organization_required},
            {CreateEvent.class, R.id.btn_event_next, R.id.txt_event_start, R.string.start_time_required},
            {CreateWifi.class, R.id.btn_wifi_next, R.id.txt_wifi_password, R.string.password_required},
            {CreateFacebook.class, R.id.btn_facebook_next, R.id.txt_create_facebook, R.string.text_required},
            {CreateInstagram.class, R.id.btn_insta_next, R.id.txt_create_insta, R.string.text_required},
            {CreateTwitter.class, R.id.btn_twitter_next, R.id.txt_create_twitter, R.string.text_required},
            {CreateTik.class, R.id.btn_tiktok_next, R.id.txt_create_tik, R.string.text_required},
            {CreateSnap.class, R.id.btn_snap_next, R.id.txt_create_snap, R.string.url_required},
            {CreateYoutube.class, R.id.btn_youtube_next, R.id.txt_create_youtube, R.string.text_required},
    };

    @Test
    public void createTabTilesOpenTheirForms() {
        // These tile ids are in the same order as FORMS, so tiles[i] must open the form named in
        // FORMS[i][0]; a new form has to be added to both at the same index.
        int[] tiles = {R.id.btn_create_text, R.id.btn_create_url, R.id.btn_create_phone, R.id.btn_create_email,
                R.id.btn_create_sms, R.id.btn_create_whatsapp, R.id.btn_create_viber, R.id.btn_create_contact,
                R.id.btn_create_event, R.id.btn_create_wifi, R.id.btn_create_facebook, R.id.btn_create_insta,
                R.id.btn_create_twitter, R.id.btn_create_tiktok, R.id.btn_create_snapchat, R.id.btn_create_youtube};
        MainActivity main = open(MainActivity.class);
        // The tiles belong to the create tab, so before that tab is tapped they are not on screen.
        assertFalse(main.findViewById(R.id.btn_create_text).isShown());
        tapTab(R.id.btn_createqr);
        for (int i = 0; i < tiles.length; i++) {
            // The form's class name serves both as the assertion message and as the component the
            // started intent must name.
            String form = ((Class<?>) FORMS[i][0]).getName();
            assertTrue(form, main.findViewById(tiles[i]).isShown());
            main.findViewById(tiles[i]).performClick();
            // Every tap in this file is followed by settle before the started intent or the latest
            // dialog is read.
            settle();
            assertEquals(form, nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void text() {
        Activity form = form(CreateText.class, R.id.txt_create_text, "Hello world");
        // The arguments after the button are the expected Id extra, the Data extra, and the title
        // and type of the stored row; for plain text both data and title are just the typed text.
        next(form, R.id.btn_text_next, "text", "Hello world", "Hello world", "Text");
    }

    @Test
    public void url() {
        Activity form = form(CreateUrl.class, R.id.txt_create_url, "example");
        // The .com shortcut adds to the typed host, so "example" becomes "example.com".
        form.findViewById(R.id.btn_com).performClick();
        next(form, R.id.btn_url_next, "web_url", "example.com", "example.com", "Url");
    }

    @Test
    public void phone() {
        Activity form = form(CreatePhone.class, R.id.txt_create_phone, "5551234");
        // Tapping the code picker opens an AlertDialog listing countries; the loop below taps the
        // entry whose label starts with "Germany ".
        form.findViewById(R.id.phone_codepicker).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ListView countries = picker.getListView();
        for (int i = 0; i < countries.getCount(); i++) {
            if (countries.getItemAtPosition(i).toString().startsWith("Germany ")) shadowOf(picker).clickOnItem(i);
        }
        // Choosing an entry closes the picker.
        assertFalse(picker.isShowing());
        // The chosen code goes before the number with one space, so 5551234 becomes "49 5551234"
        // in both the data and the title.
        next(form, R.id.btn_phone_next, "phone", "49 5551234", "49 5551234", "Telephone");
    }

    @Test
    public void email() {
        Activity form = form(CreateEmail.class, R.id.txt_email_name, "ann@example.org");
        next(form, R.id.btn_email_next, "email", "ann@example.org", "ann@example.org", "Email");
    }

    @Test
    public void sms() {
        Activity form = form(CreateSms.class, R.id.txt_create_mobile, "5551234", R.id.txt_create_message, "hi there");
        // The two labelled parts are joined with no separator between them, while the stored title
        // is only the number.
        String data = "Phone No: 5551234Message: hi there";
        next(form, R.id.btn_sms_next, "Message", data, "5551234", "Sms");
    }

    @Test
    public void whatsapp() {
        Activity form = form(CreateWhatsapp.class, R.id.txt_create_whatsapp, "5551234");
        // No country is picked here, yet the data reads "1 5551234", so the form starts with code
        // 1.
        next(form, R.id.btn_whatsapp_next, "whatsapp", "1 5551234", "1 5551234", "Whatsapp");
    }

    @Test
    public void viber() {
        Activity form = form(CreateViber.class, R.id.txt_create_viber, "5551234");
        // Viber puts the same "1 " prefix in its data but, unlike WhatsApp, stores the bare number
        // as the row title.
        next(form, R.id.btn_viber_next, "viber", "1 5551234", "5551234", "Viber");
    }

    @Test
    public void contact() {
        Activity form = form(CreateContact.class, R.id.txt_contact_name, "Ann Lee", R.id.txt_contact_phone, "5551234",
                R.id.txt_contact_email, "ann@example.org", R.id.txt_contact_address, "1 Main St",
                R.id.txt_contact_organization, "Acme", R.id.txt_contact_title, "Chief", R.id.txt_contact_url, "acme.org");
        // The vCard lines come in a fixed order (N, ADR, ORG, TITLE, URL, EMAIL, TEL), not the
        // order the fields were filled; the lines are joined by \n, and the row title is the name
        // alone.
        String vcard = "BEGIN:VCARD\nVERSION:3.0\nN:Ann Lee\nADR:1 Main St\nORG:Acme\nTITLE:Chief\nURL:acme.org"
                + "\nEMAIL:ann@example.org\nTEL:5551234\nEND:VCARD";
        next(form, R.id.btn_contact_next, "Contacts", vcard, "Ann Lee", "Contacts");
    }

    @Test
    public void event() {
        Activity form = form(CreateEvent.class, R.id.txt_event_title, "Party", R.id.txt_event_location, "Hall");
        // Months are zero-based as in DatePicker, so 2 is March; 21:05 is shown in 12-hour form.
        pick(form, R.id.txt_event_start, 2027, 2, 5, 21, 5);
        // The label ends with a space after AM or PM.
        assertEquals("05-March-2027 09:05 PM ", ((TextView) form.findViewById(R.id.txt_event_start)).getText().toString());
        pick(form, R.id.txt_event_end, 2027, 10, 15, 9, 30);
        // DTSTART and DTEND are in 24-hour yyyyMMdd'T'HHmmss form: month 10, day 15 gives
        // 20271115, and 9:30 gives T093000.
        String ev = "BEGIN:VEVENT\nSUMMARY:Party\nLOCATION:Hall\nDTSTART:20270305T210500\nDTEND:20271115T093000\nEND:VEVENT";
        next(form, R.id.btn_event_next, "Event", ev, "Party", "Events");
    }

    @Test
    public void eventDateWithoutTimeAsksForTheTime() {
        // Round one cancels the start time while the end is complete; round two completes the
        // start and cancels the end time. Each round must toast its own required message.
        for (boolean startCancelled : new boolean[] {true, false}) {
            Activity form = form(CreateEvent.class, R.id.txt_event_title, "Party", R.id.txt_event_location, "Hall");
            // An hour of -1 makes pick cancel the time dialog after the date has been set.
            pick(form, R.id.txt_event_start, 2027, 2, 5, startCancelled ? -1 : 21, 5);
            pick(form, R.id.txt_event_end, 2027, 2, 6, startCancelled ? 23 : -1, 0);
            form.findViewById(R.id.btn_event_next).performClick();
            assertEquals(form.getString(startCancelled ? R.string.start_time_required : R.string.end_time_required),
                    ShadowToast.getTextOfLatestToast());
        }
        // Neither round started any activity.
        assertNull(nextStarted());
    }

    @Test
    public void wifi() {
        Activity form = form(CreateWifi.class, R.id.txt_wifi_ssid, "Home", R.id.txt_wifi_password, "se;cret:1");
        // The WEP button sets the type written after T:.
        form.findViewById(R.id.wep).performClick();
        // The ; and : in the password are escaped with a backslash, so se;cret:1 is encoded as
        // se\;cret\:1, while the title is the SSID.
        next(form, R.id.btn_wifi_next, "wifi", "WIFI:S:Home;P:se\\;cret\\:1;T:WEP;", "Home", "Wifi");
    }

    @Test
    public void openWifiNeedsNoPassword() {
        // Only the SSID is filled, because an open network must pass without a password.
        Activity form = form(CreateWifi.class, R.id.txt_wifi_ssid, "Cafe, Bar");
        form.findViewById(R.id.open).performClick();
        // With the open type the P: part is left out and T:nopass is written; the comma in the
        // SSID is escaped as \, but the stored title keeps it plain.
        next(form, R.id.btn_wifi_next, "wifi", "WIFI:S:Cafe\\, Bar;T:nopass;", "Cafe, Bar", "Wifi");
    }

    @Test
    public void facebook() {
        Activity form = form(CreateFacebook.class, R.id.txt_create_facebook, "ann.lee");
        next(form, R.id.btn_facebook_next, "Facebook", "ann.lee", "ann.lee", "Facebook");
    }

    @Test
    public void instagram() {
        Activity form = form(CreateInstagram.class, R.id.txt_create_insta, "ann_lee");
        // The Id extra differs per form, for example Facebook here, insta for Instagram and tik
        // for TikTok, while the stored type uses the full name.
        next(form, R.id.btn_insta_next, "insta", "ann_lee", "ann_lee", "Instagram");
    }

    @Test
    public void twitter() {
        Activity form = form(CreateTwitter.class, R.id.txt_create_twitter, "annlee");
        next(form, R.id.btn_twitter_next, "twitter", "annlee", "annlee", "Twitter");
    }

    @Test
    public void tiktok() {
        Activity form = form(CreateTik.class, R.id.txt_create_tik, "annlee");
        next(form, R.id.btn_tiktok_next, "tik", "annlee", "annlee", "Tiktok");
    }

    @Test
    public void snapchat() {
        Activity form = form(CreateSnap.class, R.id.txt_create_snap, "annlee");
        next(form, R.id.btn_snap_next, "snap", "annlee", "annlee", "Snapchat");
    }

    @Test
    public void youtube() {
        Activity form = form(CreateYoutube.class);
        form.findViewById(R.id.yt_video).performClick();
        ((EditText) form.findViewById(R.id.txt_create_youtube)).append("dQw4w9");
        next(form, R.id.btn_youtube_next, "youtube", "https://youtu.be/dQw4w9", "https://youtu.be/dQw4w9", "Youtube");
    }

    @Test
    public void emptyFieldStopsEachForm() {
        for (Object[] f : FORMS) {
            // Every EditText except f[2] gets "a1". Because except is not 0, the event form picks
            // no dates, so its start label stays empty as FORMS expects.
            Activity form = filled(f, (int) f[2]);
            // The count is taken before the tap so the test can check that exactly one new toast
            // appeared, not merely read the latest one.
            int toasts = ShadowToast.shownToastCount();
            form.findViewById((int) f[1]).performClick();
            settle();
            // The simple name labels each assertion, so a failure names the form.
            String name = ((Class<?>) f[0]).getSimpleName();
            assertEquals(name, toasts + 1, ShadowToast.shownToastCount());
            assertEquals(name, form.getString((int) f[3]), ShadowToast.getTextOfLatestToast());
            assertNull(name, nextStarted());
            // The form neither starts the result screen nor finishes, so the user stays on it with
            // the input intact.
            assertFalse(name, form.isFinishing());
        }
        // stored returns one entry per row, and no rejected tap may have written one.
        assertTrue(stored("create_class", "id").isEmpty());
    }

    @Test
    public void historyOffSavesNoRow() {
        // Setting his to false in the History preferences turns history saving off for every form
        // below; commit writes it before the forms open.
        RuntimeEnvironment.getApplication().getSharedPreferences("History", 0).edit().putBoolean("his", false).commit();
        for (Object[] f : FORMS) {
            // No view has id 0, so every EditText is filled and the event dates are picked, which
            // makes each form valid.
            Activity form = filled(f, 0);
            form.findViewById((int) f[1]).performClick();
            settle();
            // With history off, the result screen still opens.
            assertEquals(CreateResultsActivity.class.getName(), nextStarted().getComponent().getClassName());
        }
        // Yet none of the sixteen submissions wrote a row.
        assertTrue(stored("create_class", "id").isEmpty());
    }

    /**
     * The arguments alternate view id and text. Each id must be a boxed Integer naming an
     * EditText, and an odd count fails with an index error.
     */
    private static Activity form(Class<? extends Activity> type, Object... idsAndTexts) {
        Activity form = open(type);
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((EditText) form.findViewById((int) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
        return form;
    }

    // every field of the form filled except the one named, dates picked on the event form
    @SuppressWarnings("unchecked")
    private static Activity filled(Object[] f, int except) {
        Activity form = open((Class<? extends Activity>) f[0]);
        // This is a breadth-first walk: the list grows while it is read, so the children added for
        // a ViewGroup are visited later in the same loop, and every view under the decor view is
        // reached.
        List<View> views = new ArrayList<>(Arrays.asList(form.getWindow().getDecorView()));
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            if (v instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++) {
                    views.add(((ViewGroup) v).getChildAt(c));
                }
            } else if (v instanceof EditText && v.getId() != except) {
                ((EditText) v).setText("a1");
            }
        }
        // Dates are picked only for a full fill; with an excepted field both event labels stay
        // empty.
        if (form instanceof CreateEvent && except == 0) {
            // These are 1 January 2027, 8:00 to 9:00, where month 0 is January.
            pick(form, R.id.txt_event_start, 2027, 0, 1, 8, 0);
            pick(form, R.id.txt_event_end, 2027, 0, 1, 9, 0);
        }
        return form;
    }

    // taps the label, then sets the date and the time in the dialogs that open and taps OK on each;
    // an hour below 0 cancels the time dialog
    private static void pick(Activity form, int label, int year, int month, int day, int hour, int minute) {
        // Tapping the label opens a DatePickerDialog, and its OK opens a TimePickerDialog; each
        // one is read as the latest dialog.
        form.findViewById(label).performClick();
        settle();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, month, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // When cancelling, the hour is clamped to 0 so updateTime still gets a valid hour.
        time.updateTime(Math.max(hour, 0), minute);
        // The negative button cancels the time dialog, leaving a date with no time.
        time.getButton(hour < 0 ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    private static void next(Activity form, int button, String id, String data, String title, String type) {
        form.findViewById(button).performClick();
        settle();
        Intent next = nextStarted();
        assertEquals(CreateResultsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(data, next.getStringExtra("Data"));
        assertEquals(id, next.getStringExtra("Id"));
        // ID marks the caller as the create form; the history adapters send their own values.
        assertEquals("Value From Create", next.getStringExtra("ID"));
        // The form finishes itself after starting the result screen.
        assertTrue(form.isFinishing());
        // stored joins the requested columns with |, and the table must hold only this one row.
        assertEquals(Arrays.asList(title + "|" + type + "|" + data), stored("create_class", "Title, Type, Data"));
    }
}
