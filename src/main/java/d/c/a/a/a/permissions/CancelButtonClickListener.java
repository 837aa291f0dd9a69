/*
 * Dismisses the dialog given at construction when the attached view is clicked; the activity
 * argument is not kept.
 */
package d.c.a.a.a.permissions;

import android.app.Dialog;
import android.view.View;

import com.velsavik.qrscanner.barcode.translator.Activities.CreateResultsActivity;

public class CancelButtonClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelButtonClickListener(CreateResultsActivity createResultsActivity, Dialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
