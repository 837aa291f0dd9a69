// Stand-in for androidx.arch.core TaskExecutor (unnamed in the code): posts runnables to the main looper.
package c.c.a.a;

import android.os.Handler;
import android.os.Looper;

public class TaskExecutor {
    public void c(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
