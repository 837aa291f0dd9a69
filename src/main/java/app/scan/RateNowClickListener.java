/*
 * Handles a click by building a view intent for the store details page of whichever package is
 * running, so each build points at its own listing, and passing that intent to the settings
 * fragment.
 */
package app.scan;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's store page, built from the running package name like the invite link.
 */
public class RateNowClickListener implements View.OnClickListener {
    public final SettingsFragment settingsFragment;
    public RateNowClickListener(final SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }
    @Override
    public void onClick(View v) {
        Intent rate = new Intent(Intent.ACTION_VIEW);
        rate.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + settingsFragment.g().getPackageName()));
        settingsFragment.y0(rate);
    }
}
