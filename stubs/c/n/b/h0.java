// Stand-in for androidx FragmentPagerAdapter (obfuscated name c.n.b.h0): pages are fragments attached into the pager.
package c.n.b;

import android.view.View;
import android.view.ViewGroup;

public abstract class h0 extends PagerAdapter {
    private final c0 manager;
    private m primary;

    public h0(c0 fm) {
        manager = fm;
    }

    /**
     * Returns null unless overridden, whereas androidx declares it abstract.
     */
    public m getItem(int position) {
        return null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        m fragment = getItem(position);
        manager.attach(fragment, container);
        fragment.u0(false);
        return fragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (object == primary) {
            return;
        }
        if (primary != null) {
            primary.u0(false);
        }
        primary = (m) object;
        primary.u0(true);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((m) object).P == view;
    }
}
