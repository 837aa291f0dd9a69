// Stand-in for androidx ArrayMap (obfuscated name c.f.a_2): a HashMap (android.util.ArrayMap is final).
package c.f;

import java.util.HashMap;

public class a_2<K, V> extends HashMap<K, V> {
}
