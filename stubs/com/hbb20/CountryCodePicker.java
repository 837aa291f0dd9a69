// Stand-in for hbb20 CountryCodePicker: shows a fixed default country; getFullNumber() gives its dialing code (no carrier number registered).
package com.hbb20;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CountryCodePicker extends RelativeLayout {
    private final String phoneCode = "1";

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView label = new TextView(context);
        label.setText("+" + phoneCode);
        addView(label);
    }

    public String getFullNumber() {
        return phoneCode;
    }
}
