// Stand-in for CameraX LensFacingCameraFilter (obfuscated name c.d.b.n3.n1): made with a lens facing (0 front, 1 back), not kept.
package c.d.b.n3;

import c.d.b.u1;

public class n1 implements u1 {
    public n1(int lensFacing) {
    }
}
