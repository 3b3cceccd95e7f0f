/*
 * Copies a native ad's advertiser name, body text and social context into three views. It returns
 * whether the ad has a call to action and leaves the caller to act on that result.
 */
package ads.callback;

import android.widget.TextView;

import com.facebook.ads.NativeAd;

public final class NativeAdTextBinder {
    public static boolean bindAdText(final NativeAd nativeAd, final TextView titleView, final TextView bodyView, final TextView socialContextView) {
        titleView.setText(nativeAd.getAdvertiserName());
        bodyView.setText(nativeAd.getAdBodyText());
        socialContextView.setText(nativeAd.getAdSocialContext());
        boolean hasCallToAction = nativeAd.hasCallToAction();
        return hasCallToAction;
    }
}
