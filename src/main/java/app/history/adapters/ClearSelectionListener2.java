/*
 * Leaves selection mode in the history list when a row is tapped while checkboxes are shown, and
 * returns the HistoryFragment toolbar icons to their idle state.
 */
package app.history.adapters;

import android.view.View;

import app.scan.HistoryFragment;
import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

public class ClearSelectionListener2 implements View.OnClickListener {

    public final HistoryAdapter adapter;

    public ClearSelectionListener2(HistoryAdapter adapter){
        this.adapter = adapter;
    }
    @Override
    public void onClick(View view) {
        adapter.resetSelection();
        HistoryAdapter.selectedCount = 0;
        adapter.selectedItems.clear();
        // GONE frees the delete icon's space, while the select-all icon goes INVISIBLE below and
        // keeps its slot in the layout.
        HistoryFragment. createDeleteIcon.setVisibility(View.GONE);
        HistoryFragment.createDeleteIcon.setEnabled(false);
        HistoryFragment.createSelectAllIcon.setImageResource(R.drawable.ic_unselect_all);
        HistoryFragment.createSelectAllIcon.setVisibility(View.INVISIBLE);
    }
}
