/*
 * On a long press in created history, shows the select-all and delete icons and, if the row's
 * forward icon is visible, switches the adapter into selection mode.
 */
package app.history.adapters;

import android.view.View;

import app.scan.HistoryFragment;

class CreateItemLongClickListener implements View.OnLongClickListener {

    private final HistoryAdapter adapter;
    private final HistoryAdapter.HistoryViewHolder holder;

    CreateItemLongClickListener(HistoryAdapter adapter, HistoryAdapter.HistoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        HistoryFragment.createSelectAllIcon.setVisibility(View.VISIBLE);
        HistoryFragment.createDeleteIcon.setVisibility(View.VISIBLE);
        if (holder.forwardIcon.getVisibility() == View.VISIBLE) {
            adapter.selectionMode = true;
            // Rebinds every row so each picks up the new selectionMode.
            adapter.notifyDataSetChanged();
        }
        // Returning true consumes the long press.
        return true;
    }
}
