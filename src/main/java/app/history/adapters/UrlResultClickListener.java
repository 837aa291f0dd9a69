/*
 * Opens UrlScannerResults with a URL string given at construction, packed into a Bundle under Url;
 * unlike the other scan listeners, it holds the text itself and not a scan item.
 */
package app.history.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velsavik.qrscanner.barcode.translator.ScanActivities.UrlScannerResults;

class UrlResultClickListener implements View.OnClickListener {

    private final ScanResultAdapter adapter;
    private final String url;

    UrlResultClickListener(ScanResultAdapter adapter, String url) {
        this.adapter = adapter;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, UrlScannerResults.class);
        Bundle bundle = new Bundle();
        bundle.putString("Url", url);
        intent.putExtras(bundle);
        // Added after putExtras, beside the Url key.
        intent.putExtra("ID", "Value From Scan Adapter");
        adapter.context.startActivity(intent);
    }
}
