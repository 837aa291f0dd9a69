package app.history.adapters;

import android.widget.CompoundButton;

import app.scan.HistoryFragment;
import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

/**
 * Handles a row checkbox being cleared. Once no items remain selected, it resets the select-all
 * icon, the shared count and the delete icon.
 */
public class ItemCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int position;
    public final ScanResultAdapter selection;

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ScanResultAdapter selection=this.selection;
        int position=this.position;
        // Only unchecking is handled here; a check is ignored.
        if (!z) {
            // The size guard skips the remove on an empty selection; otherwise position must index
            // items.
            if (selection.selectedItems.size() > 0) {
                selection.selectedItems.remove(selection.items.get(position));
            }
            if (selection.selectedItems.size() == 0) {
                HistoryFragment.scanSelectAllIcon.setImageResource(R.drawable.ic_unselect_all);
                ScanResultAdapter.selectedCount = 0;
                HistoryFragment.scanDeleteIcon.setEnabled(false);
            }
        }
    }

    public ItemCheckedListener(ScanResultAdapter scanResultAdapter, int i) {
        selection = scanResultAdapter;
        position = i;
    }
}
