/*
 * Builds the two-tab history screen: a ScanFragment page and a CreateFragment page in a ViewPager
 * linked to a TabLayout. P also stores four toolbar icons in static fields that CreateFragment and
 * the delete dialog listeners read, so P must run before they use them or they hit null.
 */
package app.scan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import c.n.b.c0;
import c.n.b.h0;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

public class HistoryFragment extends c.n.b.m {
    public ViewPager viewPager;
    public TabLayout tabLayout;
    /**
     * Static so the page fragments and dialog listeners can reach these icons without a reference
     * to this fragment; each run of P overwrites them with the newest layout's views.
     */
    public static ImageView scanDeleteIcon;
    public static ImageView scanSelectAllIcon;
    public static ImageView createDeleteIcon;
    public static ImageView createSelectAllIcon;

    @Override
    public void M(Bundle savedInstanceState) {
        super.M(savedInstanceState);

    }

    @Override
    public View P(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_history, container, false);
        scanDeleteIcon = (ImageView) rootView.findViewById(R.id.scan_delete);
        // Both delete icons start hidden and disabled; the select-all icons keep whatever state
        // the layout gives them.
        scanDeleteIcon.setVisibility(View.GONE);
        scanDeleteIcon.setEnabled(false);
        scanSelectAllIcon = (ImageView) rootView.findViewById(R.id.scan_select_all);
        createDeleteIcon = (ImageView) rootView.findViewById(R.id.create_delete);
        createDeleteIcon.setVisibility(View.GONE);
        createDeleteIcon.setEnabled(false);
        createSelectAllIcon = (ImageView) rootView.findViewById(R.id.create_select_all);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);
        tabLayout = (TabLayout) rootView.findViewById(R.id.tablayout);
        HistoryPagerAdapter adapter = new HistoryPagerAdapter(g().o());
        ScanFragment scanFragment = new ScanFragment();
        String scan_title = k().getResources().getString(R.string.scan);
        // Fragments and titles are parallel lists: adding each page and its title together keeps
        // position 0 as the scan page and position 1 as the create page.
        adapter.fragments.add(scanFragment);
        adapter.titles.add(scan_title);
        CreateFragment createFragment = new CreateFragment();
        String create_title = k().getResources().getString(R.string.create);
        adapter.fragments.add(createFragment);
        adapter.titles.add(create_title);
        viewPager.setAdapter(adapter);
        // Called after setAdapter so the tabs are built from getPageTitle for each page.
        tabLayout.setupWithViewPager(viewPager);
        return rootView;

    }


    public static class HistoryPagerAdapter extends h0 {
        public ArrayList<String> titles = new ArrayList<>();
        public ArrayList<c.n.b.m> fragments = new ArrayList<>();

        @Override
        public int c() {
            // The page count comes from fragments alone, so titles must hold at least as many
            // entries or getPageTitle throws IndexOutOfBoundsException.
            return this.fragments.size();
        }

        @Override
        public c.n.b.m getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }

        public HistoryPagerAdapter(c0 fm) {
            super(fm);
        }

    }
}
