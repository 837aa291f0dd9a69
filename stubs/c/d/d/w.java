// Stand-in for CameraX PreviewViewMeteringPointFactory (obfuscated name c.d.d.w): c maps view coordinates to
// 0..1 (null while the view has no size); d is the point used when there is no matrix.
package c.d.d;

import android.graphics.Matrix;
import android.graphics.PointF;

import c.d.b.a3;

public class w extends a3 {
    public static final PointF d = new PointF(0.5f, 0.5f);
    public Matrix c;

    public w(int width, int height) {
        if (width > 0 && height > 0) {
            c = new Matrix();
            c.setScale(1f / width, 1f / height);
        }
    }
}
