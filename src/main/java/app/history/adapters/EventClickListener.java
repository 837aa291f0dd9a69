package app.history.adapters;

import android.content.Intent;
import android.view.View;

import com.velsavik.qrscanner.barcode.translator.Activities.CreateResultsActivity;

import d.c.a.a.a.database.CreateClassItem;

/**
 * Opens a created calendar event. item.data is read on click, so it reflects the item's field at
 * that moment.
 */
public class EventClickListener implements View.OnClickListener {
    public final HistoryAdapter owner;
    public final CreateClassItem item;

    public EventClickListener(HistoryAdapter owner,CreateClassItem cpi){
        this.owner = owner;
        this.item = cpi;

    }

    @Override
    public void onClick(View view) {
        String data = item.data;
        Intent i = new Intent(owner.context, CreateResultsActivity.class);
        i.putExtra("Data",data);
        i.putExtra("Id","Event");
        // "Id" and "ID" are separate extras because extra keys are case-sensitive. "ID" marks the
        // create adapter as the source.
        i.putExtra("ID","Value From Create Adapter");
        owner.context.startActivity(i);

    }
}
