// Stand-in for Facebook Audience Network's interstitial ad: plain replacement so the app runs; no ads service is contacted.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    public final String placementId;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public InterstitialLoadAdConfig buildLoadAdConfig() {
        return new InterstitialLoadAdConfig();
    }

    // After a short delay on the main looper: loaded for a placement id, a no-fill error for none.
    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        handler.postDelayed(() -> {
            if (placementId != null && !placementId.isEmpty()) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, AdError.NO_FILL);
            }
        }, 100);
    }

    // Shows the ad; there is nothing to look at, so it is dismissed right after.
    public void show() {
        // Never calls onLoggingImpression or onAdClicked, unlike Audience Network, which reports
        // the impression once the ad is shown.
        listener.onInterstitialDisplayed(this);
        handler.post(() -> listener.onInterstitialDismissed(this));
    }

    // The load config is its own builder.
    public static class InterstitialLoadAdConfig {
        public InterstitialAdListener listener;

        public InterstitialLoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return this;
        }
    }
}
