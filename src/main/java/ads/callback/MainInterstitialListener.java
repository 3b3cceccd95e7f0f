package ads.callback;

import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import shree.vidtalk.randomchat.videocall.livevideocall.activities.HomeActivity;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.MainActivity;

/**
 * Drives navigation from MainActivity: the ad is shown as soon as it loads, and Home opens on
 * dismissal or failure, so the user moves on whether or not an ad shows.
 */
public  class MainInterstitialListener implements InterstitialAdListener {

    public final MainActivity activity;

    public MainInterstitialListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
        Log.e(activity.logTag, "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
        Log.e(activity.logTag, "Interstitial ad dismissed.");
        // Home opens only after the ad is closed, not when it is displayed.
        activity.startActivity(new Intent(activity, HomeActivity.class));
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        String str = activity.logTag;
        final StringBuilder sb = new StringBuilder();
        sb.append("Interstitial ad failed to load: ");
        // Logs at error level under the activity's tag, with the ad error message appended to the
        // prefix.
        AdErrorLogger.logAdError(adError, sb, str);
        // A failed load still continues to Home, so ad failures never block the user.
        activity.startActivity(new Intent(activity, HomeActivity.class));
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        Log.d(activity.logTag, "Interstitial ad is loaded and ready to be displayed!");
        // Shows the ad that loaded, not the activity's field, which a later click may have replaced.
        ((InterstitialAd) ad).show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
        Log.d(activity.logTag, "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d(activity.logTag, "Interstitial ad impression logged!");
    }
}
