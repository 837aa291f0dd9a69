// Stand-in for Play Core's app-update context module (obfuscated name d.e.a.d.a.a.i_2): holds the context.
package d.e.a.d.a.a;

import android.content.Context;

/**
 * Holds the context the update manager is built from.
 */
public class i_2 {
    final Context context;

    public i_2(Context context) {
        this.context = context;
    }
}
