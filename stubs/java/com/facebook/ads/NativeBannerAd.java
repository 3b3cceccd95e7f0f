// Stand-in for Facebook Audience Network's native banner ad: plain replacement so the app runs; no ads service is contacted.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View adView, MediaView iconView, List<View> clickableViews) {
        // Ignores adView and iconView, where Audience Network fills the icon view.
        register(clickableViews);
    }
}
