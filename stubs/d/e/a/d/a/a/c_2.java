// Stand-in for Play Core AppUpdateOptions (obfuscated name d.e.a.d.a.a.c_2): the update type asked for.
package d.e.a.d.a.a;

/**
 * Carries nothing, so the update type asked for is dropped.
 */
public class c_2 {

    /** defaultOptions; both update types open the same screen here. */
    public static c_2 c(int type) {
        return new c_2();
    }
}
