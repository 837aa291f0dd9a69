// Stand-in for CameraX Preview (obfuscated name c.d.b.b3): keeps the surface provider it is given.
package c.d.b;

public class b3 extends UseCase {
    private SurfaceProvider surfaceProvider;

    public void A(SurfaceProvider provider) {
        surfaceProvider = provider;
    }

    // Preview.SurfaceProvider (unnamed in the code).
    public interface SurfaceProvider {
    }

    // Preview.Builder.
    public static class b_2 {
        public b3 c() {
            return new b3();
        }
    }
}
