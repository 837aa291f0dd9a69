// Stand-in for CameraX CameraXConfig (obfuscated name c.d.b.b2).
package c.d.b;

public class b2 {
    // CameraXConfig.Provider.
    public interface b_2 {
        b2 getCameraXConfig();
    }
}
