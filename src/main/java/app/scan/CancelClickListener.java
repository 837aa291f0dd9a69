package app.scan;

import android.app.AlertDialog;
import android.view.View;

/**
 * Only closes the given dialog on click; settingsFragment is not kept.
 */
public class CancelClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public CancelClickListener(final SettingsFragment settingsFragment, AlertDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
