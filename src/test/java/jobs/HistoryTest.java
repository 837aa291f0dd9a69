/*
 * Robolectric tests for the history screen of MainActivity, which has a scan page and a create
 * page backed by the scan_class and create_class tables. Rows are inserted through the insert
 * tasks, or produced by a real camera scan or a real create form. The tests then read the list's
 * child views to check the newest-first order, each row's title, type label and icon, where a row
 * click leads and which extras it sends. They also cover selection mode, with ticking, select all
 * and the delete dialog. history, tab and rows open the right page and collect its rows, and
 * addScan and addCreate insert a row and settle before returning.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import app.scan.CreateFragment;
import app.scan.HistoryFragment;
import app.scan.ScanFragment;
import com.google.zxing.BarcodeFormat;
import com.velsavik.qrscanner.barcode.translator.Activities.CreateResultsActivity;
import com.velsavik.qrscanner.barcode.translator.Activities.MainActivity;
import com.velsavik.qrscanner.barcode.translator.GenerateActivities.CreateText;
import com.velsavik.qrscanner.barcode.translator.ScanActivities.*;
import d.c.a.a.a.database.CreateClassItem;
import d.c.a.a.a.database.ScanClassItem;
import d.c.a.a.a.tasks.InsertCreateItemTask;
import d.c.a.a.a.tasks.InsertScanItemTask;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

public class HistoryTest extends JobTest {
    /**
     * This is the application context passed to the insert tasks.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void scanHistoryListsNewestFirstAndOpensResult() throws Exception {
        // This activity is opened before any row exists, so the empty view shows; the same
        // instance is checked again after a row is added.
        MainActivity empty = history(false);
        // The tab layout's children are the two page tabs, scan first and create second.
        ViewGroup tabs = empty.findViewById(R.id.tablayout);
        assertEquals(empty.getString(R.string.scan), ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals(empty.getString(R.string.create), ((TextView) tabs.getChildAt(1)).getText().toString());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.relative).getVisibility());
        assertEquals(0, rows(empty, false).size());
        // Adding a row while the page is open hides the empty view and shows the list without
        // reopening the activity.
        addScan("Text", "hello", "hello");
        assertEquals(View.GONE, empty.findViewById(R.id.relative).getVisibility());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.scan_qr_recycler).getVisibility());
        // camera.scene points the scanner at a picture of a Wi-Fi QR code, so the MainActivity
        // opened next scans it and wait(1500) gives it time to decode and save. The property is
        // then cleared so later opens do not scan again.
        System.setProperty("camera.scene", picture("WIFI:S:Home;T:WPA;P:secret;;", BarcodeFormat.QR_CODE).getPath());
        open(MainActivity.class);
        wait(1500);
        System.clearProperty("camera.scene");
        // This drains every intent started so far, such as the screen opened by the scan, so the
        // next nextStarted sees only the row click.
        while (nextStarted() != null) { }
        MainActivity main = history(false);
        List<View> rows = rows(main, false);
        // Rows are newest first, so the scanned Wi-Fi row sits above the text row added earlier,
        // and its title is the SSID.
        assertEquals(2, rows.size());
        assertRow("wifi", rows.get(0), "Home", main.getString(R.string.wifi), R.drawable.ic_wifi_signal);
        assertRow("text", rows.get(1), "hello", main.getString(R.string.text_scan), R.drawable.ic_document);
        rows.get(0).performClick();
        Intent next = nextStarted();
        assertEquals(WifiScannerResults.class.getName(), next.getComponent().getClassName());
        // The row's stored data is split back into separate Ssid, Password and Type extras for the
        // Wi-Fi result screen.
        assertEquals("Home", next.getStringExtra("Ssid"));
        assertEquals("secret", next.getStringExtra("Password"));
        assertEquals("2", next.getStringExtra("Type"));
        // ID tells the result screen the row came from the scan history list.
        assertEquals("Value From Scan Adapter", next.getStringExtra("ID"));
    }

    @Test
    public void scannedValuesWithCommasComeBackWhole() throws Exception {
        // Both codes hold commas inside a single value: the SMS message, and the event summary and
        // location.
        for (String code : new String[] {"SMSTO:5551234:Running late, start without me",
                "BEGIN:VEVENT\nSUMMARY:Review, part 2\nLOCATION:Room 2, Floor 3\nDTSTART:20260105T143000\n"
                    + "DTEND:20260105T160000\nEND:VEVENT"}) {
            System.setProperty("camera.scene", picture(code, BarcodeFormat.QR_CODE).getPath());
            open(MainActivity.class);
            wait(1500);
            System.clearProperty("camera.scene");
            while (nextStarted() != null) { }
        }
        // With newest first, the SMS scanned first is row 1 and the event is row 0.
        List<View> rows = rows(history(false), false);
        rows.get(1).performClick();
        Intent sms = nextStarted();
        assertEquals("5551234", sms.getStringExtra("Number"));
        assertEquals("Running late, start without me", sms.getStringExtra("Msg"));
        rows.get(0).performClick();
        Intent event = nextStarted();
        assertEquals("Review, part 2", event.getStringExtra("Status"));
        assertEquals("Room 2, Floor 3", event.getStringExtra("Location"));
        // Hours and Hourss carry the start and end hours, 14 from T143000 and 16 from T160000.
        assertEquals(14, event.getIntExtra("Hours", 0));
        assertEquals(16, event.getIntExtra("Hourss", 0));
    }

    @Test
    public void scanSelectionDeletesChosenRows() {
        // Three text rows titled a, b and c are inserted in that order.
        for (String t : new String[] {"a", "b", "c"}) addScan("Text", t, t);
        selectAndDelete(false);
    }

    @Test
    public void createHistoryListsRowsAndReopensQr() {
        // One row is inserted directly, then one is made through the text form, so the form's own
        // save shows up in the list too.
        addCreate("Wifi", "Home", "WIFI:S:Home;P:secret;T:WPA;;");
        CreateText form = open(CreateText.class);
        ((EditText) form.findViewById(R.id.txt_create_text)).setText("note");
        form.findViewById(R.id.btn_text_next).performClick();
        settle();
        // The intent the form started is drained before the history page is opened.
        while (nextStarted() != null) { }
        MainActivity main = history(true);
        // create_relative is the create page's empty view, hidden because rows exist.
        assertEquals(View.GONE, main.findViewById(R.id.create_relative).getVisibility());
        List<View> rows = rows(main, true);
        assertEquals(2, rows.size());
        // The form's row is the newest, so it is first; a Text create row gets the same label and
        // icon as a scanned text.
        assertRow("text", rows.get(0), "note", main.getString(R.string.text_scan), R.drawable.ic_document);
        assertRow("wifi", rows.get(1), "Home", main.getString(R.string.wifi), R.drawable.ic_wifi_signal);
        rows.get(0).performClick();
        Intent next = nextStarted();
        assertEquals(CreateResultsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("note", next.getStringExtra("Data"));
        // Id and Data come from the stored row and match what the text form sent.
        assertEquals("text", next.getStringExtra("Id"));
        assertEquals("Value From Create Adapter", next.getStringExtra("ID"));
    }

    @Test
    public void createSelectionDeletesChosenRows() {
        for (String t : new String[] {"a", "b", "c"}) addCreate("Text", t, t);
        selectAndDelete(true);
    }

    @Test
    public void scanLabelAndIconPerType() {
        // Each case is a scan type, the stored data, the expected label (a string resource id, or
        // the literal "ISBN") and the icon. URL rows are told apart by their data: YouTube,
        // Facebook, Instagram, Twitter, TikTok and Snapchat hosts get their own label and icon,
        // and any other host gets the globe.
        Object[][] cases = {
            {"Contacts", "Ann,1,,,,,null", R.string.contacts, R.drawable.ic_contact_circle},
            {"Sms", "1,hi", R.string.sms, R.drawable.ic_speech_bubble},
            {"Email", "a@b.c,s,b", R.string.email, R.drawable.ic_emaill},
            {"Calendar", "P,D,L,2024,1,1,1,1,2024,1,1,2,2", R.string.calendar, R.drawable.ic_calendarr},
            {"ISBN", "978", "ISBN", R.drawable.ic_book},
            {"Phone", "123", R.string.telephone, R.drawable.ic_phone_call},
            {"Product", "4006", R.string.product, R.drawable.ic_bar_code},
            {"Text", "t", R.string.text_scan, R.drawable.ic_document},
            {"URL", "https://example.org", R.string.url, R.drawable.ic_globe},
            {"URL", "https://youtu.be/x", R.string.youtube, R.drawable.ic_youtube},
            {"URL", "https://www.facebook.com/x", R.string.facebook, R.drawable.ic_facebook},
            {"URL", "https://instagram.com/x", R.string.instagram, R.drawable.ic_instagram},
            {"URL", "https://twitter.com/x", R.string.twitter, R.drawable.ic_twitter},
            {"URL", "https://www.tiktok.com/@x", R.string.tiktok, R.drawable.ic_tik_tok},
            {"URL", "https://www.snapchat.com/add/x", R.string.snapchat, R.drawable.ic_snapchat},
            {"Wifi", "Home,p,2", R.string.wifi, R.drawable.ic_wifi_signal},
        };
        // Titles are "row i", so checkLabels can match each row to its case.
        for (int i = 0; i < cases.length; i++) addScan((String) cases[i][0], "row " + i, (String) cases[i][1]);
        checkLabels(history(false), false, cases);
    }

    @Test
    public void createLabelAndIconPerType() {
        // Create cases hold only type, label and icon. The label is chosen by type alone, so every
        // row gets the same data; Events maps to the calendar label.
        Object[][] cases = {
            {"Contacts", R.string.contacts, R.drawable.ic_contact_circle},
            {"Events", R.string.calendar, R.drawable.ic_calendarr},
            {"Email", R.string.email, R.drawable.ic_emaill},
            {"Facebook", R.string.facebook, R.drawable.ic_facebook},
            {"Instagram", R.string.instagram, R.drawable.ic_instagram},
            {"Sms", R.string.sms, R.drawable.ic_speech_bubble},
            {"Telephone", R.string.telephone, R.drawable.ic_phone_call},
            {"Text", R.string.text_scan, R.drawable.ic_document},
            {"Twitter", R.string.twitter, R.drawable.ic_twitter},
            {"Snapchat", R.string.snapchat, R.drawable.ic_snapchat},
            {"Tiktok", R.string.tiktok, R.drawable.ic_tik_tok},
            {"Viber", R.string.viber, R.drawable.ic_viber},
            {"Url", R.string.url, R.drawable.ic_globe},
            {"Whatsapp", R.string.whatsapp, R.drawable.ic_whatsapp},
            {"Wifi", R.string.wifi, R.drawable.ic_wifi_signal},
            {"Youtube", R.string.youtube, R.drawable.ic_youtube},
        };
        for (int i = 0; i < cases.length; i++) addCreate((String) cases[i][0], "row " + i, "data");
        checkLabels(history(true), true, cases);
    }

    @Test
    public void rowClickRoutingPerType() {
        // Each scan case is the type, the stored data and the expected screen, followed by pairs
        // of extra name and value. Values are compared with equals against getExtras().get, so
        // ints such as 2024 must arrive as int extras. The cases with empty fields check that
        // trailing empty values come back as empty strings.
        Object[][] scans = {
            {"Contacts", fields("Ann", "555", "Main St", "Dr", "Acme", "[1 Rd]", "http://a.b"), ContactScannerResults.class,
                "NAME", "Ann", "PHONE", "555", "ADDRESS", "Main St", "TITLE", "Dr", "ORGANIZATION", "Acme", "Address", "[1 Rd]", "URLS", "http://a.b"},
            {"Sms", fields("555", "hi"), SmsScannerResults.class, "Number", "555", "Msg", "hi"},
            {"Contacts", fields("Ann", "555", "", "", "", "", ""), ContactScannerResults.class, "NAME", "Ann", "URLS", ""},
            {"Sms", fields("555", ""), SmsScannerResults.class, "Number", "555", "Msg", ""},
            {"Email", fields("a@b.c", "Sub", "Body"), EmailScannerResults.class, "Address", "a@b.c", "Subject", "Sub", "Body", "Body"},
            {"Email", fields("a@b.c", "Sub", ""), EmailScannerResults.class, "Subject", "Sub", "Body", ""},
            {"Calendar", fields("Party", "Fun", "Home", "2024", "5", "6", "7", "8", "2024", "5", "6", "9", "10"),
                EventScannerResults.class,
                "Status", "Party", "Description", "Fun", "Location", "Home", "Year", 2024, "Month", 5, "Day", 6, "Hours", 7,
                "Minutes", 8, "Years", 2024, "Months", 5, "Days", 6, "Hourss", 9, "Minutess", 10},
            {"ISBN", "9780306406157", ISBNScannerResults.class, "ISBN", "9780306406157"},
            {"Phone", "+1555", PhoneScannerResults.class, "Phone", "+1555"},
            {"Product", "4006381333931", ProductScannerResults.class, "Key", "4006381333931"},
            {"Text", "a, b", TextScannerResults.class, "Key", "a, b"},
            {"URL", "https://example.org/a", UrlScannerResults.class, "Url", "https://example.org/a"},
            {"Wifi", fields("Home", "secret", "3"), WifiScannerResults.class, "Ssid", "Home", "Password", "secret", "Type", "3"},
            {"Wifi", fields("Cafe, Bar", "pa,ss", "2"), WifiScannerResults.class, "Ssid", "Cafe, Bar", "Password", "pa,ss", "Type", "2"},
        };
        // Each create type is paired with the Id extra its row click must send; note Events sends
        // Event, Telephone sends phone and Url sends web_url.
        String[][] creates = {
            {"Contacts", "Contacts"}, {"Events", "Event"}, {"Email", "email"}, {"Facebook", "Facebook"},
            {"Instagram", "insta"}, {"Sms", "Message"}, {"Telephone", "phone"}, {"Text", "text"},
            {"Twitter", "twitter"}, {"Snapchat", "snap"}, {"Tiktok", "tik"}, {"Viber", "viber"},
            {"Url", "web_url"}, {"Whatsapp", "whatsapp"}, {"Wifi", "wifi"}, {"Youtube", "youtube"},
        };
        // Both tables are filled, each in the order of its array.
        for (Object[] s : scans) addScan((String) s[0], "t", (String) s[1]);
        for (String[] c : creates) addCreate(c[0], "t", "data " + c[0]);
        MainActivity main = history(false);
        List<View> rows = rows(main, false);
        for (int i = 0; i < scans.length; i++) {
            Object[] s = scans[i];
            // Rows are newest first, so case i sits at row length - 1 - i.
            rows.get(scans.length - 1 - i).performClick();
            Intent next = nextStarted();
            assertEquals(s[0] + " screen", ((Class<?>) s[2]).getName(), next.getComponent().getClassName());
            assertEquals(s[0] + " ID", "Value From Scan Adapter", next.getStringExtra("ID"));
            // k walks the name and value pairs that follow the screen class at index 2.
            for (int k = 3; k < s.length; k += 2) assertEquals(s[0] + " " + s[k], s[k + 1], next.getExtras().get((String) s[k]));
        }
        // This switches to the create page within the same activity.
        tab(main, 1);
        rows = rows(main, true);
        for (int i = 0; i < creates.length; i++) {
            rows.get(creates.length - 1 - i).performClick();
            Intent next = nextStarted();
            String c = creates[i][0];
            assertEquals(c, CreateResultsActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(c, creates[i][1], next.getStringExtra("Id"));
            assertEquals(c, "data " + c, next.getStringExtra("Data"));
            assertEquals(c, "Value From Create Adapter", next.getStringExtra("ID"));
        }
    }

    @Test
    public void selectAllAndClearSelection() {
        // Two rows go on each page, so select all and clearing act on more than one row.
        for (String t : new String[] {"a", "b"}) {
            addScan("Text", t, t);
            addCreate("Text", t, t);
        }
        MainActivity main = history(false);
        for (boolean create : new boolean[] {false, true}) {
            String page = create ? "create: " : "scan: ";
            if (create) tab(main, 1);
            ImageView selectAll = main.findViewById(create ? R.id.create_select_all : R.id.scan_select_all);
            View delete = main.findViewById(create ? R.id.create_delete : R.id.scan_delete);
            // A long-press enters selection mode and the second row is ticked; a plain tap on a
            // row then leaves selection mode and clears every tick. Rows are read again after each
            // step.
            rows(main, create).get(0).performLongClick();
            box(rows(main, create).get(1)).performClick();
            rows(main, create).get(0).performClick();
            settle();
            for (View row : rows(main, create)) assertEquals(page + "cleared", View.GONE, box(row).getVisibility());
            assertEquals(page + "delete put away", View.GONE, delete.getVisibility());
            // After a plain tap, select all ends up INVISIBLE; after unticking all below it ends
            // up GONE; both keep it off screen.
            assertEquals(page + "select all put away", View.INVISIBLE, selectAll.getVisibility());

            rows(main, create).get(0).performLongClick();
            selectAll.performClick();
            // The select-all icon tracks the state: ic_select_all while all rows are ticked,
            // ic_unselect_all otherwise.
            assertEquals(page + "icon", R.drawable.ic_select_all, icon(selectAll));
            for (View row : rows(main, create)) assertTrue(page + "all ticked", box(row).isChecked());
            // A second tap on select all unticks everything and leaves selection mode completely.
            selectAll.performClick();
            assertEquals(page + "icon back", R.drawable.ic_unselect_all, icon(selectAll));
            assertEquals(page + "select all hidden", View.GONE, selectAll.getVisibility());
            assertEquals(page + "delete hidden", View.GONE, delete.getVisibility());
            for (View row : rows(main, create)) assertEquals(page + "unticked", View.GONE, box(row).getVisibility());

            rows(main, create).get(0).performLongClick();
            selectAll.performClick();
            // Delete opens a confirm dialog, and its yes button removes every ticked row.
            delete.performClick();
            settle();
            ShadowDialog.getLatestDialog().findViewById(R.id.button_yes_delete).performClick();
            settle();
            // The table is emptied and the page's empty view is shown.
            assertEquals(page + "all deleted", 0, stored(create ? "create_class" : "scan_class", "Title").size());
            assertEquals(page + "empty view", View.VISIBLE, main.findViewById(create ? R.id.create_relative : R.id.relative).getVisibility());
            // The icon is back to ic_unselect_all, so the next selection starts unticked.
            assertEquals(page + "icon reset", R.drawable.ic_unselect_all, icon(selectAll));
        }
    }

    @Test
    public void rowsBoundAgainTickOnlyTheSelectedOne() {
        for (String t : new String[] {"a", "b", "c"}) {
            addScan("Text", t, t);
            addCreate("Text", t, t);
        }
        MainActivity main = history(false);
        // The pager adapter holds the scan fragment at index 0 and the create fragment at index 1;
        // their list adapters are reached directly to force a rebind.
        HistoryFragment.HistoryPagerAdapter pages = (HistoryFragment.HistoryPagerAdapter) main.historyFragment.viewPager.getAdapter();
        for (boolean create : new boolean[] {false, true}) {
            if (create) tab(main, 1);
            rows(main, create).get(0).performLongClick();
            box(rows(main, create).get(1)).performClick();
            // the rows are bound again, as when the list scrolls
            (create ? ((CreateFragment) pages.fragments.get(1)).adapter : ((ScanFragment) pages.fragments.get(0)).scanAdapter)
                    .notifyDataSetChanged();
            List<View> rows = rows(main, create);
            // After the rebind only row 1, the one that was ticked, stays checked, so a rebound
            // row view must not keep a stale tick.
            for (int i = 0; i < rows.size(); i++) assertEquals(create + " row " + i, i == 1, box(rows.get(i)).isChecked());
        }
    }

    /**
     * This is the delete flow shared by both pages: cancel once, then delete two of three rows.
     */
    private void selectAndDelete(boolean create) {
        String table = create ? "create_class" : "scan_class";
        MainActivity main = history(create);
        View delete = main.findViewById(create ? R.id.create_delete : R.id.scan_delete);
        List<View> rows = rows(main, create);
        // The list shows newest first, so the titles read c, b, a.
        assertEquals(Arrays.asList("c", "b", "a"), titles(rows));
        // A long-press shows the delete and select-all buttons and a checkbox on every row.
        rows.get(1).performLongClick();
        settle();
        assertEquals(View.VISIBLE, delete.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(create ? R.id.create_select_all : R.id.scan_select_all).getVisibility());
        rows = rows(main, create);
        for (View row : rows) assertEquals(View.VISIBLE, box(row).getVisibility());
        box(rows.get(1)).performClick();
        delete.performClick();
        settle();
        // No in the confirm dialog deletes nothing and ends selection mode.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_no_delete).performClick();
        settle();
        // stored returns rows in insertion order (a, b, c), the reverse of the list.
        assertEquals(Arrays.asList("a", "b", "c"), stored(table, "Title"));
        for (View row : rows(main, create)) assertEquals(View.GONE, box(row).getVisibility());

        // Selection mode is entered again and rows 0 and 2 are ticked, which are c and a.
        rows(main, create).get(0).performLongClick();
        rows = rows(main, create);
        box(rows.get(0)).performClick();
        box(rows.get(2)).performClick();
        delete.performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.button_yes_delete).performClick();
        settle();
        // Yes closes the dialog and removes both rows from the table and from the list.
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("b"), stored(table, "Title"));
        assertEquals(Arrays.asList("b"), titles(rows(main, create)));
    }

    /**
     * The label is the next-to-last entry and the icon the last, so the four-entry scan cases and
     * three-entry create cases both work. A String label is used as is, and an Integer one is read
     * as a string resource.
     */
    private void checkLabels(MainActivity main, boolean create, Object[][] cases) {
        List<View> rows = rows(main, create);
        assertEquals(cases.length, rows.size());
        for (int i = 0; i < cases.length; i++) {
            Object[] c = cases[i];
            Object label = c[c.length - 2];
            // Rows are newest first, so case i sits at row cases.length - 1 - i; the message names
            // the case's type and second entry.
            assertRow(c[0] + " " + c[1], rows.get(cases.length - 1 - i), "row " + i,
                    label instanceof Integer ? main.getString((Integer) label) : (String) label, (Integer) c[c.length - 1]);
        }
    }

    private void assertRow(String what, View row, String title, String label, int icon) {
        assertEquals(what + " title", title, ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals(what + " label", label, ((TextView) row.findViewById(R.id.type)).getText().toString());
        assertEquals(what + " icon", icon, icon(row.findViewById(R.id.image_type)));
    }

    private int icon(ImageView view) {
        // Robolectric's drawable shadow records the resource id the drawable was loaded from, so
        // icons are compared by resource id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private CheckBox box(View row) {
        return row.findViewById(R.id.make_check_delete);
    }

    private void addScan(String type, String title, String data) {
        ScanClassItem item = new ScanClassItem();
        item.type = type;
        item.title = title;
        item.data = data;
        // settle lets the queued insert run, so the row exists before the test reads the table or
        // the list.
        new InsertScanItemTask(app).execute(item);
        settle();
    }

    private void addCreate(String type, String title, String data) {
        CreateClassItem item = new CreateClassItem();
        item.type = type;
        item.title = title;
        item.data = data;
        // settle lets the create insert finish in the same way before the test moves on.
        new InsertCreateItemTask(app).execute(item);
        settle();
    }

    private MainActivity history(boolean createPage) {
        // This opens MainActivity, taps the history button and, when asked, switches to the create
        // page.
        MainActivity main = open(MainActivity.class);
        tapTab(R.id.btn_history);
        if (createPage) tab(main, 1);
        return main;
    }

    private void tab(MainActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.tablayout)).getChildAt(index).performClick();
        settle();
    }

    /**
     * This returns the list's current child views in display order, without scrolling.
     */
    private List<View> rows(MainActivity main, boolean create) {
        ViewGroup list = main.findViewById(create ? R.id.create_qr_recycler : R.id.scan_qr_recycler);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    private List<String> titles(List<View> rows) {
        List<String> titles = new ArrayList<>();
        // Each row's title is read from its title view in the same order as the rows.
        for (View row : rows) titles.add(((TextView) row.findViewById(R.id.title)).getText().toString());
        return titles;
    }
}
