// Stand-in for androidx ComputableLiveData (obfuscated name c.q.b_2): computes a() on an executor and posts the result to b.
package c.q;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Executor;

public abstract class b_2<T> {
    public final LiveData<T> b;
    // Invalidation: compute again and post the new result.
    public final Runnable f;

    public b_2(Executor executor) {
        b = new LiveData<T>() {
            @Override
            protected void onActive() {
                // Recomputes on each activation; androidx recomputes only after an invalidation.
                executor.execute(b_2.this::refresh);
            }
        };
        f = () -> executor.execute(this::refresh);
    }

    private void refresh() {
        b.postValue(a());
    }

    public abstract T a();
}
