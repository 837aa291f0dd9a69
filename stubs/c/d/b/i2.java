// Stand-in for CameraX ImageAnalysis (obfuscated name c.d.b.i2): while bound with an analyzer, hands it a
// frame of the scene every 200 ms on its executor, the next one only after the previous was closed.
package c.d.b;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class i2 extends UseCase {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Executor executor;
    private a_2 analyzer;
    private boolean bound;
    private volatile int run;

    public void z(Executor executor, a_2 analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
        restart();
    }

    @Override
    public void bind(boolean bound) {
        this.bound = bound;
        restart();
    }

    private void restart() {
        run++;
        if (bound && analyzer != null) {
            next(run);
        }
    }

    private void next(int id) {
        handler.postDelayed(() -> {
            a_2 target = analyzer;
            executor.execute(() -> {
                if (id == run) {
                    target.a(new SceneFrame(this, id));
                }
            });
        }, 200);
    }

    void closed(int id) {
        if (id == run) {
            next(id);
        }
    }

    // ImageAnalysis.Analyzer.
    public interface a_2 {
        void a(t2 imageProxy);
    }

    // ImageAnalysis.Builder.
    public static class c_2 {
        /**
         * The strategy argument is ignored. Frames are paced only by the 200 ms delay and by
         * closing the previous one.
         */
        public c_2 e(int strategy) {
            return this;
        }

        public i2 c() {
            return new i2();
        }
    }
}
