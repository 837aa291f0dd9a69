/*
 * Starts multi-select on a long press: both HistoryFragment icons are shown every time, but
 * selection mode is switched on with a full redraw only when the pressed row's forwardIcon is
 * visible.
 */
package app.history.adapters;

import android.view.View;

import app.scan.HistoryFragment;

public class ItemLongClickListener implements View.OnLongClickListener {
    public final ScanResultAdapter adapter;
    public final ScanResultAdapter.ScanViewHolder holder;

    @Override
    public boolean onLongClick(View view) {
            HistoryFragment.scanSelectAllIcon.setVisibility(View.VISIBLE);
            HistoryFragment.scanDeleteIcon.setVisibility(View.VISIBLE);
            if (holder.forwardIcon.getVisibility() == View.VISIBLE) {
                adapter.selectionMode = true;
                adapter.notifyDataSetChanged();
            }

        // Returning true marks the long press as consumed, so Android does not also deliver it as
        // a click.
        return true;
    }

    public ItemLongClickListener(ScanResultAdapter adapter, ScanResultAdapter.ScanViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
