// Stand-in for the runtime-permissions library's PermissionHandler (obfuscated name d.g.a.a.a_2): told the outcome of a request.
package d.g.a.a;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

/**
 * The default denial handler only logs the denied permissions.
 */
public abstract class a_2 {
    // onGranted
    public abstract void b();

    // onDenied
    public void a(Context context, ArrayList<String> deniedPermissions) {
        Log.d("Permissions", "Denied: " + deniedPermissions);
    }
}
