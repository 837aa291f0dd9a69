// Stand-in for androidx.lifecycle.LiveData: holds a value and hands it to its observers on the main thread (lifecycle ignored).
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LiveData<T> {
    private final List<c.q.r<? super T>> observers = new CopyOnWriteArrayList<>();
    private T value;
    private boolean hasValue;

    // observe: the first observer makes the LiveData active; a later one gets the current value.
    public void f(c.q.k owner, c.q.r<? super T> observer) {
        observers.add(observer);
        if (observers.size() == 1) {
            onActive();
        } else if (hasValue) {
            new Handler(Looper.getMainLooper()).post(() -> observer.a(value));
        }
    }

    protected void onActive() {
    }

    public void postValue(T newValue) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(newValue));
    }

    private void setValue(T newValue) {
        value = newValue;
        hasValue = true;
        for (c.q.r<? super T> observer : observers) {
            observer.a(newValue);
        }
    }
}
