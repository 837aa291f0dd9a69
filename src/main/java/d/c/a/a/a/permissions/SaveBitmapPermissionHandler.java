package d.c.a.a.a.permissions;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.velsavik.qrscanner.barcode.translator.Activities.CreateResultsActivity;

import d.g.a.a.a_2;
import d.g.a.a.b_2;

import java.util.ArrayList;
import java.util.Objects;

import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

public class SaveBitmapPermissionHandler extends a_2 {
    public final CreateResultsActivity activity;

    public SaveBitmapPermissionHandler(CreateResultsActivity activity) {
        this.activity = activity;
    }

    /**
     * From API 30 the image is saved through MediaStore, which needs no storage permission, so a
     * denial goes on to the save dialog. Below that, each retry installs a fresh handler of this
     * type, and a denial asks again only while the system still shows its dialog.
     */
    public void a(Context context, ArrayList<String> deniedPermissions) {
        super.a(context, deniedPermissions);
        Objects.requireNonNull(this.activity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            b();
        } else if (this.activity.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
            // ask again when the permission was denied
            b_2.a(this.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, null, null, new SaveBitmapPermissionHandler(this.activity));
        }
    }

    /**
     * The file name is read from bitmap_name only when Save is clicked.
     */
    public void b() {
        Objects.requireNonNull(this.activity);
        Dialog dialog = new Dialog(this.activity);
        dialog.getWindow().setBackgroundDrawable(this.activity.getDrawable(R.drawable.dialog_shape));
        dialog.setContentView(R.layout.save_bitmap_dialog);
        // WRAP_CONTENT for both width and height, sizing the dialog to its layout.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Back press and outside taps do not close it; only the two buttons do.
        dialog.setCancelable(false);
        EditText editText = (EditText) dialog.findViewById(R.id.bitmap_name);
        ((Button) dialog.findViewById(R.id.button_yes)).setOnClickListener(new SaveButtonClickListener(this.activity, editText, dialog));
        ((Button) dialog.findViewById(R.id.button_no)).setOnClickListener(new CancelButtonClickListener(this.activity, dialog));
        dialog.show();
    }
}
