// Stand-in for GMS Preconditions (obfuscated name d.d.a.b_2, merged with a log helper).
package d.d.a;

import java.util.List;

public class b_2 {

    /** checkNotNull */
    public static <T> T k(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /** checkArgument */
    public static void e(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /** Log helper; nothing is logged here. */
    public static void F1(String kind, int index, List list) {
    }
}
