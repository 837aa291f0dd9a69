// Stand-in for Play Core AppUpdateManager (obfuscated name d.e.a.d.a.a.b_2): reports no update unless a
// test has called setUpdateAvailable(true).
package d.e.a.d.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;

import d.e.a.d.a.h.q;

/**
 * Answers update queries from a static flag shared by every instance, not from the store; when
 * set, the update screen is this package's store listing.
 */
public class b_2 {
    private static boolean updateAvailable;
    private final Context context;

    b_2(Context context) {
        this.context = context;
    }

    /** For tests only: makes the store report an update. */
    public static void setUpdateAvailable(boolean available) {
        updateAvailable = available;
    }

    /** getAppUpdateInfo */
    public q<a_2> a() {
        if (!updateAvailable) {
            return new q<>(new a_2(1, null));
        }
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()))
                .setPackage("com.android.vending");
        return new q<>(new a_2(2, store));
    }

    /** startUpdateFlowForResult: opens the update screen so the activity gets a result for requestCode. */
    public boolean b(a_2 info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        activity.startActivityForResult((Intent) info.a(c_2.c(type)), requestCode);
        return true;
    }
}
