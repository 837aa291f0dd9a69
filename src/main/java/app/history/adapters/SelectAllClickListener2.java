/*
 * Toggles select-all for the history list, using the static ScanResultAdapter.selectedCount as a
 * 0/1 flag. From 0, every adapter item is added to selectedItems and delete is enabled; otherwise
 * the selection is cleared, both icons are hidden and selection mode ends. The adapter is redrawn
 * before the flag changes.
 */
package app.history.adapters;

import android.view.View;

import app.scan.HistoryFragment;
import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

public class SelectAllClickListener2 implements View.OnClickListener {
    public final ScanResultAdapter adapter;

    @Override
    public void onClick(View v) {
        int newCount;
        // Any non-zero value takes the clearing branch, so a count of 3 set elsewhere also
        // deselects everything.
        if (ScanResultAdapter.selectedCount == 0) {
            HistoryFragment.scanSelectAllIcon.setImageResource(R.drawable.ic_select_all);
            newCount = 1;
            adapter.allChecked=true;
            adapter.selectedItems.addAll(adapter.items);
            HistoryFragment.scanDeleteIcon.setEnabled(true);
        }
        else{
            newCount = 0;
            adapter.lastBoxChecked=false;
            HistoryFragment.scanSelectAllIcon.setImageResource(R.drawable.ic_unselect_all);
            HistoryFragment.scanSelectAllIcon.setVisibility(View.GONE);
            adapter.allChecked=false;
            adapter.selectionMode=false;
            // Only entries equal to members of adapter.items are dropped from selectedItems.
            adapter.selectedItems.removeAll(adapter.items);
            HistoryFragment.scanDeleteIcon.setEnabled(false);
            HistoryFragment.scanDeleteIcon.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
        ScanResultAdapter.selectedCount = newCount;
    }

    public SelectAllClickListener2(ScanResultAdapter adapter) {
        this.adapter = adapter;
    }
}
