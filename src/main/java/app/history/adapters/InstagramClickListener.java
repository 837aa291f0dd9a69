/*
 * Opens CreateResultsActivity for a row whose stored type is "Instagram", forwarding its data
 * under "Data" with two fixed tags.
 */
package app.history.adapters;

import android.content.Intent;
import android.view.View;

import com.velsavik.qrscanner.barcode.translator.Activities.CreateResultsActivity;

import d.c.a.a.a.database.CreateClassItem;

public class  InstagramClickListener implements View.OnClickListener {

    public final HistoryAdapter owner;
    public final CreateClassItem item;

    public InstagramClickListener(HistoryAdapter owner,CreateClassItem item){
        this.owner = owner;
        this.item = item;

    }

    @Override
    public void onClick(View view) {
        String data = item.data;
        Intent intent = new Intent(owner.context, CreateResultsActivity.class);
        intent.putExtra("Data",data);
        // The "Id" tag is the short "insta" rather than the stored type; the activity receives
        // only this tag, never item.type.
        intent.putExtra("Id","insta");
        intent.putExtra("ID","Value From Create Adapter");
        owner.context.startActivity(intent);

    }
}
