// Stand-in for Play Core Task (obfuscated name d.e.a.d.a.h.q): a finished result handed to listeners.
package d.e.a.d.a.h;

import java.util.concurrent.Executor;

/**
 * An already finished task that runs each listener with the stored result and never reports a
 * failure.
 */
public class q<T> {
    private final T result;

    public q(T result) {
        this.result = result;
    }

    /** addOnSuccessListener */
    public q<T> a(Executor executor, b_2<T> listener) {
        executor.execute(() -> listener.a(result));
        return this;
    }
}
