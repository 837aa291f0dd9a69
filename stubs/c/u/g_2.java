// Stand-in for androidx.room SharedSQLiteStatement (obfuscated name c.u.g_2): compiles c() on the database, closes it on release.
package c.u;

public abstract class g_2 {
    private final d_2 database;

    public g_2(d_2 database) {
        this.database = database;
    }

    public abstract String c();

    /**
     * Compiles anew per call; androidx reuses a cached statement.
     */
    public c.w.a.f.e_2 a() {
        return new c.w.a.f.e_2(database.sqlite().compileStatement(c()));
    }

    public void d(c.w.a.f.e_2 statement) {
        statement.k.close();
    }
}
