// Stand-in for androidx.arch.core ArchTaskExecutor (obfuscated name c.c.a.a.a_2): the IO executor and the main-thread poster.
package c.c.a.a;

import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class a_2 {
    // One thread, so queries run (and post their results) in the order they were asked for.
    public static final Executor d = Executors.newSingleThreadExecutor();
    private static final a_2 instance = new a_2();

    public final TaskExecutor a = new TaskExecutor();

    public static a_2 d() {
        return instance;
    }

    public boolean b() {
        return Looper.getMainLooper().isCurrentThread();
    }
}
