/*
 * Clears the scan history selection: resets the adapter, zeroes the shared static count, empties
 * the selected list, and returns the delete and select-all icons that HistoryFragment holds
 * statically to their idle look.
 */
package app.history.adapters;

import android.view.View;

import app.scan.HistoryFragment;
import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

class ClearSelectionListener implements View.OnClickListener {

    private final ScanResultAdapter adapter;

    ClearSelectionListener(ScanResultAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.resetSelection();
        ScanResultAdapter.selectedCount = 0;
        adapter.selectedItems.clear();
        HistoryFragment.scanDeleteIcon.setVisibility(View.GONE);
        HistoryFragment.scanDeleteIcon.setEnabled(false);
        HistoryFragment.scanSelectAllIcon.setImageResource(R.drawable.ic_unselect_all);
        // INVISIBLE keeps the icon's layout space, unlike GONE.
        HistoryFragment.scanSelectAllIcon.setVisibility(View.INVISIBLE);
    }
}
