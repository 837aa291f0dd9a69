// Stand-in for ZXing WriterException (obfuscated name d.e.g.h_2): wraps com.google.zxing.WriterException.
package d.e.g;

public class h_2 extends Exception {
    public h_2(Throwable cause) {
        super(cause);
    }
}
