/*
 * Deletes a batch of create_class rows on a background thread: the constructor copies the caller's
 * items, and doInBackground deletes each by rowId through the shared holder.
 */
package d.c.a.a.a.tasks;

import android.content.Context;
import android.os.AsyncTask;

import d.c.a.a.a.database.AppDatabaseHolder;
import d.c.a.a.a.database.CreateClassDaoImpl;
import d.c.a.a.a.database.CreateClassItem;

import java.util.ArrayList;
import java.util.List;

public class DeleteItemsTask extends AsyncTask<Void, Void, Void> {
    public Context context;
    public List<CreateClassItem> items = new ArrayList<>();
    public DeleteItemsTask(Context context, List<CreateClassItem> items) {
        this.context = context;
        this.items.clear();
        // Because the items are copied, later changes to the caller's list do not change which
        // rows are deleted.
        this.items.addAll(items);
    }
    @Override
    public Void doInBackground(Void... voids) {

        try{
            for (int i = 0; i < items.size(); i++) {
                int rowId = items.get(i).rowId;
                ((CreateClassDaoImpl) AppDatabaseHolder.getInstance(context).database.getCreateDao()).deleteById(rowId);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return null;
    }
}
