// Stand-in for androidx.sqlite FrameworkSQLiteStatement (obfuscated name c.w.a.f.e_2): wraps an android SQLiteStatement.
package c.w.a.f;

import android.database.sqlite.SQLiteStatement;

public class e_2 {
    public final SQLiteStatement k;

    public e_2(SQLiteStatement statement) {
        k = statement;
    }

    public int c() {
        return k.executeUpdateDelete();
    }
}
