// Stand-in for CameraX CameraControl (obfuscated name c.d.b.r1): keeps zoom ratio, torch and the last
// focus/metering action as state; there is no device to drive.
package c.d.b;

public class r1 {
    public float zoomRatio = 1f;
    public boolean torch;
    public f2 metering;

    public void h(f2 action) {
        metering = action;
    }

    /**
     * Any ratio is stored as is, whereas CameraX fails the call for values outside the camera's
     * zoom range.
     */
    public void b(float ratio) {
        zoomRatio = ratio;
    }

    public void k(boolean on) {
        torch = on;
    }

    // CameraControl.OperationCanceledException.
    public static class a_2 extends Exception {
        public a_2(String message) {
            super(message);
        }
    }
}
