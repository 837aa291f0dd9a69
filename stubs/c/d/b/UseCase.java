// Stand-in for the CameraX UseCase base (unnamed in the code): what the camera provider binds and unbinds.
package c.d.b;

public abstract class UseCase {
    public void bind(boolean bound) {
    }
}
