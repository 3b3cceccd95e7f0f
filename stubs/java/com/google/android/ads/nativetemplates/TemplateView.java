// Stand-in for Google Mobile Ads' native template view: plain replacement so the app runs; no ads service is contacted.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TemplateView extends FrameLayout {
    public final TextView headline;
    public w2.a_2 styles;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headline = new TextView(context);
        addView(headline);
    }

    public void setStyles(w2.a_2 styles) {
        this.styles = styles;
    }

    public void setNativeAd(j3.b_2 ad) {
        // Only the headline is shown, where the real template fills every field.
        headline.setText(ad.headline);
    }
}
