package app.history.adapters;

import android.content.Intent;
import android.view.View;

import com.velsavik.qrscanner.barcode.translator.Activities.CreateResultsActivity;

import d.c.a.a.a.database.CreateClassItem;

/**
 * Opens a created Twitter entry. item.data is read on click rather than captured at construction.
 */
public class TwitterClickListener implements View.OnClickListener {

    public final HistoryAdapter owner;
    public final CreateClassItem item;

    public TwitterClickListener(HistoryAdapter owner,CreateClassItem cpi){
        this.owner = owner;
        this.item = cpi;

    }

    @Override
    public void onClick(View view) {
        String data = item.data;
        Intent i = new Intent(owner.context, CreateResultsActivity.class);
        i.putExtra("Data",data);
        i.putExtra("Id","twitter");
        // Separate key from "Id" because extra keys are case-sensitive. It marks the create
        // adapter as the source.
        i.putExtra("ID","Value From Create Adapter");
        owner.context.startActivity(i);

    }
}
