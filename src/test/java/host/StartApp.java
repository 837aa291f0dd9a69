/*
 * Each screen is reached from the intent the previous one started. launch turns that intent into a
 * fully set-up activity, and screenshot renders its decor view into a bitmap and writes it out as
 * a PNG. The permission step stands in for the system dialog: it grants in the shadow application,
 * then feeds an all-granted result to the activity.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

/**
 * The start: runs the app in Robolectric as a user starts it (the launcher, Start, Allow with the
 * permissions granted, the main screen) and saves a screenshot of each screen to target/screens/.
 * Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The package manager's launch intent names the launcher activity, so the run begins where
        // a user's tap would.
        Activity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        screenshot(splash, "1-splash");

        splash.findViewById(R.id.btn_start).performClick();
        // Advances the main looper clock by three seconds, so work the click posts with a delay
        // runs before the next started activity is read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Activity permissions = launch(shadowOf(splash).getNextStartedActivity());
        screenshot(permissions, "2-permissions");

        permissions.findViewById(R.id.btn_allow).performClick();
        // Robolectric records the request instead of showing a dialog; its permissions and request
        // code are reused below.
        ShadowActivity.PermissionsRequest request = shadowOf(permissions).getLastRequestedPermission();
        // Granting in the shadow application first means later permission checks agree with the
        // result passed in.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        permissions.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        Activity main = launch(shadowOf(permissions).getNextStartedActivity());
        screenshot(main, "3-main");
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start and resume and makes it visible, so its
        // window exists for screenshot.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("screen: " + type.getSimpleName());
        return activity;
    }

    private static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The bitmap is sized from the laid-out decor view, and NATIVE graphics mode makes draw
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // The quality value is ignored for lossless PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
