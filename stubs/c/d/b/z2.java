// Stand-in for CameraX MeteringPoint (obfuscated name c.d.b.z2): a normalized point (size and aspect ratio not kept).
package c.d.b;

import android.util.Rational;

public class z2 {
    public final float x;
    public final float y;

    public z2(float x, float y, float size, Rational aspectRatio) {
        this.x = x;
        this.y = y;
    }
}
