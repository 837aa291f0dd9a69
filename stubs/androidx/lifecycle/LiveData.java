// Stand-in for androidx.lifecycle.LiveData: hands each posted value to its one observer on the main thread (lifecycle ignored).
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

public class LiveData<T> {
    private c.q.r<? super T> observer;

    // observe: the observer makes the LiveData active.
    public void f(c.q.k owner, c.q.r<? super T> observer) {
        this.observer = observer;
        onActive();
    }

    protected void onActive() {
    }

    public void postValue(T newValue) {
        // Every post is delivered, whereas androidx keeps only the latest pending value when posts
        // arrive before the main thread runs.
        new Handler(Looper.getMainLooper()).post(() -> observer.a(newValue));
    }
}
