// Stand-in for CameraX CameraSelector (obfuscated name c.d.b.w1): built from camera filters, which are not kept.
package c.d.b;

import java.util.LinkedHashSet;

public class w1 {
    public w1(LinkedHashSet<u1> filters) {
    }
}
