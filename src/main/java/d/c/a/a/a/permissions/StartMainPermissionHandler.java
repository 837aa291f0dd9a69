package d.c.a.a.a.permissions;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.velsavik.qrscanner.barcode.translator.Activities.MainActivity;
import com.velsavik.qrscanner.barcode.translator.Activities.Permissions;

import d.g.a.a.a_2;
import d.g.a.a.b_2;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Requests camera and storage together. A denial re-requests both while the system still shows its
 * dialog; from API 30, where saving goes through MediaStore, a denied storage permission alone lets
 * the app go on.
 */
public class StartMainPermissionHandler extends a_2 {
    public final Permissions permissions;

    public StartMainPermissionHandler(Permissions permissions) {
        this.permissions = permissions;
    }

    public void a(Context context, ArrayList<String> deniedPermissions) {
        super.a(context, deniedPermissions);
        Objects.requireNonNull(this.permissions);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !deniedPermissions.contains("android.permission.CAMERA")) {
            b();
        } else if (this.permissions.shouldShowRequestPermissionRationale(deniedPermissions.get(0))) {
            // ask again when a permission was denied
            b_2.a(this.permissions, new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}, null, null, new StartMainPermissionHandler(this.permissions));
        }
    }

    /**
     * finish() removes this screen from the back stack, so Back from MainActivity does not return
     * here.
     */
    public void b() {
        Intent intent = new Intent(this.permissions, MainActivity.class);
        this.permissions.startActivity(intent);
        this.permissions.finish();
    }
}
