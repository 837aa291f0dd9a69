// Stand-in for CameraX AutoValue_SurfaceConfig (obfuscated name c.d.b.n3.u): a config type and size.
package c.d.b.n3;

public class u extends h2 {
    public final h2.b_2 type;
    public final h2.a_2 size;

    public u(h2.b_2 type, h2.a_2 size) {
        this.type = type;
        this.size = size;
    }
}
