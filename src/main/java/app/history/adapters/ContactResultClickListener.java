package app.history.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velsavik.qrscanner.barcode.translator.ScanActivities.ContactScannerResults;
import d.c.a.a.a.database.ScanClassItem;

/**
 * Expects data as at least seven fields split on the unit separator. Fewer throws
 * ArrayIndexOutOfBoundsException before the activity starts.
 */
class ContactResultClickListener implements View.OnClickListener {

    private final ScanResultAdapter adapter;
    private final ScanClassItem item;

    ContactResultClickListener(ScanResultAdapter adapter, ScanClassItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        String data = item.data;
        String[] data2 = data.split("\u001F", -1);
        Intent intent = new Intent(adapter.context, ContactScannerResults.class);
        Bundle bundle = new Bundle();
        bundle.putString("NAME", data2[0]);
        bundle.putString("PHONE", String.valueOf(data2[1]));
        bundle.putString("ADDRESS", data2[2]);
        // "ADDRESS" (field 2) and "Address" (field 5) are different keys.
        bundle.putString("Address", data2[5]);
        bundle.putString("TITLE", String.valueOf(data2[3]));
        bundle.putString("ORGANIZATION", String.valueOf(data2[4]));
        bundle.putString("URLS", String.valueOf(data2[6]));
        intent.putExtras(bundle);
        intent.putExtra("ID", "Value From Scan Adapter");
        adapter.context.startActivity(intent);
    }
}
