/*
 * Opens CreateResultsActivity for an email row, passing the row's stored data under "Data" and two
 * fixed tags under "Id" and "ID".
 */
package app.history.adapters;

import android.content.Intent;
import android.view.View;

import com.velsavik.qrscanner.barcode.translator.Activities.CreateResultsActivity;

import d.c.a.a.a.database.CreateClassItem;

public class EmailClickListener implements View.OnClickListener {

    public final HistoryAdapter owner;
    public final CreateClassItem item;

    public EmailClickListener(HistoryAdapter owner,CreateClassItem item){
        this.owner = owner;
        this.item = item;

    }

    @Override
    public void onClick(View view) {
        String data = item.data;
        Intent intent = new Intent(owner.context, CreateResultsActivity.class);
        intent.putExtra("Data",data);
        // Extra keys are case-sensitive, so "Id" (the type tag) and "ID" (the source marker) are
        // two separate entries in the intent.
        intent.putExtra("Id","email");
        intent.putExtra("ID","Value From Create Adapter");
        owner.context.startActivity(intent);

    }
}
