/*
 * Opens CreateResultsActivity for a calendar-event row, passing its stored data under "Data"
 * together with a type tag and a source marker.
 */
package app.history.adapters;

import android.content.Intent;
import android.view.View;

import com.velsavik.qrscanner.barcode.translator.Activities.CreateResultsActivity;

import d.c.a.a.a.database.CreateClassItem;

public class EventClickListener implements View.OnClickListener {
    public final HistoryAdapter owner;
    public final CreateClassItem item;

    public EventClickListener(HistoryAdapter owner,CreateClassItem item){
        this.owner = owner;
        this.item = item;

    }

    @Override
    public void onClick(View view) {
        String data = item.data;
        Intent intent = new Intent(owner.context, CreateResultsActivity.class);
        intent.putExtra("Data",data);
        // The tag sent is "Event", not the "Events" type string that HistoryAdapter matched when
        // it chose this listener.
        intent.putExtra("Id","Event");
        intent.putExtra("ID","Value From Create Adapter");
        owner.context.startActivity(intent);

    }
}
