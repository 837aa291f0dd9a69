/*
 * Checks each scan result screen on its own by opening it with the extras a scan would put, then
 * comparing the shown text, the intent each button starts, what share and copy produce, and where
 * back goes. show opens a screen with an ID extra of SCAN or HISTORY; tap clicks, settles and
 * removes the started intent; chosen and shared unwrap a chooser down to its send intent.
 * screens() has one row per screen, so the copy and back tests run the same steps over all ten
 * screens. The AutoCopy preference and the clipboard are set before each open, because the
 * assertions expect the copy to happen as the screen starts.
 */
package jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;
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
import java.util.GregorianCalendar;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

public class ScanResultsTest extends JobTest {
    /**
     * Values for the ID extra. A screen opened with SCAN goes back to MainActivity; one opened
     * with HISTORY starts nothing on leaving.
     */
    private static final String SCAN = "Value From Scan Fragment";
    private static final String HISTORY = "Value From Scan Adapter";
    /**
     * What copy and share give for contact(): name, phone, email, postal address with its brackets
     * dropped, title, organization and URL, one per line.
     */
    private static final String CONTACT_TEXT =
            "Ann Lee\n5551234\nann@example.org\n1 Main St, Springfield\nDr\nAcme\nhttps://acme.example";
    /**
     * The shown form of event()'s start and end: Day 24, Month 12, Year 2025, Hours 9, Minutes 30
     * gives 24/12/2025 09:30 AM, and the end fields 11 and 0 give 11:00 AM.
     */
    private static final String START = "24/12/2025 09:30 AM";
    private static final String END = "24/12/2025 11:00 AM";

