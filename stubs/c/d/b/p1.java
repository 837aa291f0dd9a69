// Stand-in for CameraX Camera (obfuscated name c.d.b.p1).
package c.d.b;

public interface p1 {
    r1 g();
}
