// Stand-in for androidx.room RoomDatabase (obfuscated name c.u.d_2): owns the open helper, the executor and the invalidation tracker.
package c.u;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class d_2 {
    public Executor b;
    public c.w.a.c_2 c;
    public c.u.c_2 d;
    public boolean e;
    public boolean f;
    public List g;

    public d_2() {
        d = c();
    }

    public abstract c.w.a.c_2 d(c.u.a_2 configuration);

    public abstract c.u.c_2 c();

    public void a() {
    }

    public void b() {
        sqlite().beginTransaction();
    }

    public void h() {
        sqlite().setTransactionSuccessful();
    }

    // Ending a transaction tells the tracker's observers.
    public void e() {
        sqlite().endTransaction();
        d.notifyObservers();
    }

    SQLiteDatabase sqlite() {
        return ((c.w.a.f.a_2) ((c.w.a.f.b_2) c).a()).k;
    }

    public enum b_2 {
        TRUNCATE,
        WRITE_AHEAD_LOGGING
    }

    public static class c_2 {
    }
}
