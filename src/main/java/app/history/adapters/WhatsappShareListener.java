/*
 * Opens CreateResultsActivity for a created item, passing its raw data unsplit under Data and its
 * own tag string under Id.
 */
package app.history.adapters;

import android.content.Intent;
import android.view.View;

import com.velsavik.qrscanner.barcode.translator.Activities.CreateResultsActivity;
import d.c.a.a.a.database.CreateClassItem;

class WhatsappShareListener implements View.OnClickListener {

    private final HistoryAdapter adapter;
    private final CreateClassItem item;

    WhatsappShareListener(HistoryAdapter adapter, CreateClassItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        String data = item.data;
        Intent intent = new Intent(adapter.context, CreateResultsActivity.class);
        intent.putExtra("Data", data);
        intent.putExtra("Id", "whatsapp");
        // Keys are case-sensitive, so ID and Id are separate; ID holds the create-adapter marker.
        intent.putExtra("ID", "Value From Create Adapter");
        adapter.context.startActivity(intent);
    }
}
