package app.scan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.n.b.x0;

import app.history.adapters.HistoryAdapter;
import app.history.adapters.ScanResultAdapter;

import d.c.a.a.a.database.AppDatabaseHolder;
import d.c.a.a.a.database.CreateClassDaoImpl;
import d.c.a.a.a.database.CreateClassLiveData;

import java.util.Objects;

import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

public class CreateFragment extends c.n.b.m {

    public static final int DEFAULT_MODE = 0;

    // The adapter for the RecyclerView.
    public HistoryAdapter adapter;

    // The RecyclerView that displays the items.
    public RecyclerView recyclerView;

    // The view that is displayed when the list is empty.
    public LinearLayout emptyView;

    /**
     * Reloads the list of items from the database.
     */
    public final void reloadList() {
        // Get the CreateClassDaoImpl instance from the database of the current context.
        CreateClassDaoImpl createDao = (CreateClassDaoImpl) AppDatabaseHolder.getInstance(k()).database.getCreateDao();
        Objects.requireNonNull(createDao);
        // Build the query for all created items.
        c.u.f_2 query = c.u.f_2.p("SELECT * FROM create_class", 0);
        // Reload the list of items from the database.
        LiveData liveData = new CreateClassLiveData(createDao, createDao.__db.b, query).b;
        x0 lifecycleOwner = Z;
        if (lifecycleOwner == null) {
            // reloadList may only run while Z is non-null; otherwise it fails at once with this
            // exception instead of observing with no owner.
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        // Each call builds a new LiveData and attaches a new HistoryListObserver, so every reload
        // adds another observer.
        liveData.f(lifecycleOwner, new HistoryListObserver(this));
    }


    @Override
    public View P(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View rootView = layoutInflater.inflate(R.layout.fragment_create2, viewGroup, false);

        // Find the RecyclerView and the empty view.
        this.recyclerView = (RecyclerView) rootView.findViewById(R.id.create_qr_recycler);
        this.emptyView = (LinearLayout) rootView.findViewById(R.id.create_relative);

        // Initialize the adapter.
        this.adapter = new HistoryAdapter(g());
        this.recyclerView.setLayoutManager(new LinearLayoutManager(g()));
        this.recyclerView.setNestedScrollingEnabled(false);

        // Set the click listener for the delete icon.
        HistoryFragment.createDeleteIcon.setOnClickListener(new CreateDeleteDialogListener(this));

        // Reload the list of items from the database.
        reloadList();

        return rootView;

    }

    @Override
    public void M(Bundle savedInstanceState) {
        super.M(savedInstanceState);
    }

    @Override
    public void u0(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            // The adapter is null until P has run, so a visibility change before that skips the
            // reload.
            if (adapter != null)
                reloadList();
            HistoryFragment.scanSelectAllIcon.setVisibility(View.GONE);
            HistoryFragment.scanDeleteIcon.setVisibility(View.GONE);
            HistoryFragment.scanDeleteIcon.setEnabled(false);
            ScanResultAdapter.selectedCount = 0;
            HistoryFragment.createDeleteIcon.setVisibility(View.GONE);
            HistoryFragment.scanSelectAllIcon.setImageResource(R.drawable.ic_unselect_all);
        }
        // Leaving this tab clears the create tab's selection, count and icons; entering it (above)
        // clears the scan tab's instead.
        if (!isVisibleToUser) {
            HistoryFragment.createDeleteIcon.setVisibility(View.GONE);
            HistoryFragment.scanDeleteIcon.setVisibility(View.GONE);
            HistoryFragment.createDeleteIcon.setEnabled(false);
            HistoryAdapter.selectedCount = 0;
            HistoryFragment.createSelectAllIcon.setVisibility(View.GONE);
            HistoryFragment.createSelectAllIcon.setImageResource(R.drawable.ic_unselect_all);
            if (adapter != null) {
                adapter.resetSelection();
                reloadList();
            }
        }
    }
}
