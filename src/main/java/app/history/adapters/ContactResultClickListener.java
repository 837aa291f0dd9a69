/*
 * Opens ContactScannerResults for a scanned contact by splitting the stored text into fields and
 * copying each one into a Bundle under its own key.
 */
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
        // The -1 limit keeps trailing empty strings, so text with six separators and nothing after
        // the last still yields seven elements, the last one empty, where the default split would
        // drop it.
        String[] fields = data.split("\u001F", -1);
        Intent intent = new Intent(adapter.context, ContactScannerResults.class);
        Bundle bundle = new Bundle();
        bundle.putString("NAME", fields[0]);
        bundle.putString("PHONE", String.valueOf(fields[1]));
        bundle.putString("ADDRESS", fields[2]);
        // Bundle keys are case-sensitive, so "Address" (field 5) and "ADDRESS" (field 2) are two
        // separate entries.
        bundle.putString("Address", fields[5]);
        bundle.putString("TITLE", String.valueOf(fields[3]));
        bundle.putString("ORGANIZATION", String.valueOf(fields[4]));
        bundle.putString("URLS", String.valueOf(fields[6]));
        intent.putExtras(bundle);
        intent.putExtra("ID", "Value From Scan Adapter");
        adapter.context.startActivity(intent);
    }
}
