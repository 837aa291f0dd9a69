package app.scan;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog first, then notifies the fragment that owns the holder's adapter.
 */
public class DialogDismissListener implements View.OnClickListener {
    public final  Dialog dialog;
    public final ItemsFragment.ItemsAdapter.ItemHolder holder;

    public DialogDismissListener(ItemsFragment.ItemsAdapter.ItemHolder holder, Dialog dialog) {
        this.holder=holder;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Calls back into the fragment that encloses the holder's adapter
        holder.this$1.this$0.onDialogClosed();
    }
}
