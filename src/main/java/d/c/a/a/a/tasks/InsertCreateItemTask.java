/*
 * Inserts one CreateClassItem into create_class on a background thread, passing it to the DAO's
 * insertion adapter between the b(), h() and e() calls that deleteById also uses.
 */
package d.c.a.a.a.tasks;

import android.content.Context;
import android.os.AsyncTask;

import d.c.a.a.a.database.AppDatabaseHolder;
import d.c.a.a.a.database.CreateClassDaoImpl;
import d.c.a.a.a.database.CreateClassItem;

public class InsertCreateItemTask extends AsyncTask<CreateClassItem, Void, Void> {
    public Context context;
    public CreateClassItem item;
    public InsertCreateItemTask(Context context) {
        this.context = context;
    }
    @Override
    public Void doInBackground(CreateClassItem... createClassItems) {
        try {
            // Only the first argument is used; executing with none throws
            // ArrayIndexOutOfBoundsException, which the catch below absorbs.
            item = createClassItems[0];
            CreateClassDaoImpl dao = (CreateClassDaoImpl) AppDatabaseHolder.getInstance(context).database.getCreateDao();
            // Insert inside a database transaction
            dao.__db.b();
            try {
                dao.__insertionAdapterOfCreateClassItem.f(item);
                dao.__db.h();
            } finally {
                dao.__db.e();
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
        return null;
    }
}
