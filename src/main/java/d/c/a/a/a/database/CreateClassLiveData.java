/*
 * Reads every create_class row that the query selects into a list of CreateClassItem, with loading
 * driven by the c.q.b_2 base on the given executor. On the first load it registers a
 * CreateClassObserver, so later changes to the table reach this object.
 */
package d.c.a.a.a.database;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class CreateClassLiveData extends c.q.b_2 {
    public final CreateClassDaoImpl dao;
    public final c.u.f_2 query;
    public CreateClassLiveData(CreateClassDaoImpl dao, Executor backgroundExecutor, c.u.f_2 query) {
        super(backgroundExecutor);
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object a() {
        // The observer is created and registered once per instance, on the first a() call rather
        // than in the constructor.
        if (observer == null) {
            observer = new CreateClassObserver(this,"create_class");
            dao.__db.d.a(observer);
        }

        final c.u.d_2 database = this.dao.__db;
        database.a();
        Cursor cursor = ((c.w.a.f.a_2) ((c.w.a.f.b_2) database.c).a()).h(query);
        try {
            // Columns are looked up by name, so a query lacking id, Title, Type or Data throws
            // IllegalArgumentException before any row is read.
            final int _cursorIndexOfId = cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfTitle = cursor.getColumnIndexOrThrow("Title");
            final int _cursorIndexOfType = cursor.getColumnIndexOrThrow("Type");
            final int _cursorIndexOfData = cursor.getColumnIndexOrThrow("Data");
            final List<CreateClassItem> _result = new ArrayList<CreateClassItem>(cursor.getCount());
            while (cursor.moveToNext()) {
                final CreateClassItem _item;
                _item = new CreateClassItem();
                _item.rowId = cursor.getInt(_cursorIndexOfId);
                // A NULL column yields null here, replacing the empty-string default.
                _item.title = cursor.getString(_cursorIndexOfTitle);
                _item.type = cursor.getString(_cursorIndexOfType);
                _item.data = cursor.getString(_cursorIndexOfData);
                _result.add(_item);
            }
            // No matching rows give an empty list, never null.
            return _result;
        } finally {
            cursor.close();
        }
    }

    public c.u.c_2.c_3 observer;

    @Override
    public void finalize() {
        query.r();
    }
}
