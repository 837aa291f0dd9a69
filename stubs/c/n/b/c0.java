// Stand-in for androidx FragmentManager (obfuscated name c.n.b.c0): attaches fragments and launches for them through its activity.
package c.n.b;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.UUID;

public class c0 {
    public final Launcher<String[]> y_2;
    public final Launcher<Intent> w;
    public final ArrayDeque<k> z = new ArrayDeque<>();
    public final FragmentActivity q;
    final ArrayList<m> added = new ArrayList<>();

    // Both launchers use the request code of the launch the fragment has just queued in z.
    public c0(FragmentActivity host) {
        q = host;
        // No permission result is routed back to any fragment in this stub; androidx delivers it
        // to the fragment that launched the request.
        y_2 = permissions -> host.requestPermissions(permissions, z.getLast().requestCode);
        w = intent -> host.startActivityForResult(intent, z.getLast().requestCode);
    }

    // Runs the fragment's creation steps and puts its view into the container.
    void attach(m fragment, ViewGroup container) {
        fragment.D = q;
        fragment.p_2 = UUID.randomUUID().toString();
        added.add(fragment);
        // Only onCreate and onCreateView run, right away; androidx also calls onViewCreated and
        // the later states when the transaction executes.
        fragment.M(null);
        fragment.Z = new x0();
        View view = fragment.P(LayoutInflater.from(q), container, null);
        fragment.P = view;
        if (view != null) {
            container.addView(view);
        }
    }

    // Removes the launch queued with this request code and returns the fragment that made it.
    m take(int requestCode) {
        for (k launch : z) {
            if (launch.requestCode == requestCode) {
                z.remove(launch);
                for (m fragment : added) {
                    if (launch.who.equals(fragment.p_2)) {
                        return fragment;
                    }
                }
            }
        }
        return null;
    }

    // Stand-in for ActivityResultLauncher.launch.
    public interface Launcher<I> {
        void a(I input);
    }

    // Stand-in for FragmentManager.LaunchedFragmentInfo.
    public static class k {
        public final String who;
        public final int requestCode;

        public k(String who, int requestCode) {
            this.who = who;
            this.requestCode = requestCode;
        }
    }
}
