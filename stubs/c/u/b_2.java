// Stand-in for androidx.room EntityInsertionAdapter (obfuscated name c.u.b_2): binds an entity with e() and inserts it.
package c.u;

public abstract class b_2 extends g_2 {
    public b_2(d_2 database) {
        super(database);
    }

    public abstract void e(c.w.a.f.e_2 statement, Object entity);

    public void f(Object entity) {
        c.w.a.f.e_2 statement = a();
        try {
            e(statement, entity);
            statement.k.executeInsert();
        } finally {
            d(statement);
        }
    }
}
