// Stand-in for the GMS Task implementation (obfuscated name d.e.a.b.k.k0): holds a result or an
// error and hands it to listeners through their executors.
package d.e.a.b.k;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class k0<T> extends j<T> {
    private boolean done;
    private T result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    public void setResult(T value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    /** addOnSuccessListener */
    public k0<T> c(Executor executor, g_2 listener) {
        return whenDone(executor, () -> {
            if (exception == null) {
                listener.a(result);
            }
        });
    }

    /** addOnFailureListener */
    public k0<T> b(Executor executor, f_2 listener) {
        return whenDone(executor, () -> {
            if (exception != null) {
                listener.b(exception);
            }
        });
    }

    /** addOnCompleteListener, called on the main thread whatever the outcome */
    public k0<T> o(e_2<T> listener) {
        return whenDone(l.a, () -> listener.a(this));
    }

    @Override
    public <R> j<R> m(i<T, R> continuation) {
        k0<R> next = new k0<>();
        whenDone(l.a, () -> {
            // The continuation runs even after a failure, given a null result, whereas a GMS Task
            // passes the failure to the next task without calling it.
            k0<R> step = (k0<R>) continuation.a(result);
            step.whenDone(Runnable::run, () -> next.finish(step.result, step.exception));
        });
        return next;
    }

    /**
     * A second result or error simply replaces the first here; a GMS Task throws when completed
     * twice.
     */
    private synchronized void finish(T value, Exception e) {
        done = true;
        result = value;
        exception = e;
        for (Runnable r : waiting) {
            r.run();
        }
        waiting.clear();
    }

    private synchronized k0<T> whenDone(Executor executor, Runnable action) {
        Runnable post = () -> executor.execute(action);
        if (done) {
            post.run();
        } else {
            waiting.add(post);
        }
        return this;
    }
}
