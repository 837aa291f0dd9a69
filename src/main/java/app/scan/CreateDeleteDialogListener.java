package app.scan;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.history.adapters.HistoryAdapter;

import d.c.a.a.a.tasks.DeleteItemsTask;

import java.util.Objects;

import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

public class CreateDeleteDialogListener implements View.OnClickListener {

    // A reference to the CreateFragment instance.
    public final CreateFragment fragment;

    /**
     * The constructor of the CreateDeleteDialogListener class.
     * @param createFragment A reference to the CreateFragment instance.
     */
    public CreateDeleteDialogListener(CreateFragment createFragment) {
        this.fragment = createFragment;
    }

    /**
     * This method is called when the "Delete" button is clicked.
     * It displays a dialog to confirm the deletion of the selected items.
     * @param view The view that was clicked.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Create a dialog to confirm the deletion.
        final Dialog dialog = new Dialog(this.fragment.g());
        dialog.getWindow().setBackgroundDrawable(this.fragment.y().getDrawable(R.drawable.dialog_shape));
        dialog.setContentView(R.layout.delete_dialog);
        // WRAP_CONTENT for both width and height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        // Runs on every dismissal: after Yes, after No, and on back press or outside touch, since
        // the dialog is cancelable. It resets the shared static selection count and the create
        // tab's icons.
        DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialogInterface) {
                CreateDeleteDialogListener.this.fragment.adapter.resetSelection();
                HistoryAdapter.selectedCount = 0;
                HistoryFragment.createSelectAllIcon.setImageResource(R.drawable.ic_unselect_all);
                HistoryFragment.createSelectAllIcon.setVisibility(View.GONE);
                HistoryFragment.createDeleteIcon.setEnabled(false);
                dialogInterface.dismiss();
            }
        };

        dialog.setOnDismissListener(dismissListener);
        // Set a click listener for the "Yes" button.
        ((Button) dialog.findViewById(R.id.button_yes_delete)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Delete the selected items from the database.
                HistoryAdapter adapter = CreateDeleteDialogListener.this.fragment.adapter;
                Objects.requireNonNull(adapter);
                // The task receives the adapter's own selectedItems collection; no copy is made
                // here.
                new DeleteItemsTask(adapter.context, adapter.selectedItems).execute(new Void[0]);
                // Removal reads selectedItems, so it has to run before resetSelection below.
                adapter.items.removeAll(adapter.selectedItems);
                // Reset the selection.
                adapter.resetSelection();
                // Dismiss the dialog and reload the list.
                dialog.dismiss();
                CreateDeleteDialogListener.this.fragment.reloadList();
            }
        });

        // Set a click listener for the "No" button.
        ((Button) dialog.findViewById(R.id.button_no_delete)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Dismiss the dialog and reload the list.
                dialog.dismiss();
                // No also reloads the list, even though nothing was deleted.
                CreateDeleteDialogListener.this.fragment.reloadList();
            }
        });
        dialog.show();
    }


}
