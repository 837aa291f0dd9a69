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
        String[] data2 = data.split("\u001F", -1);
        Intent intent = new Intent(adapter.context, EventScannerResults.class);
        Bundle bundle = new Bundle();
        bundle.putString("Status", data2[0]);
        bundle.putString("Description", data2[1]);
        bundle.putString("Location", data2[2]);
        // Fields 3 to 12 go through Integer.parseInt. A blank or non-numeric field throws
        // NumberFormatException, and the activity never starts.
        bundle.putInt("Year", Integer.parseInt(data2[3]));
        bundle.putInt("Month", Integer.parseInt(data2[4]));
        bundle.putInt("Day", Integer.parseInt(data2[5]));
        bundle.putInt("Hours", Integer.parseInt(data2[6]));
        bundle.putInt("Minutes", Integer.parseInt(data2[7]));
        bundle.putInt("Years", Integer.parseInt(data2[8]));
        bundle.putInt("Months", Integer.parseInt(data2[9]));
        bundle.putInt("Days", Integer.parseInt(data2[10]));
        bundle.putInt("Hourss", Integer.parseInt(data2[11]));
        bundle.putInt("Minutess", Integer.parseInt(data2[12]));
        intent.putExtras(bundle);
        intent.putExtra("ID", "Value From Scan Adapter");
        adapter.context.startActivity(intent);
    }

}
