// Stand-in for androidx BackStackRecord / FragmentTransaction (obfuscated name c.n.b.a_2): records add/hide/show and applies them on commit.
package c.n.b;

import android.view.View;

import java.util.ArrayList;

public class a_2 {
    private final c0 manager;
    private final ArrayList<Runnable> ops = new ArrayList<>();

    public a_2(c0 manager) {
        this.manager = manager;
    }

    // doAddOp; op 1 is ADD, the only one used, and the tag is not looked up later.
    public void d(int containerId, m fragment, String tag, int op) {
        ops.add(() -> manager.attach(fragment, manager.q.findViewById(containerId)));
    }

    // hide
    public a_2 l(m fragment) {
        ops.add(() -> fragment.P.setVisibility(View.GONE));
        return this;
    }

    // show
    public a_2 f(m fragment) {
        ops.add(() -> fragment.P.setVisibility(View.VISIBLE));
        return this;
    }

    // commit: applies the operations in order at once; not on the back stack
    public int c() {
        for (Runnable op : ops) {
            op.run();
        }
        ops.clear();
        return -1;
    }
}
