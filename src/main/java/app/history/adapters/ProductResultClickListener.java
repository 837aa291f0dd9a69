/*
 * Opens ProductScannerResults for a scanned product item, handing its raw text under "Key" and the
 * ID marker pair to StringHelper.putExtrasBundle before the activity starts.
 */
package app.history.adapters;

import android.content.Intent;
import android.view.View;

import com.velsavik.qrscanner.barcode.translator.ScanActivities.ProductScannerResults;
import d.b.a.text.StringHelper;
import d.c.a.a.a.database.ScanClassItem;

class ProductResultClickListener implements View.OnClickListener {

    private final ScanResultAdapter adapter;
    private final ScanClassItem item;

    ProductResultClickListener(ScanResultAdapter adapter, ScanClassItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Passed as stored; the whole text is the one value.
        String data = item.data;
        Intent intent = new Intent(adapter.context, ProductScannerResults.class);
        StringHelper.putExtrasBundle("Key", data, intent, "ID", "Value From Scan Adapter");
        adapter.context.startActivity(intent);
    }
}
