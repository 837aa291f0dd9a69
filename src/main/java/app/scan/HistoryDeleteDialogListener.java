package app.scan;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.history.adapters.ScanResultAdapter;

import d.c.a.a.a.tasks.DeleteScanItemsTask;

import java.util.Objects;

import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

/**
 * Confirm-and-delete flow for the scan tab. It matches CreateDeleteDialogListener but uses
 * ScanResultAdapter, DeleteScanItemsTask and loadScans.
 */
public class HistoryDeleteDialogListener implements View.OnClickListener {

    // A reference to the ScanFragment instance.
    public final ScanFragment scanFragment;

    /**
     * The constructor of the HistoryDeleteDialogListener class.
     * @param scanFragment A reference to the ScanFragment instance.
     */
    public HistoryDeleteDialogListener(ScanFragment scanFragment) {
        this.scanFragment = scanFragment;
    }

    /**
     * This method is called when the "Delete" button is clicked.
     * It displays a dialog to confirm the deletion of the selected items.
     * @param view The view that was clicked.
     */
    @Override
    public void onClick(View view) {
        // Create a dialog to confirm the deletion.
        final Dialog dialog = new Dialog(this.scanFragment.g());
        dialog.getWindow().setBackgroundDrawable(this.scanFragment.y().getDrawable(R.drawable.dialog_shape));
        dialog.setContentView(R.layout.delete_dialog);
        // WRAP_CONTENT for both width and height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);

        // When the dialog is dismissed, reset the selection and change the visibility of the delete and select all icons.
        DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
            // Runs on every dismissal: Yes, No, back press and outside touch. It clears the scan
            // tab's selection, the static count and the scan icons.
            public void onDismiss(DialogInterface dialogInterface) {
                HistoryDeleteDialogListener.this.scanFragment.scanAdapter.resetSelection();
                ScanResultAdapter.selectedCount = 0;
                HistoryFragment.scanSelectAllIcon.setImageResource(R.drawable.ic_unselect_all);
                HistoryFragment.scanSelectAllIcon.setVisibility(View.GONE);
                HistoryFragment.scanDeleteIcon.setEnabled(false);
                dialogInterface.dismiss();
            }
        };

        dialog.setOnDismissListener(dismissListener);

        // Set a click listener for the "Yes" button.
        ((Button) dialog.findViewById(R.id.button_yes_delete)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Delete the selected items from the database.
                ScanResultAdapter adapter = HistoryDeleteDialogListener.this.scanFragment.scanAdapter;
                Objects.requireNonNull(adapter);
                // The task receives the adapter's own selectedItems collection. The displayed list
                // is then pruned using that same selection, before resetSelection runs.
                new DeleteScanItemsTask(adapter.context, adapter.selectedItems).execute(new Void[0]);
                adapter.items.removeAll(adapter.selectedItems);
                // Reset the selection.
                adapter.resetSelection();
                // Dismiss the dialog and reload the list.
                dialog.dismiss();
                HistoryDeleteDialogListener.this.scanFragment.loadScans();
            }
        });

        // Set a click listener for the "No" button.
        ((Button) dialog.findViewById(R.id.button_no_delete)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Dismiss the dialog and reload the list.
                dialog.dismiss();
                // No reloads the scans as well, even though nothing was deleted.
                HistoryDeleteDialogListener.this.scanFragment.loadScans();
            }
        });
        dialog.show();
    }


}
