// Stand-in for a merged static holder (obfuscated name d.e.a.c.a_2): BarcodeScanning.getClient and
// the Play Core update component singleton.
package d.e.a.c;

import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

public class a_2 {
    public static d.e.a.d.a.a.d_2 a;

    /** BarcodeScanning.getClient */
    public static d.e.e.b.a.b_2 n(d.e.e.b.a.c_2 options) {
        return new BarcodeScannerImpl(options);
    }

    /** Builder requirement check; nothing to check here. */
    public static void a0(Object value, Class type) {
    }
}
