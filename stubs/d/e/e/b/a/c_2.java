// Stand-in for ML Kit BarcodeScannerOptions (obfuscated name d.e.e.b.a.c_2): the scanner always reads every format.
package d.e.e.b.a;

import java.util.concurrent.Executor;

/**
 * Both arguments are dropped.
 */
public class c_2 {
    public c_2(int formats, Executor executor) {
    }
}
