/*
 * Handles the confirm button of the save dialog. It takes the typed name, writes the activity's
 * qrBitmap as a full-quality JPEG under that name, shows a toast and closes the dialog. On the
 * MediaStore path the opened stream is stored in the activity's outputStream field. An empty name
 * only shows a toast and leaves the dialog open.
 */
package d.c.a.a.a.permissions;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.velsavik.qrscanner.barcode.translator.Activities.CreateResultsActivity;

import d.b.a.text.StringHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

public class SaveButtonClickListener implements View.OnClickListener {
    public final CreateResultsActivity activity;
    public final Dialog dialog;
    public final EditText nameEditText;

    public SaveButtonClickListener(CreateResultsActivity activity, EditText editText, Dialog dialog) {
        this.activity = activity;
        this.nameEditText = editText;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        // The name is not trimmed, so a name of only spaces passes this check.
        if (StringHelper.isEditTextEmpty(this.nameEditText)) {
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.empty), Toast.LENGTH_SHORT).show();
        } else {
            // API 30 and up write through MediaStore; older versions write a file path directly.
            // "saved" is shown only once the image is written.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // scoped storage: save through MediaStore
                ContentResolver contentResolver = this.activity.getContentResolver();
                ContentValues contentValues = new ContentValues();
                // The typed name gets a .jpg suffix, so "code" becomes code.jpg, placed in the
                // folder given by relative_path.
                contentValues.put("_display_name", this.nameEditText.getText().toString() + ".jpg");
                contentValues.put("mime_type", "image/jpeg");
                contentValues.put("relative_path", "DCIM/QR Scanner-Translator");
                Uri imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                try {
                    this.activity.outputStream = contentResolver.openOutputStream(imageUri);
                    // Quality 100 is the highest JPEG quality setting.
                    this.activity.qrBitmap.compress(Bitmap.CompressFormat.JPEG, 100, this.activity.outputStream);
                    Toast.makeText(this.activity, this.activity.getResources().getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (FileNotFoundException e) {
                    // If the stream cannot be opened, the success toast is skipped, but the dialog
                    // is still dismissed below.
                    e.printStackTrace();
                }
            } else {
                try {
                    File folder;
                    // "mounted" is the state for writable external storage; mkdirs leaves an
                    // existing folder in place.
                    if (Environment.getExternalStorageState().equals("mounted")) {
                        folder = new File("/sdcard/QR Scanner-Translator/");
                        folder.mkdirs();
                    } else {
                        // Without mounted storage, the image goes to the shared Pictures directory
                        // instead.
                        folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                    }
                    File imageFile = new File(folder, this.nameEditText.getText().toString() + ".jpg");
                    FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
                    this.activity.qrBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    Toast.makeText(this.activity, this.activity.getResources().getString(R.string.saved), Toast.LENGTH_SHORT).show();
                    // The media scan lists the new file in the media database; its callback only
                    // logs the path and uri.
                    MediaScannerConnection.scanFile(this.activity, new String[]{imageFile.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                            Log.i("ExternalStorage", "Scanned " + path + ":");
                            Log.i("ExternalStorage", "-> uri=" + uri);
                        }
                    });
                } catch (IOException e) {
                    // Any IOException while opening or writing the file is printed, and the
                    // success toast is skipped.
                    e.printStackTrace();
                }
            }
            // Runs after either branch, even after a failed write, so any non-empty name closes
            // the dialog.
            this.dialog.dismiss();
        }
    }
}
