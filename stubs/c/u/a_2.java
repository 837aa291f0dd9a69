// Stand-in for androidx.room DatabaseConfiguration (obfuscated name c.u.a_2): the settings the database is built from.
package c.u;

import android.content.Context;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public class a_2 {
    public final c.w.a.f.c_2 a;
    public final Context b;
    public final String c;
    public final d_2.b_2 e;
    public final Executor f;

    public a_2(Context context, String name, c.w.a.f.c_2 factory, d_2.c_2 migrations, List callbacks,
            boolean allowMainThreadQueries, d_2.b_2 journalMode, Executor queryExecutor,
            boolean requireMigration, Set migrationNotRequiredFrom) {
        // Migrations, callbacks and the main-thread and migration flags are dropped; androidx
        // keeps them.
        a = factory;
        b = context;
        c = name;
        e = journalMode;
        f = queryExecutor;
    }
}
