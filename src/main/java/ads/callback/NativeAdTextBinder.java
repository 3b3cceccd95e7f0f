package ads.callback;

import android.widget.TextView;

import com.facebook.ads.NativeAd;

public final class NativeAdTextBinder {
    public static boolean bindAdText(final NativeAd nativeAd, final TextView textView, final TextView textView2, final TextView textView3) {
        // Fills advertiser name, body and social context in that order; the returned flag only
        // reports whether a call to action exists.
        textView.setText(nativeAd.getAdvertiserName());
        textView2.setText(nativeAd.getAdBodyText());
        textView3.setText(nativeAd.getAdSocialContext());
        boolean hasCallToAction = nativeAd.hasCallToAction();
        return hasCallToAction;
    }
}
