/*
 * Opens CreateResultsActivity for an SMS row, forwarding the stored data under "Data" together
 * with a type tag and a source marker.
 */
package app.history.adapters;

import android.content.Intent;
import android.view.View;

import com.velsavik.qrscanner.barcode.translator.Activities.CreateResultsActivity;

import d.c.a.a.a.database.CreateClassItem;

public class MessageClickListener implements View.OnClickListener {

    public final HistoryAdapter owner;
    public final CreateClassItem item;

    public MessageClickListener(HistoryAdapter owner,CreateClassItem item){
        this.owner = owner;
        this.item = item;

    }

    @Override
    public void onClick(View view) {
        String data = item.data;
        Intent intent = new Intent(owner.context, CreateResultsActivity.class);
        intent.putExtra("Data",data);
        // The stored type "Sms" maps to the tag "Message"; only the extras set here reach the
        // activity.
        intent.putExtra("Id","Message");
        intent.putExtra("ID","Value From Create Adapter");
        owner.context.startActivity(intent);
        
    }
}
