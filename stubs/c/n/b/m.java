// Stand-in for androidx Fragment (obfuscated name c.n.b.m): attached by c0, with the lifecycle hooks the project overrides.
package c.n.b;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * setUserVisibleHint (u0) keeps nothing here, where androidx stores the hint for
 * getUserVisibleHint.
 */
public class m implements c.q.k {
    public FragmentActivity D;
    public String p_2;
    public boolean N;
    public View P;
    public x0 Z;

    // onCreate
    public void M(Bundle savedInstanceState) {
        N = true;
    }

    // onCreateView
    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    // onActivityResult
    public void H(int requestCode, int resultCode, Intent data) {
    }

    // onPause
    public void X() {
        N = true;
    }

    // onStop
    public void b0() {
        N = true;
    }

    // setUserVisibleHint
    public void u0(boolean isVisibleToUser) {
    }

    public FragmentActivity g() {
        return D;
    }

    public Context k() {
        return D;
    }

    public Resources y() {
        return D.getResources();
    }

    public c0 t() {
        return D.o();
    }

    public void y0(Intent intent) {
        D.startActivity(intent);
    }
}
