// Stand-in for androidx.sqlite FrameworkSQLiteDatabase (obfuscated name c.w.a.f.a_2): wraps an android SQLiteDatabase.
package c.w.a.f;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class a_2 implements c.w.a.b_2 {
    public final SQLiteDatabase k;

    public a_2(SQLiteDatabase db) {
        k = db;
    }

    public Cursor h(c.u.f_2 query) {
        return k.rawQuery(query.sql, null);
    }
}
