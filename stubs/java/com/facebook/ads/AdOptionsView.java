// Stand-in for Facebook Audience Network's ad options view: plain replacement so the app runs; no ads service is contacted.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

// An empty view in the ad choices slot.
public class AdOptionsView extends View {
    public AdOptionsView(Context context, Ad ad, NativeAdLayout layout) {
        super(context);
    }
}
