/*
 * Opens WifiScannerResults for a scanned Wi-Fi row: its stored data is split into network name,
 * password and security type, which go into the intent as separate Bundle extras along with a
 * scan-adapter source marker.
 */
package app.history.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velsavik.qrscanner.barcode.translator.ScanActivities.WifiScannerResults;

import d.c.a.a.a.database.ScanClassItem;

public class WifiScanClickListener implements View.OnClickListener {


    public final ScanResultAdapter owner;
    public final ScanClassItem item;


    public WifiScanClickListener(ScanResultAdapter owner,ScanClassItem item){
        this.owner = owner;
        this.item = item;

    }

    @Override
    public void onClick(View view) {
        String data = item.data;
        // data must hold at least three fields (ssid, password, type), or the indexing below throws.
        String  [] splitData = data.split("\u001F", -1);
        Intent intent = new Intent(owner.context, WifiScannerResults.class);

        Bundle bundle = new Bundle();
        // The -1 limit keeps trailing empty fields, so a name followed by two separators and
        // nothing else splits into "Home", "" and "", and an empty password still yields three
        // entries.
        bundle.putString("Ssid", splitData[0]);
        bundle.putString("Password", splitData[1]);
        bundle.putString("Type",splitData[2]);
        intent.putExtras(bundle);
        intent.putExtra("ID","Value From Scan Adapter");
        owner.context.startActivity(intent);

    }



}
