package d.c.a.a.a.database;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Maps every row returned by query into a list of CreateClassItem; the executor is passed to the
 * superclass.
 */
public class CreateClassLiveData extends c.q.b_2 {
    public final CreateClassDaoImpl database;
    public final c.u.f_2 query;
    public CreateClassLiveData(CreateClassDaoImpl database, Executor backgroundExecutor, c.u.f_2 query) {
        super(backgroundExecutor);
        this.database = database;
        this.query = query;
    }

    @Override
    public Object a() {
        // The observer is registered only on the first a() call, so later loads don't add
        // duplicates.
        if (observer == null) {
            observer = new CreateClassObserver(this,"create_class");
            database.__db.d.a(observer);
        }

        final c.u.d_2 database = this.database.__db;
        final c.u.f_2 sqLiteQuery = this.query;
        database.a();
        Cursor cursor = ((c.w.a.f.a_2) ((c.w.a.f.b_2) database.c).a()).h(sqLiteQuery);
        try {
            // Columns are found by name, so the query must return id, Title, Type and Data; a
            // missing one throws IllegalArgumentException.
            final int _cursorIndexOfId = cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfTitle = cursor.getColumnIndexOrThrow("Title");
            final int _cursorIndexOfType = cursor.getColumnIndexOrThrow("Type");
            final int _cursorIndexOfData = cursor.getColumnIndexOrThrow("Data");
            // The list is sized to the row count; an empty result gives an empty list, not null.
            final List<CreateClassItem> _result = new ArrayList<CreateClassItem>(cursor.getCount());
            while (cursor.moveToNext()) {
                final CreateClassItem _item;
                _item = new CreateClassItem();
                final int _tmpRowID;
                _tmpRowID = cursor.getInt(_cursorIndexOfId);
                _item.rowId = _tmpRowID;
                final String _tmpTitle;
                // A NULL column yields a null string, replacing the "" default set in
                // CreateClassItem.
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                _item.title = _tmpTitle;
                final String _tmpType;
                _tmpType = cursor.getString(_cursorIndexOfType);
                _item.type = _tmpType;
                final String _tmpData;
                _tmpData = cursor.getString(_cursorIndexOfData);
                _item.data = _tmpData;
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed even when mapping throws.
            cursor.close();
        }
    }

    public c.u.c_2.c_3 observer;

    @Override
    public void finalize() {
        query.r();
    }
}
