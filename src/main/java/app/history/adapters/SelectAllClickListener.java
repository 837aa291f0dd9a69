/*
 * Each click flips between selecting every created item and leaving selection mode, updating the
 * shared icons and asking the adapter to rebind its rows.
 */
package app.history.adapters;

import android.view.View;

import app.scan.HistoryFragment;
import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

/**
 * Toggles select-all for created items. The static selectedCount acts as a 0/1 flag shared by
 * every HistoryAdapter.
 */
class SelectAllClickListener implements View.OnClickListener {

    private final HistoryAdapter adapter;

    SelectAllClickListener(HistoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (HistoryAdapter.selectedCount == 0) {
            HistoryFragment.createSelectAllIcon.setImageResource(R.drawable.ic_select_all);
            adapter.allChecked = true;
            // allChecked and selectedItems are set before notifyDataSetChanged, so the rebind that
            // follows sees the new state.
            adapter.selectedItems.addAll(adapter.items);
            HistoryFragment.createDeleteIcon.setEnabled(true);
            adapter.notifyDataSetChanged();
            HistoryAdapter.selectedCount = 1;
        } else {
            // Clearing lastBoxChecked, allChecked and selectionMode together turns selection mode
            // off, and here the select-all icon is hidden as well as reset.
            HistoryAdapter.lastBoxChecked = false;
            HistoryFragment.createSelectAllIcon.setImageResource(R.drawable.ic_unselect_all);
            HistoryFragment.createSelectAllIcon.setVisibility(View.GONE);
            adapter.allChecked = false;
            adapter.selectionMode = false;
            adapter.selectedItems.removeAll(adapter.items);
            HistoryFragment.createDeleteIcon.setEnabled(false);
            HistoryFragment.createDeleteIcon.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            HistoryAdapter.selectedCount = 0;
        }
    }
}
