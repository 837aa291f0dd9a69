// Stand-in for Guava ListenableFuture (obfuscated name d.e.c.a.a.a_2): f is addListener.
package d.e.c.a.a;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface a_2<V> extends Future<V> {
    void f(Runnable listener, Executor executor);
}
