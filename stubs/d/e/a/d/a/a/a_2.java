// Stand-in for Play Core AppUpdateInfo (obfuscated name d.e.a.d.a.a.a_2): availability and the update screen.
package d.e.a.d.a.a;

import android.content.Intent;

/**
 * Holds an availability code and an update intent; the intent is returned whatever options are
 * passed.
 */
public class a_2 {
    /** updateAvailability: 1 none, 2 available */
    public final int a;
    private final Intent updateIntent;

    a_2(int availability, Intent updateIntent) {
        a = availability;
        this.updateIntent = updateIntent;
    }

    /** The update screen for these options, or null when there is no update. */
    public Object a(c_2 options) {
        return updateIntent;
    }
}
