package app.history.adapters;

import android.content.Intent;
import android.view.View;

import com.velsavik.qrscanner.barcode.translator.Activities.CreateResultsActivity;

import d.c.a.a.a.database.CreateClassItem;

/**
 * Opens a created email entry. item.data is read on click rather than at construction.
 */
public class EmailClickListener implements View.OnClickListener {

    public final HistoryAdapter owner;
    public final CreateClassItem item;

    public EmailClickListener(HistoryAdapter owner,CreateClassItem cpi){
        this.owner = owner;
        this.item = cpi;

    }

    @Override
    public void onClick(View view) {
        String data = item.data;
        Intent i = new Intent(owner.context, CreateResultsActivity.class);
        i.putExtra("Data",data);
        i.putExtra("Id","email");
        // "ID" is a different key from "Id" above, because extra keys are case-sensitive. It marks
        // the create adapter as the source.
        i.putExtra("ID","Value From Create Adapter");
        owner.context.startActivity(i);

    }
}
