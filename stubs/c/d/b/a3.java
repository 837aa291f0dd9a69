// Stand-in for CameraX MeteringPointFactory (obfuscated name c.d.b.a3): a holds the surface aspect ratio (may be null).
package c.d.b;

import android.util.Rational;

public class a3 {
    public Rational a;
}
