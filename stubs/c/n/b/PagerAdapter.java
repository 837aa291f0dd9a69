// Stand-in for androidx PagerAdapter (unnamed in the code): the pages a ViewPager shows.
package c.n.b;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    // getCount
    public abstract int c();

    public CharSequence getPageTitle(int position) {
        return null;
    }

    public abstract Object instantiateItem(ViewGroup container, int position);

    /**
     * Abstract here, where androidx gives it an empty default body.
     */
    public abstract void setPrimaryItem(ViewGroup container, int position, Object object);

    public abstract boolean isViewFromObject(View view, Object object);
}
