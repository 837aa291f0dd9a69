// Stand-in for CameraX CameraSelector (obfuscated name c.d.b.w1): the set of camera filters.
package c.d.b;

import java.util.LinkedHashSet;

public class w1 {
    public final LinkedHashSet<u1> filters;

    public w1(LinkedHashSet<u1> filters) {
        this.filters = filters;
    }
}
