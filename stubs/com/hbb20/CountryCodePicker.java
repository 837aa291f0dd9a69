// Stand-in for hbb20 CountryCodePicker: shows the chosen country's "+code"; tapping it offers the countries
// (libphonenumber's supported regions with their dialling codes), the device's country chosen first;
// getFullNumber() gives the chosen dialling code (no carrier number registered).
package com.hbb20;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class CountryCodePicker extends RelativeLayout {
    private final PhoneNumberUtil numbers = PhoneNumberUtil.getInstance();
    private final List<String> regions = new ArrayList<>(numbers.getSupportedRegions());
    private final TextView label;
    private String phoneCode;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    /**
     * Layout attributes are not read, so a default country set in XML has no effect.
     */
    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        regions.sort(Comparator.comparing(this::countryName));
        label = new TextView(context);
        addView(label);
        String device = Resources.getSystem().getConfiguration().getLocales().get(0).getCountry();
        choose(regions.contains(device) ? device : regions.get(0));
        setOnClickListener(v -> {
            String[] names = new String[regions.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = countryName(regions.get(i)) + " +" + numbers.getCountryCodeForRegion(regions.get(i));
            }
            // A plain list with no search field, unlike the hbb20 country dialog.
            new AlertDialog.Builder(context).setItems(names, (dialog, which) -> choose(regions.get(which))).show();
        });
    }

    private String countryName(String region) {
        return new Locale("", region).getDisplayCountry();
    }

    private void choose(String region) {
        phoneCode = String.valueOf(numbers.getCountryCodeForRegion(region));
        label.setText("+" + phoneCode);
    }

    public String getFullNumber() {
        return phoneCode;
    }
}
