// Stand-in for CameraX ProcessCameraProvider (obfuscated name c.d.c.c_2): one per process; binds and
// unbinds use cases on its single camera.
package c.d.c;

import android.content.Context;

import androidx.camera.lifecycle.LifecycleCamera;

import com.google.common.util.concurrent.ListenableFuture;

import c.d.b.UseCase;
import c.d.b.n3.p2.k.e_2;
import c.d.b.p1;
import c.d.b.w1;
import c.q.k;

import java.util.LinkedHashSet;
import java.util.Set;

public class c_2 {
    private static final c_2 INSTANCE = new c_2();
    public final LifecycleCamera camera = new LifecycleCamera();
    private final Set<UseCase> bound = new LinkedHashSet<>();

    public static ListenableFuture<c_2> b(Context context) {
        return new e_2<>(INSTANCE);
    }

    /**
     * The selector and owner are ignored. Use cases stay bound until c or d is called, whatever
     * the owner's lifecycle does, unlike CameraX.
     */
    public p1 a(k owner, w1 selector, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            bound.add(useCase);
            useCase.bind(true);
        }
        return camera;
    }

    public void c(UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (bound.remove(useCase)) {
                useCase.bind(false);
            }
        }
    }

    public void d() {
        c(bound.toArray(new UseCase[0]));
    }
}
