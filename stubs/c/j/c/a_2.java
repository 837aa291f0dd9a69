// Stand-in for androidx ContextCompat (obfuscated name c.j.c.a_2): permission check and an executor posting to the main looper.
package c.j.c;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.Executor;

public class a_2 {
    // checkSelfPermission
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    // getMainExecutor: tasks are posted, never run inline
    public static Executor c(Context context) {
        Handler handler = new Handler(context.getMainLooper());
        return handler::post;
    }
}
