// Stand-in for androidx.room RoomSQLiteQuery (obfuscated name c.u.f_2): a query's SQL (no bound arguments).
package c.u;

public class f_2 {
    public final String sql;

    private f_2(String sql) {
        this.sql = sql;
    }

    /**
     * argCount is ignored, and nothing can be bound.
     */
    public static f_2 p(String sql, int argCount) {
        return new f_2(sql);
    }

    public void r() {
    }
}
