// Stand-in for androidx FragmentViewLifecycleOwner (obfuscated name c.n.b.x0): the lifecycle owner of a fragment's view.
package c.n.b;

public class x0 implements c.q.k {
}
