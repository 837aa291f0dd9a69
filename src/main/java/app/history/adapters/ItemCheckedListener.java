/*
 * Keeps the adapter's selection in step when a row's checkbox is cleared: that row's item leaves
 * adapter.selectedItems, and once none remain the shared HistoryFragment icons and the static
 * ScanResultAdapter.selectedCount are reset. Checking a box does nothing here.
 */
package app.history.adapters;

import android.widget.CompoundButton;

import app.scan.HistoryFragment;
import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

public class ItemCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int position;
    public final ScanResultAdapter adapter;

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (!isChecked) {
            if (adapter.selectedItems.size() > 0) {
                // position is fixed when the listener is built and must still index adapter.items,
                // or get throws IndexOutOfBoundsException.
                adapter.selectedItems.remove(adapter.items.get(position));
            }
            // Tested after the removal, so unchecking the last selected row (size 1 to 0) resets
            // the icons in the same call.
            if (adapter.selectedItems.size() == 0) {
                HistoryFragment.scanSelectAllIcon.setImageResource(R.drawable.ic_unselect_all);
                ScanResultAdapter.selectedCount = 0;
                HistoryFragment.scanDeleteIcon.setEnabled(false);
            }
        }
    }

    public ItemCheckedListener(ScanResultAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
