/*
 * Opens EmailScannerResults for a scanned email by splitting the stored text into three parts and
 * passing them under Address, Subject and Body.
 */
package app.history.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velsavik.qrscanner.barcode.translator.ScanActivities.EmailScannerResults;
import d.c.a.a.a.database.ScanClassItem;

/**
 * Expects data as address, subject and body, split on the unit separator.
 */
class EmailResultClickListener implements View.OnClickListener {

    private final ScanResultAdapter adapter;
    private final ScanClassItem item;

    EmailResultClickListener(ScanResultAdapter adapter, ScanClassItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        String data = item.data;
        // The -1 limit keeps trailing empty strings, so an address and subject followed by a final
        // separator give three parts, the last empty, where the default split would give two and
        // fail at fields[2].
        String[] fields = data.split("\u001F", -1);
        Intent intent = new Intent(adapter.context, EmailScannerResults.class);
        Bundle bundle = new Bundle();
        bundle.putString("Address", fields[0]);
        bundle.putString("Subject", fields[1]);
        bundle.putString("Body", fields[2]);
        intent.putExtras(bundle);
        intent.putExtra("ID", "Value From Scan Adapter");
        adapter.context.startActivity(intent);
    }
}
