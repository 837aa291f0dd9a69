/*
 * Opens TextScannerResults for a scanned text item, handing its raw text under "Key" and the ID
 * marker pair to StringHelper.putExtrasBundle before the activity starts.
 */
package app.history.adapters;

import android.content.Intent;
import android.view.View;

import com.velsavik.qrscanner.barcode.translator.ScanActivities.TextScannerResults;
import d.b.a.text.StringHelper;
import d.c.a.a.a.database.ScanClassItem;

class TextResultClickListener implements View.OnClickListener {

    private final ScanResultAdapter adapter;
    private final ScanClassItem item;

    TextResultClickListener(ScanResultAdapter adapter, ScanClassItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Passed as stored, with no splitting or parsing.
        String data = item.data;
        Intent intent = new Intent(adapter.context, TextScannerResults.class);
        StringHelper.putExtrasBundle("Key", data, intent, "ID", "Value From Scan Adapter");
        adapter.context.startActivity(intent);
    }
}
