/*
 * Drives MainActivity's startup services: the in-app update flow and the messaging topic
 * subscription. Each update test sets the update flag before opening the activity. answerUpdate
 * then acts as the update screen: it returns a result to MainActivity and hands back whichever
 * alert dialog followed, so the test can press its buttons. With no flag set, no update screen and
 * no dialog may appear.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import com.google.firebase.messaging.FirebaseMessaging;
import com.velsavik.qrscanner.barcode.translator.Activities.MainActivity;
import java.util.Collections;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

public class ServicesTest extends JobTest {

    /** The update screen MainActivity opened, answered with the given result; returns the dialog shown then. */
    private static AlertDialog answerUpdate(MainActivity main, int result) {
        // getNextStartedActivityForResult removes the start it returns, so a second call in the
        // same test sees the next request; refusedUpdateAsksAgainOrCloses relies on this after
        // pressing the positive button.
        IntentForResult update = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1000, update.requestCode);
        shadowOf(main).receiveResult(update.intent, result, null);
        // Settling between delivering the result and reading the latest dialog makes the returned
        // dialog the one that result produced; for RESULT_OK it must be null.
        settle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void noUpdateMeansNoFlowAndNoDialog() {
        MainActivity main = open(MainActivity.class);
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void refusedUpdateAsksAgainOrCloses() {
        d.e.a.d.a.a.b_2.setUpdateAvailable(true);
        MainActivity main = open(MainActivity.class);
        AlertDialog dialog = answerUpdate(main, Activity.RESULT_CANCELED);
        assertTrue(dialog.isShowing());
        assertEquals("Update Required", shadowOf(dialog).getTitle().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // The positive button starts the update request again instead of closing, so the activity
        // stays alive and a fresh start for result must be waiting.
        assertFalse(main.isFinishing());
        AlertDialog again = answerUpdate(main, Activity.RESULT_CANCELED);
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void acceptedUpdateShowsNoDialog() {
        d.e.a.d.a.a.b_2.setUpdateAvailable(true);
        MainActivity main = open(MainActivity.class);
        assertNull(answerUpdate(main, Activity.RESULT_OK));
        assertFalse(main.isFinishing());
    }

    @Test
    public void subscribesToPackageTopic() {
        // topics is static and earlier tests may have filled it; clearing it keeps the
        // single-element comparison exact.
        FirebaseMessaging.topics.clear();
        MainActivity main = open(MainActivity.class);
        assertEquals(Collections.singletonList(main.getPackageName()), FirebaseMessaging.topics);
    }
}
