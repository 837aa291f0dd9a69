package app.history.adapters;

import android.content.Intent;
import android.view.View;

import com.velsavik.qrscanner.barcode.translator.Activities.CreateResultsActivity;

import d.c.a.a.a.database.CreateClassItem;

/**
 * Opens a created Facebook entry. item.data is read when clicked, so it reflects the item's
 * current field.
 */
public class FacebookClickListener implements View.OnClickListener {

    public final HistoryAdapter owner;
    public final CreateClassItem item;

    public FacebookClickListener(HistoryAdapter owner,CreateClassItem cpi){
        this.owner = owner;
        this.item = cpi;

    }

    @Override
    public void onClick(View view) {
        String data = item.data;
        Intent i = new Intent(owner.context, CreateResultsActivity.class);
        i.putExtra("Data",data);
        i.putExtra("Id","Facebook");
        // "Id" and "ID" coexist as distinct extras because keys are case-sensitive. This one marks
        // the create adapter as the source.
        i.putExtra("ID","Value From Create Adapter");
        owner.context.startActivity(i);

    }
}
