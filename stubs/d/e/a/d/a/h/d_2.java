// Stand-in for Play Core TaskExecutors (obfuscated name d.e.a.d.a.h.d_2): MAIN_THREAD posts to the main looper.
package d.e.a.d.a.h;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Posts each command to the main looper through a new Handler.
 */
public class d_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
