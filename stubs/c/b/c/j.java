// Stand-in for androidx AppCompatActivity (obfuscated name c.b.c.j): the fragment host plus the back dispatcher and permission-handler results.
package c.b.c;

import android.content.pm.PackageManager;

import c.n.b.FragmentActivity;

import java.util.ArrayList;

public class j extends FragmentActivity {
    // Request code of the requests made by d.g.a.a.b_2; their answer goes to permissionHandler.
    public static final int HANDLER_REQUEST = 4242;
    public final BackDispatcher p = new BackDispatcher();
    public d.g.a.a.a_2 permissionHandler;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        d.g.a.a.a_2 handler = permissionHandler;
        // An empty answer is a cancelled request: nothing was granted or denied.
        if (requestCode != HANDLER_REQUEST || permissions.length == 0) {
            return;
        }
        permissionHandler = null;
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            handler.b();
        } else {
            handler.a(this, denied);
        }
    }

    // Stand-in for OnBackPressedDispatcher: a() runs the platform's default back, not the overridden onBackPressed.
    public class BackDispatcher {
        public void a() {
            // No registered callbacks run first, whereas androidx runs enabled callbacks before
            // falling back to the default.
            j.super.onBackPressed();
        }
    }
}
