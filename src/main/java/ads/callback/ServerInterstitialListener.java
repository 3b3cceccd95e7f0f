package ads.callback;

import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import shree.vidtalk.randomchat.videocall.livevideocall.activities.ServerActivity;

/**
 * Interstitial flow for RandomImageAdapter: shows the ad once it loads and opens ServerActivity on
 * dismissal or failure.
 */
public  class ServerInterstitialListener implements InterstitialAdListener {

    public final RandomImageAdapter owner;

    public ServerInterstitialListener(RandomImageAdapter mRandomImageAdapter) {
        this.owner = mRandomImageAdapter;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
        Log.e(owner.tag, "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
        Log.e(owner.tag, "Interstitial ad dismissed.");
        // Navigation happens only after the ad closes, not when it is displayed.
        owner.activity.startActivity(new Intent(owner.activity, ServerActivity.class));
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        String str = owner.tag;
        final StringBuilder sb = new StringBuilder();
        sb.append("Interstitial ad failed to load: ");
        AdErrorLogger.logAdError(adError, sb, str);
        // A failed load still opens ServerActivity, so the user is never stuck on the list.
        owner.activity.startActivity(new Intent(owner.activity, ServerActivity.class));

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        Log.d(owner.tag, "Interstitial ad is loaded and ready to be displayed!");
        // Shows the ad that loaded, not owner.interstitialAd, which a later tap may have replaced.
        ((InterstitialAd) ad).show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
        Log.d(owner.tag, "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d(owner.tag, "Interstitial ad impression logged!");
    }
}