    // Extras as ScanFragment2's camera path puts them.
    private static Bundle extras(Object... kv) {
        // Takes key and value pairs; an Integer value goes in with putInt and anything else is
        // cast to String, so other types throw ClassCastException and an odd-length list throws an
        // index error. The int event fields match the types ScanTest finds in real scan extras.
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] instanceof Integer) {
                b.putInt((String) kv[i], (Integer) kv[i + 1]);
            } else {
                b.putString((String) kv[i], (String) kv[i + 1]);
            }
        }
        return b;
    }

    private static Bundle contact() {
        // Key case matters: ADDRESS carries the email shown in the email row, while Address
        // carries the bracketed postal address shown without brackets.
        return extras("NAME", "Ann Lee", "PHONE", "5551234", "ADDRESS", "ann@example.org",
                "Address", "[1 Main St, Springfield]", "TITLE", "Dr", "ORGANIZATION", "Acme", "URLS", "https://acme.example");
    }

    private static Bundle event() {
        // Keys with a doubled last letter (Years, Hourss, Minutess) carry the end time and the
        // plain ones the start. Month is 1-based here; 12 becomes December.
        return extras("Status", "Team call", "Description", "Weekly", "Location", "Room 4",
                "Year", 2025, "Month", 12, "Day", 24, "Hours", 9, "Minutes", 30,
                "Years", 2025, "Months", 12, "Days", 24, "Hourss", 11, "Minutess", 0);
    }

    // Every screen: class, extras, copy button, back icon, copied text.
    private static Object[][] screens() {
        // Wifi Type "2" copies as WPA, and SMS, email and event screens copy their fields joined
        // by newlines.
        return new Object[][] {
            {TextScannerResults.class, extras("Key", "Meet at noon"), R.id.btn_copy_text, R.id.btn_text_back, "Meet at noon"},
            {UrlScannerResults.class, extras("Url", "https://example.org/a?b=1"), R.id.btn_copy_url, R.id.btn_url_back,
                "https://example.org/a?b=1"},
            {ProductScannerResults.class, extras("Key", "4006381333931"), R.id.btn_copy_product, R.id.btn_product_back,
                "4006381333931"},
            {ISBNScannerResults.class, extras("ISBN", "9780306406157"), R.id.btn_copy_isbn, R.id.btn_isbn_back, "9780306406157"},
            {PhoneScannerResults.class, extras("Phone", "15551234567"), R.id.btn_copy_phone, R.id.btn_phone_back, "15551234567"},
            {SmsScannerResults.class, extras("Number", "+15551234", "Msg", "Running late"), R.id.btn_copy_sms, R.id.btn_sms_back,
                "+15551234\nRunning late"},
            {EmailScannerResults.class, extras("Address", "ann@example.org", "Subject", "Hello", "Body", "See you"),
                R.id.btn_copy_email, R.id.btn_email_back, "ann@example.org\nHello\nSee you"},
            {ContactScannerResults.class, contact(), R.id.btn_copy_contacts, R.id.btn_contacts_back, CONTACT_TEXT},
            {EventScannerResults.class, event(), R.id.btn_copy_event, R.id.btn_event_back,
                "Team call\nRoom 4\nWeekly\n" + START + "\n" + END},
            {WifiScannerResults.class, extras("Ssid", "Home", "Password", "secret12", "Type", "2"), R.id.btn_copy_wifi,
                R.id.btn_wifi_back, "Home\nsecret12\nWPA"},
        };
    }

    private static <T extends Activity> T show(Class<T> type, Bundle extras, String id) {
        // ID is added after the bundle, so it replaces any ID the bundle already held; open
        // settles before returning.
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras).putExtra("ID", id));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns the single launch the click caused, or null when it started nothing. Earlier
     * launches must have been consumed, or this may return one of them.
     */
    private static Intent tap(Activity a, int id) {
        a.findViewById(id).performClick();
        settle();
        return nextStarted();
    }

    private static Intent chosen(Intent chooser) {
        // Email and share buttons go through a chooser; the intent the user would pick from sits
        // in EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static String shared(Activity a, int shareId) {
        Intent send = chosen(tap(a, shareId));
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    private static ClipboardManager clipboard() {
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    private static String clip() {
        // Null means nothing is on the clipboard; tests clear it before opening, so a null proves
        // no copy happened.
        return clipboard().hasPrimaryClip() ? clipboard().getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    @Test
    public void textIsShownAndShared() {
        Activity a = show(TextScannerResults.class, extras("Key", "Meet at noon"), SCAN);
        assertEquals("Meet at noon", text(a, R.id.txt_text));
        assertEquals("Meet at noon", shared(a, R.id.btn_share_text));
    }

    @Test
    public void urlOpensTheLink() {
        Activity a = show(UrlScannerResults.class, extras("Url", "https://example.org/a?b=1"), SCAN);
        assertEquals("https://example.org/a?b=1", text(a, R.id.txt_url));
        Intent view = tap(a, R.id.btn_open_url);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://example.org/a?b=1"), view.getData());
        assertEquals("https://example.org/a?b=1", shared(a, R.id.btn_share_url));
    }

    @Test
    public void productIsSearchedOnTheWeb() {
        Activity a = show(ProductScannerResults.class, extras("Key", "4006381333931"), SCAN);
        assertEquals("4006381333931", text(a, R.id.product_txt_name));
        Intent search = tap(a, R.id.btn_search_product);
        assertEquals(Intent.ACTION_WEB_SEARCH, search.getAction());
        assertEquals("com.google.android.googlequicksearchbox", search.getComponent().getPackageName());
        assertEquals("4006381333931", search.getStringExtra(SearchManager.QUERY));
        assertEquals("4006381333931", shared(a, R.id.btn_share_product));
    }

    @Test
    public void isbnOpensIsbnSearch() {
        Activity a = show(ISBNScannerResults.class, extras("ISBN", "9780306406157"), SCAN);
        assertEquals("9780306406157", text(a, R.id.txt_isbn));
        Intent view = tap(a, R.id.btn_isbn_search);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://isbnsearch.org/isbn/9780306406157"), view.getData());
        assertEquals("9780306406157", shared(a, R.id.btn_share_isbn));
    }

    @Test
    public void phoneDialsAddsAndMessages() {
        Activity a = show(PhoneScannerResults.class, extras("Phone", "+15551234567"), SCAN);
        // The label and its value are separate views; the label ends with two spaces, as every
        // label row below does.
        assertEquals("Telephone:  ", text(a, R.id.text_phone));
        assertEquals("+15551234567", text(a, R.id.txt_phone));

        Intent add = tap(a, R.id.btn_add_phone);
        assertEquals(Intent.ACTION_INSERT, add.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_TYPE, add.getType());
        assertEquals("+15551234567", add.getStringExtra(ContactsContract.Intents.Insert.PHONE));

        Intent dial = tap(a, R.id.btn_call_phone);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:+15551234567"), dial.getData());

        Intent wa = tap(a, R.id.btn_wa_phone);
        // The messenger route drops the leading plus: +15551234567 becomes 15551234567 in the jid
        // here and in the number of the view URI below.
        assertEquals("com.whatsapp/com.whatsapp.Conversation", wa.getComponent().flattenToString());
        assertEquals("15551234567@s.whatsapp.net", wa.getStringExtra("jid"));

        Intent viber = tap(a, R.id.btn_viber_phone);
        assertEquals(Intent.ACTION_VIEW, viber.getAction());
        assertEquals(Uri.parse("viber://add?number=15551234567"), viber.getData());
    }

    @Test
    public void missingMessengerOpensItsStorePage() {
        // With activity checking on, starting an intent that nothing resolves throws, so a
        // messenger that isn't installed fails to launch. Only the two store-page URIs are
        // registered, each to a made-up browser, so a launch passes only if the screen falls back
        // to the store page of the app it wanted.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        String[] apps = {"com.whatsapp", "com.viber.voip"};
        int[] buttons = {R.id.btn_wa_phone, R.id.btn_viber_phone};
        for (String app : apps) {
            ResolveInfo browser = new ResolveInfo();
            browser.activityInfo = new ActivityInfo();
            browser.activityInfo.packageName = "browser";
            browser.activityInfo.name = "browser.Main";
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app)), browser);
        }
        // No plus in the number, so the id in each store URI is the only thing that differs
        // between the two buttons.
        Activity a = show(PhoneScannerResults.class, extras("Phone", "15551234567"), SCAN);
        for (int i = 0; i < apps.length; i++) {
            Intent view = tap(a, buttons[i]);
            assertEquals(apps[i], Intent.ACTION_VIEW, view.getAction());
            assertEquals(apps[i], "https://play.google.com/store/apps/details?id=" + apps[i], view.getDataString());
        }
    }

    @Test
    public void smsIsSent() {
        Activity a = show(SmsScannerResults.class, extras("Number", "+15551234", "Msg", "Running late"), SCAN);
        assertEquals("+15551234", text(a, R.id.sms_txt_number));
        assertEquals("Running late", text(a, R.id.sms_txt_message));
        Intent send = tap(a, R.id.btn_send_sms);
        assertEquals(Intent.ACTION_SENDTO, send.getAction());
        assertEquals(Uri.parse("smsto:+15551234"), send.getData());
        assertEquals("Running late", send.getStringExtra("sms_body"));
        assertEquals("+15551234\nRunning late", shared(a, R.id.btn_share_sms));
    }

    @Test
    public void emailIsComposed() {
        Activity a = show(EmailScannerResults.class, extras("Address", "ann@example.org", "Subject", "Hello", "Body", "See you"),
                SCAN);
        assertEquals("Email:  ann@example.org", text(a, R.id.email_text_address) + text(a, R.id.email_txt_address));
        assertEquals("Subject:  Hello", text(a, R.id.email_text_subject) + text(a, R.id.email_txt_subject));
        assertEquals("Description:  See you", text(a, R.id.email_text_body) + text(a, R.id.email_txt_body));
        // The mail goes through a chooser wrapping an empty mailto: SENDTO, with the recipient in
        // an array extra rather than in the URI.
        Intent mail = chosen(tap(a, R.id.btn_email_email));
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:"), mail.getData());
        assertArrayEquals(new String[] {"ann@example.org"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Hello", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("See you", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("ann@example.org\nHello\nSee you", shared(a, R.id.btn_share_email));
    }

    @Test
    public void contactIsAddedCalledAndTexted() {
        Activity a = show(ContactScannerResults.class, contact(), SCAN);
        assertEquals("Name:  Ann Lee", text(a, R.id.contacts_text_name) + text(a, R.id.contacts_txt_name));
        assertEquals("Telephone:  5551234", text(a, R.id.contacts_text_telephone) + text(a, R.id.contacts_txt_telephone));
        assertEquals("Email:  ann@example.org", text(a, R.id.contacts_text_mail) + text(a, R.id.contacts_txt_mail));
        assertEquals("Address:  1 Main St, Springfield", text(a, R.id.contacts_text_address) + text(a, R.id.contacts_txt_address));
        assertEquals("Title:  Dr", text(a, R.id.contacts_text_title) + text(a, R.id.contacts_txt_title));
        assertEquals("Organization:  Acme", text(a, R.id.contacts_text_organization) + text(a, R.id.contacts_txt_organization));
        assertEquals("URL:  https://acme.example", text(a, R.id.contacts_text_url) + text(a, R.id.contacts_txt_url));

        Intent add = tap(a, R.id.btn_add_contacts);
        assertEquals(ContactsContract.Intents.Insert.ACTION, add.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_TYPE, add.getType());
        assertEquals("Ann Lee", add.getStringExtra(ContactsContract.Intents.Insert.NAME));
        assertEquals("5551234", add.getStringExtra(ContactsContract.Intents.Insert.PHONE));
        assertEquals("ann@example.org", add.getStringExtra(ContactsContract.Intents.Insert.EMAIL));
        assertEquals("Acme", add.getStringExtra(ContactsContract.Intents.Insert.COMPANY));
        assertEquals("1 Main St, Springfield", add.getStringExtra(ContactsContract.Intents.Insert.POSTAL));
        assertEquals("Dr", add.getStringExtra(ContactsContract.Intents.Insert.JOB_TITLE));

        Intent dial = tap(a, R.id.btn_call_contacts);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:5551234"), dial.getData());
        Intent sms = tap(a, R.id.btn_sms_contacts);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals(Uri.parse("smsto:5551234"), sms.getData());
        assertEquals(CONTACT_TEXT, shared(a, R.id.btn_share_contacts));
    }

    @Test
    public void eventGoesToCalendarAndMail() {
        Activity a = show(EventScannerResults.class, event(), SCAN);
        assertEquals("Title:  Team call", text(a, R.id.event_text_subject) + text(a, R.id.event_txt_subject));
        assertEquals("Location:  Room 4", text(a, R.id.event_text_address) + text(a, R.id.event_txt_address));
        assertEquals("Description:  Weekly", text(a, R.id.event_text_description) + text(a, R.id.event_txt_description));
        assertEquals("Start time:  " + START, text(a, R.id.event_text_start) + text(a, R.id.event_txt_start));
        assertEquals("End time:  " + END, text(a, R.id.event_text_end) + text(a, R.id.event_txt_end));

        Intent add = tap(a, R.id.btn_add_event);
        assertEquals(Intent.ACTION_INSERT, add.getAction());
        assertEquals("vnd.android.cursor.item/event", add.getType());
        assertEquals("Team call", add.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals("Room 4", add.getStringExtra(CalendarContract.Events.EVENT_LOCATION));
        assertEquals("Weekly", add.getStringExtra(CalendarContract.Events.DESCRIPTION));
        // The calendar gets the times the screen shows (to the minute).
        long begin = add.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0);
        long end = add.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0);
        // GregorianCalendar months start at 0, so 11 here is the Month 12 passed in the extras.
        // The expected instant uses the sandbox's default time zone, and the delta of 60000 ms
        // lets the stored time differ by less than a minute.
        assertEquals(new GregorianCalendar(2025, 11, 24, 9, 30).getTimeInMillis(), begin, 60000);
        assertEquals(new GregorianCalendar(2025, 11, 24, 11, 0).getTimeInMillis(), end, 60000);

        Intent mail = chosen(tap(a, R.id.btn_email_event));
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:"), mail.getData());
        assertEquals("Team call", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Team call\nRoom 4\nWeekly\n" + START + "\n" + END, mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void wifiShowsItsSecurityAndIsShared() {
        // Each Type code in the extras paired with the label it must show; the same label ends the
        // shared text.
        String[][] types = {{"1", "Open"}, {"2", "WPA"}, {"3", "WEP"}};
        for (String[] t : types) {
            Activity a = show(WifiScannerResults.class, extras("Ssid", "Home", "Password", "secret12", "Type", t[0]), SCAN);
            assertEquals("Home", text(a, R.id.wifi_txt_ssid));
            assertEquals("secret12", text(a, R.id.wifi_txt_password));
            assertEquals("Type " + t[0], t[1], text(a, R.id.wifi_txt_type));
            assertEquals("Home\nsecret12\n" + t[1], shared(a, R.id.btn_share_wifi));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void autoCopyFollowsTheSetting() {
        // For each screen: with the setting off nothing is copied on open, the button reads Copy
        // and is clickable, and a tap copies and toasts; with it on, the text is copied during
        // open and the button shows the copied label and stops being clickable.
        Context app = RuntimeEnvironment.getApplication();
        for (Object[] s : screens()) {
            Class<? extends Activity> type = (Class<? extends Activity>) s[0];
            String name = type.getSimpleName();
            int copyId = (Integer) s[2];
            String copied = (String) s[4];

            // commit() writes the preference synchronously, so it is in place before the screen is
            // opened and reads it.
            app.getSharedPreferences("AutoCopy", 0).edit().putBoolean("copy", false).commit();
            // Clearing first keeps a copy from an earlier screen or pass from meeting the
            // assertions.
            clipboard().clearPrimaryClip();
            Activity a = show(type, (Bundle) s[1], SCAN);
            assertNull(name + " copied while off", clip());
            assertEquals(name, "Copy", text(a, copyId));
            assertTrue(name, a.findViewById(copyId).isClickable());
            // Drops earlier toasts so the latest one checked below is the copy button's.
            ShadowToast.reset();
            tap(a, copyId);
            assertEquals(name + " copy button", copied, clip());
            assertEquals(name, "Copied to clipboard", ShadowToast.getTextOfLatestToast());

            app.getSharedPreferences("AutoCopy", 0).edit().putBoolean("copy", true).commit();
            clipboard().clearPrimaryClip();
            a = show(type, (Bundle) s[1], SCAN);
            assertEquals(name + " auto-copy", copied, clip());
            assertEquals(name, "Copied to clipboard", text(a, copyId));
            assertFalse(name, a.findViewById(copyId).isClickable());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void backReturnsWhereTheScreenWasOpenedFrom() {
        // Covers ten screens, two origins and two ways out, 40 cases in all. Leaving must finish
        // the screen; from SCAN it must start MainActivity and from HISTORY start nothing.
        for (Object[] s : screens()) {
            Class<? extends Activity> type = (Class<? extends Activity>) s[0];
            for (String origin : new String[] {SCAN, HISTORY}) {
                for (boolean icon : new boolean[] {false, true}) {
                    String name = type.getSimpleName() + " from " + origin + (icon ? " by icon" : " by Back");
                    Activity a = show(type, (Bundle) s[1], origin);
                    // Consumes any launch recorded so far, so the intent read after leaving can
                    // only come from the way out.
                    nextStarted();
                    if (icon) {
                        a.findViewById((Integer) s[3]).performClick();
                    } else {
                        a.onBackPressed();
                    }
                    settle();
                    assertTrue(name, a.isFinishing());
                    Intent next = nextStarted();
                    // The second value is the started class name, or null when nothing was
                    // started.
                    assertEquals(name, origin.equals(SCAN) ? MainActivity.class.getName() : null,
                            next == null ? null : next.getComponent().getClassName());
                }
            }
        }
    }

    @Test
    public void emptyValuesHideTheirRowsAndContactWithoutPhoneSaysSo() {
        // Only the name is filled; the phone, email, address, title and organization fields are
        // empty strings and URLS is the text "null".
        Activity a = show(ContactScannerResults.class, extras("NAME", "Ann Lee", "PHONE", "", "ADDRESS", "", "Address", "",
                "TITLE", "", "ORGANIZATION", "", "URLS", "null"), SCAN);
        assertEquals(View.VISIBLE, a.findViewById(R.id.clayout1).getVisibility());
        // Empty contact rows are GONE, taking no space; row 1 holding the name stays visible.
        int[] hidden = {R.id.clayout2, R.id.clayout3, R.id.clayout4, R.id.clayout5, R.id.clayout6};
        for (int i = 0; i < hidden.length; i++) {
            assertEquals("contact row " + (i + 2), View.GONE, a.findViewById(hidden[i]).getVisibility());
        }
        // Without a phone number, call and SMS start nothing and show the same toast; resetting
        // after each check keeps the second check from passing on the first toast.
        for (int button : new int[] {R.id.btn_call_contacts, R.id.btn_sms_contacts}) {
            assertNull(tap(a, button));
            assertEquals("Phone number not found", ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }

        a = show(EmailScannerResults.class, extras("Address", "", "Subject", "Hello", "Body", "See you"), SCAN);
        // On the email screen an empty address leaves its row INVISIBLE, so it still takes its
        // space, unlike the contact rows.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.emlayout1).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.emlayout2).getVisibility());
        // No clipboard or preference was set up in this test, yet the email screen copied on open;
        // the empty address leaves a blank first line.
        assertEquals("\nHello\nSee you", clip());
    }
}
