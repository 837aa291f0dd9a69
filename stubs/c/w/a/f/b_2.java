// Stand-in for androidx.sqlite FrameworkSQLiteOpenHelper (obfuscated name c.w.a.f.b_2): an android SQLiteOpenHelper driven by the callback.
package c.w.a.f;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class b_2 implements c.w.a.c_2 {
    public final SQLiteOpenHelper a;

    public b_2(Context context, String name, Callback callback) {
        a = new SQLiteOpenHelper(context, name, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(new a_2(db));
            }

            // Empty here, so a version change runs no migration, while the library passes it to
            // the callback's onUpgrade.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public c.w.a.b_2 a() {
        return new a_2(a.getWritableDatabase());
    }
}
