// Stand-in for androidx ViewPager: a FrameLayout that instantiates every page into itself and shows the current one.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import c.n.b.PagerAdapter;

import java.util.ArrayList;

public class ViewPager extends FrameLayout {
    private final ArrayList<Object> pages = new ArrayList<>();
    private PagerAdapter adapter;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        for (int i = 0; i < adapter.c(); i++) {
            pages.add(adapter.instantiateItem(this, i));
        }
        setCurrentItem(0);
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item) {
        // An index outside 0..count-1 throws here, whereas androidx clamps it into range.
        Object page = pages.get(item);
        adapter.setPrimaryItem(this, item, page);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(adapter.isViewFromObject(child, page) ? VISIBLE : GONE);
        }
    }
}
