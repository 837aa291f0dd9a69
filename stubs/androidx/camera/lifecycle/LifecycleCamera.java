// Stand-in for CameraX LifecycleCamera: the bound camera and its control.
package androidx.camera.lifecycle;

import c.d.b.p1;
import c.d.b.r1;

public class LifecycleCamera implements p1 {
    private final r1 control = new r1();

    @Override
    public r1 g() {
        return control;
    }
}
