/*
 * Opens EventScannerResults for a scanned event, splitting the stored text and passing the first
 * three fields as strings and the remaining ten as ints in one Bundle.
 */
package app.history.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velsavik.qrscanner.barcode.translator.ScanActivities.EventScannerResults;
import d.c.a.a.a.database.ScanClassItem;

/**
 * Expects thirteen fields split on the unit separator: three strings, then ten integers for the
 * keys Year through Minutes and Years through Minutess.
 */
class EventResultClickListener implements View.OnClickListener {

    private final ScanResultAdapter adapter;
    private final ScanClassItem item;

    EventResultClickListener(ScanResultAdapter adapter, ScanClassItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        String data = item.data;
        // Fewer than 13 elements throws ArrayIndexOutOfBoundsException.
        String[] fields = data.split("\u001F", -1);
        Intent intent = new Intent(adapter.context, EventScannerResults.class);
        Bundle bundle = new Bundle();
        bundle.putString("Status", fields[0]);
        bundle.putString("Description", fields[1]);
        bundle.putString("Location", fields[2]);
        // Integer.parseInt throws NumberFormatException on anything that is not a plain decimal
        // integer, including an empty field, so a blank year stops the click before the activity
        // starts.
        bundle.putInt("Year", Integer.parseInt(fields[3]));
        bundle.putInt("Month", Integer.parseInt(fields[4]));
        bundle.putInt("Day", Integer.parseInt(fields[5]));
        bundle.putInt("Hours", Integer.parseInt(fields[6]));
        bundle.putInt("Minutes", Integer.parseInt(fields[7]));
        // Fields 3 to 7 and fields 8 to 12 form two matching groups of five numbers, year through
        // minutes, stored under the singular and the plural keys.
        bundle.putInt("Years", Integer.parseInt(fields[8]));
        bundle.putInt("Months", Integer.parseInt(fields[9]));
        bundle.putInt("Days", Integer.parseInt(fields[10]));
        bundle.putInt("Hourss", Integer.parseInt(fields[11]));
        bundle.putInt("Minutess", Integer.parseInt(fields[12]));
        intent.putExtras(bundle);
        // Added after putExtras, so it sits in the same extras beside the Bundle's keys.
        intent.putExtra("ID", "Value From Scan Adapter");
        adapter.context.startActivity(intent);
    }

}
