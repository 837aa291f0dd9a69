// Stand-in for androidx CallbackToFutureAdapter.Completer (obfuscated name c.g.a.b_2): c sets the future's exception.
package c.g.a;

import java.util.concurrent.CompletableFuture;

public class b_2<T> {
    public final CompletableFuture<T> future = new CompletableFuture<>();

    public boolean c(Throwable error) {
        return future.completeExceptionally(error);
    }
}
