// Stand-in for CameraX LensFacingCameraFilter (obfuscated name c.d.b.n3.n1): selects by lens facing (0 front, 1 back).
package c.d.b.n3;

import c.d.b.u1;

public class n1 implements u1 {
    public final int lensFacing;

    public n1(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
