/*
 * Inserts one ScanClassItem into scan_class on a background thread through the DAO's insertion
 * adapter, bracketed by the same b(), h() and e() calls that deleteById uses.
 */
package d.c.a.a.a.tasks;

import android.content.Context;
import android.os.AsyncTask;

import d.c.a.a.a.database.AppDatabaseHolder;
import d.c.a.a.a.database.ScanClassDaoImpl;
import d.c.a.a.a.database.ScanClassItem;

public class InsertScanItemTask extends AsyncTask<ScanClassItem, Void, Void> {
    public Context context;
    public ScanClassItem item;
    public InsertScanItemTask(Context context) {
        this.context = context;
    }

    @Override
    public Void doInBackground(ScanClassItem... scanClassItems) {
        try {
            // Only the first argument counts; with no arguments the index throws
            // ArrayIndexOutOfBoundsException, which the catch absorbs.
            item = scanClassItems[0];
            ScanClassDaoImpl dao = (ScanClassDaoImpl) AppDatabaseHolder.getInstance(context).database.getScanDao();
            // Insert inside a database transaction
            dao.__db.b();
            try {
                dao.__insertionAdapterOfScanClassItem.f(item);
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
