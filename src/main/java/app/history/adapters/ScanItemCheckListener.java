/*
 * Keeps the scan history selection in step with one row's checkbox, adding or removing that row's
 * item in the scan adapter's selected list and showing or hiding the scan delete icon that
 * HistoryFragment holds statically.
 */
package app.history.adapters;

import android.view.View;

import app.scan.HistoryFragment;

class ScanItemCheckListener implements View.OnClickListener {

    private final ScanResultAdapter scanAdapter;
    private final ScanResultAdapter.ScanViewHolder holder;
    /**
     * Row index captured at construction and used on each click to fetch the item from
     * scanAdapter.items.
     */
    private final int position;

    ScanItemCheckListener(ScanResultAdapter scanAdapter, ScanResultAdapter.ScanViewHolder holder, int position) {
        this.scanAdapter = scanAdapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // lastBoxChecked keeps the state of the box clicked last.
        scanAdapter.lastBoxChecked = holder.checkBox.isChecked();
        if (scanAdapter.lastBoxChecked) {
            HistoryFragment.scanDeleteIcon.setVisibility(View.VISIBLE);
            scanAdapter.selectedItems.add(scanAdapter.items.get(position));
            HistoryFragment.scanDeleteIcon.setEnabled(true);
        }
        else if (!scanAdapter.lastBoxChecked) {
            if (scanAdapter.selectedItems != null)
                scanAdapter.selectedItems.remove(scanAdapter.items.get(position));
            // The icon goes only when the list empties, so with three rows checked it stays until
            // all three are unchecked.
            if (scanAdapter.selectedItems.isEmpty()) {
                HistoryFragment.scanDeleteIcon.setEnabled(false);
                HistoryFragment.scanDeleteIcon.setVisibility(View.GONE);
            }
        }
    }
}
