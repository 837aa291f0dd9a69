// Stand-in for FirebaseApp (obfuscated name d.e.d.g_2): the one default app.
package d.e.d;

import android.content.Context;

/**
 * Returns one shared instance, and the context is ignored.
 */
public class g_2 {
    private static final g_2 INSTANCE = new g_2();

    /** initializeApp */
    public static g_2 e(Context context) {
        return INSTANCE;
    }

    /** getInstance */
    public static g_2 b() {
        return INSTANCE;
    }
}
