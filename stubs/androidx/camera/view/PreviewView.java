// Stand-in for CameraX PreviewView: an empty frame that is its own surface provider.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.d.b.a3;
import c.d.b.b3;
import c.d.d.w;

public class PreviewView extends FrameLayout implements b3.SurfaceProvider {
    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the view itself, but b3.A ignores it, so unlike CameraX no camera frames are ever
     * drawn here.
     */
    public b3.SurfaceProvider getSurfaceProvider() {
        return this;
    }

    public a3 getMeteringPointFactory() {
        return new w(getWidth(), getHeight());
    }
}
