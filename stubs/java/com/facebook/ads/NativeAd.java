// Stand-in for Facebook Audience Network's native ad: plain replacement so the app runs; no ads service is contacted.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View adView, MediaView mediaView, MediaView iconView, List<View> clickableViews) {
        // Ignores adView, mediaView and iconView, where Audience Network fills the media and icon
        // views.
        register(clickableViews);
    }
}
