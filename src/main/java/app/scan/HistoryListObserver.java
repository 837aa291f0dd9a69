package app.scan;

import android.view.View;

import c.q.r;

import java.util.Collections;
import java.util.List;

/**
 * Each list delivered replaces the adapter's contents, then switches between the RecyclerView and
 * the empty view.
 */
public final class HistoryListObserver implements r {

    // A reference to the CreateFragment instance.
    public final CreateFragment fragment;

    /**
     * This method is called by the LiveData object when the data it is observing changes.
     * It updates the HistoryAdapter with the new list of items and shows either the RecyclerView or the empty view.
     * @param obj The new list of items.
     */
    @Override
    public final void a(Object obj) {
        // Get the list of items from the object.
        List list = (List) obj;

        // Set the new data set to the adapter.
        fragment.adapter.items = list;

        // Notify the adapter's observers that the data changed.
        fragment.adapter.a.b();

        if (list.size() > 0) {
            // Reverses in place the same list object already stored in adapter.items, so
            // the adapter sees the reversed order even before the reassignment below.
            Collections.reverse(list);
            fragment.recyclerView.setAdapter(fragment.adapter);
            // Set the new data set to the adapter.
            fragment.adapter.items = list;

            // Notify the adapter's observers that the data changed.
            fragment.adapter.a.b();

            // Show the RecyclerView and hide the empty view.
            fragment.recyclerView.setVisibility(View.VISIBLE);
            fragment.emptyView.setVisibility(View.GONE);
        }

        // Reversing never changes the size, so exactly one of the two branches runs; an empty list
        // shows only the empty view.
        if (list.size() <= 0) {
            // Hide the RecyclerView and show the empty view.
            fragment.recyclerView.setVisibility(View.GONE);
            fragment.emptyView.setVisibility(View.VISIBLE);
        }
    }

    // The constructor of the HistoryListObserver class.
    public HistoryListObserver(CreateFragment createFragment) {
        this.fragment = createFragment;
    }
}
