/*
 * Reacts when a created-history checkbox turns off: it drops that row's item from the selection
 * and, once nothing is selected, resets the select-all icon, the shared count and the delete icon.
 */
package app.history.adapters;

import android.widget.CompoundButton;

import app.scan.HistoryFragment;
import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

class ScanItemCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    private final HistoryAdapter adapter;
    private final int position;

    ScanItemCheckedChangeListener(HistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a change to unchecked does anything here.
        if (!isChecked) {
            if (adapter.selectedItems.size() > 0)
                adapter.selectedItems.remove(adapter.items.get(position));
            if (adapter.selectedItems.size() == 0) {
                HistoryFragment.createSelectAllIcon.setImageResource(R.drawable.ic_unselect_all);
                // Zeroing selectedCount makes the next select-all click select everything again
                // instead of clearing.
                HistoryAdapter.selectedCount = 0;
                HistoryFragment.createDeleteIcon.setEnabled(false);
            }
        }
    }
}
