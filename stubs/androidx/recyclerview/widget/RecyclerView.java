// Stand-in for androidx RecyclerView: a vertical LinearLayout holding one bound row per adapter position (no recycling).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    private Adapter adapter;
    private LinearLayoutManager layoutManager;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        // A null adapter throws here, unlike androidx, and an adapter moved to a new view is not
        // detached from the old one.
        adapter.a.recycler = this;
        rebind();
    }

    // exceptionLabel: text naming this view for error messages
    public String A() {
        return " " + this + ", adapter:" + adapter + ", layout:" + layoutManager + ", context:" + getContext();
    }

    @SuppressWarnings("unchecked")
    private void rebind() {
        removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // viewType is always 0 because getItemViewType is never consulted, so every row comes
            // from the same kind of holder.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable a = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            a.b();
        }
    }

    // Stand-in for AdapterDataObservable: b() = notifyChanged, rebinding the recycler the adapter is attached to.
    public static class AdapterDataObservable {
        RecyclerView recycler;

        public void b() {
            if (recycler != null) {
                recycler.rebind();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
