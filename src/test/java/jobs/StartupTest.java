/*
 * Covers the first-launch path from Splash through Permissions to MainActivity, plus
 * MainActivity's tab switching and back handling. Splash stores a flag when start is tapped. After
 * about three seconds it moves on to Permissions on the first run, and straight to MainActivity on
 * later runs. Permissions requests camera and storage through the system request intent, and
 * answer fakes the user's reply. The tests show that camera alone is enough to continue, while a
 * denied camera keeps the user on that screen.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import com.velsavik.qrscanner.barcode.translator.Activities.MainActivity;
import com.velsavik.qrscanner.barcode.translator.Activities.Permissions;
import com.velsavik.qrscanner.barcode.translator.Activities.Splash;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

public class StartupTest extends JobTest {

    /** The permission dialog the activity opened last; the user grants only the given permissions. */
    private static String[] answer(Activity activity, String... granted) {
        Intent ask = nextStarted();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.getAction());
        // Results are built in the order of the requested names: granted for names passed in
        // granted, denied for the rest.
        String[] names = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            results[i] = Arrays.asList(granted).contains(names[i]) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // The grant is also recorded on the application, so later permission checks agree with the
        // reply delivered below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        settle();
        return names;
    }

    @Test
    public void firstRunAsksPermissionsThenLaterRunsGoStraightOn() {
        Splash splash = open(Splash.class);
        splash.findViewById(R.id.btn_start).performClick();
        settle();
        // sp is read with default 2, so finding 1 proves the tap wrote it.
        assertEquals(1, splash.getSharedPreferences("Splash", Context.MODE_PRIVATE).getInt("sp", 2));
        assertEquals(View.GONE, splash.findViewById(R.id.btn_start).getVisibility());
        // Waiting 2800 and then 300 brackets the three-second delay: nothing may start before it,
        // and the Permissions intent must be there just after it.
        wait(2800);
        assertNull("before 3 s", nextStarted());
        wait(300);
        Intent next = nextStarted();
        assertEquals(Permissions.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Permissions permissions = open(Permissions.class, next);
        permissions.findViewById(R.id.btn_allow).performClick();
        settle();
        String[] asked = answer(permissions, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), Arrays.asList(asked));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(permissions.isFinishing());

        Splash later = open(Splash.class);
        // With sp already stored, a later Splash hides the start button, shows the animation and
        // goes to MainActivity after the same delay.
        assertEquals(View.GONE, later.findViewById(R.id.btn_start).getVisibility());
        assertEquals(View.VISIBLE, later.findViewById(R.id.splash_anim).getVisibility());
        wait(3100);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(later.isFinishing());
    }

    @Test
    public void deniedPermissionIsAskedAgain() {
        Permissions permissions = open(Permissions.class);
        permissions.findViewById(R.id.btn_allow).performClick();
        settle();
        // after a first denial the system still shows its dialog
        shadowOf(permissions.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        // Only storage is granted first, so the activity must stay open and request again;
        // granting camera on the second reply lets it continue.
        answer(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertFalse(permissions.isFinishing());
        String[] again = answer(permissions, Manifest.permission.CAMERA);
        assertTrue(Arrays.asList(again).contains(Manifest.permission.CAMERA));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(permissions.isFinishing());
    }

    @Test
    public void storageAloneIsNotNeededAndABlockedCameraIsNotAskedAgain() {
        Permissions permissions = open(Permissions.class);
        permissions.findViewById(R.id.btn_allow).performClick();
        settle();
        answer(permissions, Manifest.permission.CAMERA);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(permissions.isFinishing());

        // Camera is now denied and, unlike in deniedPermissionIsAskedAgain, no rationale flag is
        // set, so an empty reply must leave the user on Permissions with nothing started.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        Permissions blocked = open(Permissions.class);
        blocked.findViewById(R.id.btn_allow).performClick();
        settle();
        answer(blocked);
        assertNull(nextStarted());
        assertFalse(blocked.isFinishing());
    }

    @Test
    public void tabsSwapFragmentsAndBackReturnsToScanThenExits() {
        MainActivity main = open(MainActivity.class);
        int[] tabs = {R.id.btn_createqr, R.id.btn_history, R.id.btn_settings, R.id.btn_scan};
        View[] views = {main.createFragment.P, main.historyFragment.P, main.settingsFragment.P, main.scanFragment.P};
        // Tab t and fragment t share an index, so after each tap exactly one view is VISIBLE and
        // the rest are GONE; the failure message names both indices.
        for (int t = 0; t < tabs.length; t++) {
            tapTab(tabs[t]);
            for (int v = 0; v < views.length; v++) {
                assertEquals("tab " + t + ", fragment " + v, v == t ? View.VISIBLE : View.GONE, views[v].getVisibility());
            }
        }

        tapTab(R.id.btn_history);
        // Back from any tab other than Scan returns to Scan and shows no toast.
        main.onBackPressed();
        settle();
        assertEquals(R.id.btn_scan, MainActivity.bottomNavigation.getSelectedItemId());
        assertEquals(View.VISIBLE, main.scanFragment.P.getVisibility());
        assertEquals(View.GONE, main.historyFragment.P.getVisibility());
        assertEquals(0, ShadowToast.shownToastCount());

        // From Scan, back only shows the exit hint. A press 2100 later shows the hint again
        // because that window has passed, while a press 1000 later falls inside the new window and
        // finishes, so the window lies between those two values.
        main.onBackPressed();
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        wait(2100);
        main.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
        wait(1000);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
