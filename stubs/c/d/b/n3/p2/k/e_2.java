// Stand-in for CameraX FutureChain (obfuscated name c.d.b.n3.p2.k.e_2): an already completed future.
package c.d.b.n3.p2.k;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class e_2<V> implements ListenableFuture<V> {
    private final V value;

    /**
     * Holds a finished value; CameraX's FutureChain instead wraps another future and completes
     * only when that future does.
     */
    public e_2(V value) {
        this.value = value;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public V get() {
        return value;
    }

    @Override
    public V get(long timeout, TimeUnit unit) {
        return value;
    }
}
