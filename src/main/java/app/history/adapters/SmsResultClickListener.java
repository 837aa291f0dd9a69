/*
 * Opens SmsScannerResults for a scanned SMS by splitting the stored text into number and message
 * and passing them under Number and Msg.
 */
package app.history.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velsavik.qrscanner.barcode.translator.ScanActivities.SmsScannerResults;
import d.c.a.a.a.database.ScanClassItem;

/**
 * Expects data as number and message, split on the unit separator.
 */
class SmsResultClickListener implements View.OnClickListener {

    private final ScanResultAdapter adapter;
    private final ScanClassItem item;

    SmsResultClickListener(ScanResultAdapter adapter, ScanClassItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        String data = item.data;
        // The limit keeps an empty message.
        String[] fields = data.split("\u001F", -1);
        Intent intent = new Intent(adapter.context, SmsScannerResults.class);
        Bundle bundle = new Bundle();
        bundle.putString("Number", fields[0]);
        bundle.putString("Msg", fields[1]);
        intent.putExtras(bundle);
        // Set after the Bundle is attached; it holds the fixed scan-adapter marker string.
        intent.putExtra("ID", "Value From Scan Adapter");
        adapter.context.startActivity(intent);
    }
}
