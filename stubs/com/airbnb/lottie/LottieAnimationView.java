// Stand-in for LottieAnimationView: an ImageView; e() (playAnimation) shows it, no frames are drawn.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void e() {
        setVisibility(VISIBLE);
    }
}
