// Stand-in for androidx FragmentActivity (unnamed in the code): owns the c0, forwards pause/stop and launch results to fragments.
package c.n.b;

import android.app.Activity;
import android.content.Intent;

public class FragmentActivity extends Activity implements c.q.k {
    private final c0 fragments = new c0(this);

    // getSupportFragmentManager
    public c0 o() {
        return fragments;
    }

    /**
     * Only onPause and onStop reach fragments in this stub; androidx also dispatches onStart and
     * onResume to them.
     */
    @Override
    protected void onPause() {
        super.onPause();
        for (m fragment : fragments.added) {
            fragment.X();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        for (m fragment : fragments.added) {
            fragment.b0();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        m fragment = fragments.take(requestCode);
        if (fragment != null) {
            fragment.H(requestCode, resultCode, data);
        }
    }
}
