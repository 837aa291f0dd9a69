// Stand-in for the runtime-permissions library's Permissions.check (obfuscated name d.g.a.a.b_2): grants at once or asks the activity.
package d.g.a.a;

import android.content.Context;
import android.content.pm.PackageManager;

import c.b.c.j;

import java.util.ArrayList;

/**
 * Needs a j activity as the context whenever a permission is missing; the rationale and options
 * are ignored.
 */
public class b_2 {
    // Missing permissions are requested from the activity; its onRequestPermissionsResult answers the handler later.
    public static void a(Context context, String[] permissions, String rationale, Object options, a_2 handler) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (c.j.c.a_2.a(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            handler.b();
            return;
        }
        j activity = (j) context;
        activity.permissionHandler = handler;
        activity.requestPermissions(missing.toArray(new String[0]), j.HANDLER_REQUEST);
    }
}
