/*
 * Opens CreateResultsActivity for a telephone row, forwarding its stored data unchanged under
 * "Data" with two fixed tags.
 */
package app.history.adapters;

import android.content.Intent;
import android.view.View;

import com.velsavik.qrscanner.barcode.translator.Activities.CreateResultsActivity;

import d.c.a.a.a.database.CreateClassItem;

public class PhoneClickListener implements View.OnClickListener {

    public final HistoryAdapter owner;
    public final CreateClassItem item;

    public PhoneClickListener(HistoryAdapter owner, CreateClassItem item){
        this.owner = owner;
        this.item = item;

    }

    @Override
    public void onClick(View view) {
        String data = item.data;
        Intent intent = new Intent(owner.context, CreateResultsActivity.class);
        intent.putExtra("Data",data);
        // The stored type "Telephone" maps to the lowercase tag "phone"; extra keys and values are
        // case-sensitive.
        intent.putExtra("Id","phone");
        intent.putExtra("ID","Value From Create Adapter");
        owner.context.startActivity(intent);

    }
}
