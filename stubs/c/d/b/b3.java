// Stand-in for CameraX Preview (obfuscated name c.d.b.b3): takes a surface provider and shows nothing.
package c.d.b;

public class b3 extends UseCase {
    /**
     * The provider is ignored and no preview frames ever reach it.
     */
    public void A(SurfaceProvider provider) {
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
