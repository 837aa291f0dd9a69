// Stand-in for CameraX SurfaceConfig (obfuscated name c.d.b.n3.h2) with its ConfigSize (a_2) and ConfigType (b_2) enums.
package c.d.b.n3;

public abstract class h2 {
    public enum a_2 {
    }

    public enum b_2 {
    }
}
