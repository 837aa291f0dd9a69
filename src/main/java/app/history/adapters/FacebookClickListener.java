/*
 * Opens CreateResultsActivity for a row whose stored type is "Facebook", passing its data
 * unchanged under "Data" with two fixed tags.
 */
package app.history.adapters;

import android.content.Intent;
import android.view.View;

import com.velsavik.qrscanner.barcode.translator.Activities.CreateResultsActivity;

import d.c.a.a.a.database.CreateClassItem;

public class FacebookClickListener implements View.OnClickListener {

    public final HistoryAdapter owner;
    public final CreateClassItem item;

    public FacebookClickListener(HistoryAdapter owner,CreateClassItem item){
        this.owner = owner;
        this.item = item;

    }

    @Override
    public void onClick(View view) {
        String data = item.data;
        Intent intent = new Intent(owner.context, CreateResultsActivity.class);
        intent.putExtra("Data",data);
        // Here the "Id" tag equals the stored type string, while "ID" carries the same
        // create-adapter marker as the other row listeners.
        intent.putExtra("Id","Facebook");
        intent.putExtra("ID","Value From Create Adapter");
        owner.context.startActivity(intent);

    }
}
