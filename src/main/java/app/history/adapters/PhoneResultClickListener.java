/*
 * Opens PhoneScannerResults for a scanned phone item, handing its raw text under "Phone" and the
 * ID marker pair to StringHelper.putExtrasBundle before the activity starts.
 */
package app.history.adapters;

import android.content.Intent;
import android.view.View;

import com.velsavik.qrscanner.barcode.translator.ScanActivities.PhoneScannerResults;
import d.b.a.text.StringHelper;
import d.c.a.a.a.database.ScanClassItem;

class PhoneResultClickListener implements View.OnClickListener {

    private final ScanResultAdapter adapter;
    private final ScanClassItem item;

    PhoneResultClickListener(ScanResultAdapter adapter, ScanClassItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Passed as stored, with no splitting or parsing.
        String data = item.data;
        Intent intent = new Intent(adapter.context, PhoneScannerResults.class);
        StringHelper.putExtrasBundle("Phone", data, intent, "ID", "Value From Scan Adapter");
        adapter.context.startActivity(intent);
    }
}
