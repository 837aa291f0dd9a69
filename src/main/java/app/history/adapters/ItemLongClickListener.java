package app.history.adapters;

import android.view.View;

import app.scan.HistoryFragment;

/**
 * Long-press handler for one history row. It shows the select-all and delete icons, and turns on
 * selection mode only when the row's forward icon is visible.
 */
public class ItemLongClickListener implements View.OnLongClickListener {
    public final ScanResultAdapter selection;
    public final ScanResultAdapter.ScanViewHolder holder;

    @Override
    public boolean onLongClick(View view) {
        ScanResultAdapter selection=this.selection;
        ScanResultAdapter.ScanViewHolder holder=this.holder;

            HistoryFragment.scanSelectAllIcon.setVisibility(View.VISIBLE);
            HistoryFragment.scanDeleteIcon.setVisibility(View.VISIBLE);
            if (holder.forwardIcon.getVisibility() == View.VISIBLE) {
                selection.selectionMode = true;
                selection.notifyDataSetChanged();
            }

        // Returning true marks the long press as consumed.
        return true;
    }

    public ItemLongClickListener(ScanResultAdapter scanResultAdapter, ScanResultAdapter.ScanViewHolder scanItemHolder) {
        selection = scanResultAdapter;
        holder = scanItemHolder;
    }
}
