// Stand-in for CameraX SurfaceCombination (obfuscated name c.d.b.n3.g2).
package c.d.b.n3;

public class g2 {
}
