/*
 * Keeps the created-items selection in step with one row's checkbox: a check adds the row's item
 * and shows the delete icon, and an uncheck removes it and hides the icon once nothing is left.
 */
package app.history.adapters;

import android.view.View;

import app.scan.HistoryFragment;

class CreateItemCheckListener implements View.OnClickListener {

    private final HistoryAdapter adapter;

    private final HistoryAdapter.HistoryViewHolder holder;
    /**
     * Row index fixed when the listener is built, and used on each click to fetch the item from
     * adapter.items.
     */
    private final int position;

    CreateItemCheckListener(HistoryAdapter adapter, HistoryAdapter.HistoryViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // lastBoxChecked is static, so every HistoryAdapter sees the value from the last
        // box clicked, whatever the row.
        HistoryAdapter.lastBoxChecked = holder.checkBox.isChecked();
        if (HistoryAdapter.lastBoxChecked) {
            HistoryFragment.createDeleteIcon.setVisibility(View.VISIBLE);
            adapter.selectedItems.add(adapter.items.get(position));
            HistoryFragment.createDeleteIcon.setEnabled(true);
        } else if (!HistoryAdapter.lastBoxChecked) {
            if (adapter.selectedItems != null)
                adapter.selectedItems.remove(adapter.items.get(position));
            // The delete icon turns off only when the last selected item goes, so with two
            // selected, unchecking one leaves it enabled.
            if (adapter.selectedItems.isEmpty()) {
                HistoryFragment.createDeleteIcon.setEnabled(false);
                HistoryFragment.createDeleteIcon.setVisibility(View.GONE);
            }
        }
    }
}
