// Stand-in for androidx LinearLayoutManager: a holder only; RecyclerView always lays rows out vertically.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public LinearLayoutManager(Context context) {
    }
}
