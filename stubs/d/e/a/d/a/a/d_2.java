// Stand-in for Play Core's app-update component (obfuscated name d.e.a.d.a.a.d_2): provides the update manager.
package d.e.a.d.a.a;

/**
 * Hands back one manager built from the module's context.
 */
public class d_2 {
    public final Provider f;

    public d_2(i_2 module) {
        b_2 manager = new b_2(module.context);
        f = () -> manager;
    }

    public interface Provider {
        b_2 a();
    }
}
