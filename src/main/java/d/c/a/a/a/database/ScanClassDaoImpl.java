/*
 * Writes and deletes scan_class rows with two statements built once per instance: an insertion
 * adapter binding a ScanClassItem to the four columns, and a delete-by-id statement.
 */
package d.c.a.a.a.database;

public final class ScanClassDaoImpl implements ScanClassDao {
    public final c.u.d_2 __db;

    public final c.u.b_2 __insertionAdapterOfScanClassItem;

    public final c.u.g_2 __preparedStmtOfDeleteById;

    public ScanClassDaoImpl(c.u.d_2 database) {
        this.__db = database;
        this.__insertionAdapterOfScanClassItem = new c.u.b_2(database) {
            @Override
            public String c() {
                // nullif(?, 0) stores NULL for id when rowId is 0, the default for a new
                // ScanClassItem, while a rowId of 12 is stored as 12; OR ABORT makes a constraint
                // conflict fail the insert.
                return "INSERT OR ABORT INTO `scan_class`(`id`,`Title`,`Type`,`Data`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void e(c.w.a.f.e_2 stmt, Object o) {
                ScanClassItem value = (ScanClassItem) o;
                // Bind positions 1 to 4 match the column list id, Title, Type, Data; a null string
                // binds SQL NULL.
                stmt.k.bindLong(1, value.rowId);
                if (value.title == null) {
                    stmt.k.bindNull(2);
                } else {
                    stmt.k.bindString(2, value.title);
                }
                if (value.type == null) {
                    stmt.k.bindNull(3);
                } else {
                    stmt.k.bindString(3, value.type);
                }
                if (value.data == null) {
                    stmt.k.bindNull(4);
                } else {
                    stmt.k.bindString(4, value.data);
                }
            }
        };
        this.__preparedStmtOfDeleteById = new c.u.g_2(database) {
            @Override
            public String c() {
                return "Delete From scan_class Where id == ?";
            }
        };
    }

    /**
     * __db.e() and d(__stmt) sit in finally, so both run even when executing the delete throws.
     */
    public int deleteById(final int id) {
        final c.w.a.f.e_2 __stmt = __preparedStmtOfDeleteById.a();
        __db.b();
        try {
            int _argIndex = 1;
            __stmt.k.bindLong(_argIndex, id);
            final int _result = __stmt.c();
            __db.h();
            return _result;
        } finally {
            __db.e();
            __preparedStmtOfDeleteById.d(__stmt);
        }
    }
}
