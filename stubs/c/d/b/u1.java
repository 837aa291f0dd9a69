// Stand-in for CameraX CameraFilter (obfuscated name c.d.b.u1): a condition a camera selector applies.
package c.d.b;

public interface u1 {
}
