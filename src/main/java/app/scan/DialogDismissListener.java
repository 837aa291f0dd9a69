package app.scan;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog first, then hands back to the fragment that showed it, which scans live again.
 */
public class DialogDismissListener implements View.OnClickListener {
    public final  Dialog dialog;
    public final ScanFragment2 fragment;

    public DialogDismissListener(ScanFragment2 fragment, Dialog dialog) {
        this.fragment=fragment;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Restarts live scanning in the fragment that showed the dialog
        fragment.refreshCameraProvider();
    }
}
