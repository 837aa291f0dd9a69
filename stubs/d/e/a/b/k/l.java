// Stand-in for GMS TaskExecutors (obfuscated name d.e.a.b.k.l): MAIN_THREAD posts to the main looper.
package d.e.a.b.k;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class l {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
