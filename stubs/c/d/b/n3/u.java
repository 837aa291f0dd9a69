// Stand-in for CameraX AutoValue_SurfaceConfig (obfuscated name c.d.b.n3.u): made with a config type and size, not kept.
package c.d.b.n3;

public class u extends h2 {
    public u(h2.b_2 type, h2.a_2 size) {
    }
}
