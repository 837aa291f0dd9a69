/*
 * Deletes a batch of scan_class rows on a background thread: the constructor copies the given
 * items, and doInBackground removes each one by rowId through the shared holder.
 */
package d.c.a.a.a.tasks;

import android.content.Context;
import android.os.AsyncTask;

import d.c.a.a.a.database.AppDatabaseHolder;
import d.c.a.a.a.database.ScanClassDaoImpl;
import d.c.a.a.a.database.ScanClassItem;

import java.util.ArrayList;
import java.util.List;

public class DeleteScanItemsTask extends AsyncTask<Void, Void, Void> {
    public Context context;
    public List<ScanClassItem> items = new ArrayList<>();
    public DeleteScanItemsTask(Context context, List<ScanClassItem> items) {
        this.context = context;
        this.items.clear();
        // With its own copy, the task is unaffected by later edits to the caller's list.
        this.items.addAll(items);
    }

    @Override
    public Void doInBackground(Void... voids) {

        try{
            for (int i = 0; i < items.size(); i++) {
                int rowId = items.get(i).rowId;
                ((ScanClassDaoImpl) AppDatabaseHolder.getInstance(context).database.getScanDao()).deleteById(rowId);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return null;
    }
}
