package app.history.adapters;

import android.view.View;

import app.scan.HistoryFragment;
import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

/**
 * Toggles between selecting every item and leaving selection mode. The choice is keyed on the
 * shared static selectedCount, which is then set to 1 or 0.
 */
public class SelectAllClickListener2 implements View.OnClickListener {
    public final ScanResultAdapter selection;

    @Override
    public void onClick(View v) {
        ScanResultAdapter selection=this.selection;
        int newCount;
        // A count of 0 selects all items. Any other count clears them, ends selection mode and
        // hides both icons.
        if (ScanResultAdapter.selectedCount == 0) {
            HistoryFragment.scanSelectAllIcon.setImageResource(R.drawable.ic_select_all);
            newCount = 1;
            selection.allChecked=true;
            selection.selectedItems.addAll(selection.items);
            HistoryFragment.scanDeleteIcon.setEnabled(true);
        }
        else{
            newCount = 0;
            selection.showChecked=false;
            HistoryFragment.scanSelectAllIcon.setImageResource(R.drawable.ic_unselect_all);
            HistoryFragment.scanSelectAllIcon.setVisibility(View.GONE);
            selection.allChecked=false;
            selection.selectionMode=false;
            selection.selectedItems.removeAll(selection.items);
            HistoryFragment.scanDeleteIcon.setEnabled(false);
            HistoryFragment.scanDeleteIcon.setVisibility(View.GONE);
        }
        selection.notifyDataSetChanged();
        // selectedCount is static, so this value is shared by every ScanResultAdapter.
        ScanResultAdapter.selectedCount = newCount;
    }

    public SelectAllClickListener2(ScanResultAdapter scanResultAdapter) {
        selection = scanResultAdapter;
    }
}
