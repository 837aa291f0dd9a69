package app.history.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velsavik.qrscanner.barcode.translator.ScanActivities.EmailScannerResults;
import d.c.a.a.a.database.ScanClassItem;

/**
 * Expects data as "address,subject,body". A body containing a comma keeps only the text before it.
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
        // "a@b,subj," splits to two elements because the trailing empty field is dropped, so index
        // 2 throws.
        String[] data2 = data.split(",");
        Intent intent = new Intent(adapter.context, EmailScannerResults.class);
        Bundle bundle = new Bundle();
        bundle.putString("Address", data2[0]);
        bundle.putString("Subject", data2[1]);
        bundle.putString("Body", data2[2]);
        intent.putExtras(bundle);
        intent.putExtra("ID", "Value From Scan Adapter");
        adapter.context.startActivity(intent);
    }
}
