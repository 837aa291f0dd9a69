/*
 * Opens ISBNScannerResults for a scanned ISBN item, handing its raw text under "ISBN" and the ID
 * marker pair to StringHelper.putExtrasBundle before the activity starts.
 */
package app.history.adapters;

import android.content.Intent;
import android.view.View;

import com.velsavik.qrscanner.barcode.translator.ScanActivities.ISBNScannerResults;
import d.b.a.text.StringHelper;
import d.c.a.a.a.database.ScanClassItem;

class IsbnResultClickListener implements View.OnClickListener {

    private final ScanResultAdapter adapter;
    private final ScanClassItem item;

    IsbnResultClickListener(ScanResultAdapter adapter, ScanClassItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Passed unsplit; the whole stored text is the value.
        String data = item.data;
        Intent intent = new Intent(adapter.context, ISBNScannerResults.class);
        StringHelper.putExtrasBundle("ISBN", data, intent, "ID", "Value From Scan Adapter");
        adapter.context.startActivity(intent);
    }
}
