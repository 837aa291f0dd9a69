package app.history.adapters;

import android.content.Intent;
import android.view.View;

import com.velsavik.qrscanner.barcode.translator.Activities.CreateResultsActivity;

import d.c.a.a.a.database.CreateClassItem;

/**
 * Opens a created Instagram entry. Note the "Id" value is "insta", not the "Instagram" type name
 * used by the adapter.
 */
public class  InstagramClickListener implements View.OnClickListener {

    public final HistoryAdapter owner;
    public final CreateClassItem item;

    public InstagramClickListener(HistoryAdapter owner,CreateClassItem cpi){
        this.owner = owner;
        this.item = cpi;

    }

    @Override
    public void onClick(View view) {
        String data = item.data;
        Intent i = new Intent(owner.context, CreateResultsActivity.class);
        i.putExtra("Data",data);
        i.putExtra("Id","insta");
        // Separate from "Id" because extra keys are case-sensitive. It marks the create adapter as
        // the source.
        i.putExtra("ID","Value From Create Adapter");
        owner.context.startActivity(i);

    }
}
