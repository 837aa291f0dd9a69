/*
 * Lists saved scans in a RecyclerView and swaps to an empty view when there are none. P inflates
 * the layout, builds the adapter, wires the history delete icon to this fragment and calls
 * loadScans. loadScans attaches a callback to a LiveData over the scan_class table. Each list that
 * callback receives is written into the adapter and decides which of the two views is visible. u0
 * with false resets the adapter's selection and reloads.
 */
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
import c.q.r;
import c.u.f_2;

import app.history.adapters.ScanResultAdapter;

import d.c.a.a.a.database.AppDatabaseHolder;
import d.c.a.a.a.database.ScanClassDaoImpl;
import d.c.a.a.a.database.ScanClassItem;
import d.c.a.a.a.database.ScanClassLiveData;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

public class ScanFragment extends c.n.b.m {

    /**
     * Filled in P from the layout; loadScans and its callback read these, so P must run first.
     */
    public RecyclerView scanList;
    public ScanResultAdapter scanAdapter;
    public LinearLayout emptyView;
    public static final int DEFAULT_ZERO = 0;


    /**
     * Acts only when passed false and only after P has built the adapter; a true value changes
     * nothing.
     */
    @Override
    public void u0(boolean isVisibleToUser) {
        if (!isVisibleToUser && this.scanAdapter != null) {
            this.scanAdapter.resetSelection();
            loadScans();
        }
    }

    /**
     * Must run while the fragment's view exists, because Z is null otherwise and the call throws
     * IllegalStateException before any data is loaded.
     */
    public final void loadScans() {
        // Live query over all saved scans
        ScanClassDaoImpl scanDao = (ScanClassDaoImpl) AppDatabaseHolder.getInstance(k()).database.getScanDao();
        Objects.requireNonNull(scanDao);
        f_2 query = f_2.p("SELECT * FROM scan_class", 0);
        LiveData<List<ScanClassItem>> scansLiveData = new ScanClassLiveData(scanDao, scanDao.__db.b, query).b;
        // The view's lifecycle owner only exists while the view does
        x0 viewOwner = Z;
        if (viewOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        scansLiveData.f(viewOwner, new r<List<ScanClassItem>>() {
            @Override
            public void a(List<ScanClassItem> scans) {
                // Set before the size check, so an empty result also clears any rows the adapter
                // still held.
                scanAdapter.items = scans;
                scanAdapter.notifyDataSetChanged();
                // The list is reversed in place, so rows show in the reverse of the query's order.
                // The adapter is attached to scanList only once there is at least one row, and the
                // list then takes the empty view's place.
                if (scans.size() > 0) {
                    // Example: rows A, B, C from the query show as C, B, A. The adapter already
                    // holds this same list object, so it sees the reversal too.
                    Collections.reverse(scans);
                    scanList.setAdapter(scanAdapter);
                    scanAdapter.items = scans;
                    scanAdapter.notifyDataSetChanged();
                    scanList.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                }
                if (scans.size() <= 0) {
                    scanList.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });

    }


    @Override
    public View P(LayoutInflater inflater,  ViewGroup container,
                                 Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_scan2, container, false);
        scanList=view.findViewById(R.id.scan_qr_recycler);
        emptyView=view.findViewById(R.id.relative);

        scanAdapter=new ScanResultAdapter(g());
        scanList.setLayoutManager(new LinearLayoutManager(g()));
        scanList.setNestedScrollingEnabled(false);
        // HistoryFragment.scanDeleteIcon is static and must already be set when P runs; each P
        // call replaces its listener with one bound to this fragment.
        HistoryFragment.scanDeleteIcon.setOnClickListener(new HistoryDeleteDialogListener(this));
        loadScans();

        return view;
    }

    @Override
    public void M(Bundle savedInstanceState) {
        super.M(savedInstanceState);
    }
}
