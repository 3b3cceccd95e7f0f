/*
 * Runs a Facebook interstitial for a list row: the ad shows as soon as it loads, and
 * ServerActivity opens when the ad is dismissed or fails, so the user moves on either way.
 */
package shree.vidtalk.randomchat.videocall.livevideocall.activities;

import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import ads.callback.AdErrorLogger;
import util.MessageBuilder;

/**
 * Interstitial flow for a RandomListActivity row: shows the ad once it loads and opens
 * ServerActivity on dismissal or failure.
 */
public class RandomListInterstitialListener implements InterstitialAdListener {
    public final RandomListActivity activity;

    public RandomListInterstitialListener(RandomListActivity.ItemAdapter itemAdapter) {
        // Only the adapter's activity is kept; it supplies the log tag and the context for
        // starting ServerActivity.
        this.activity = itemAdapter.activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e(activity.logTag, "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e(activity.logTag, "Interstitial ad dismissed.");
        activity.startActivity(new Intent(activity, ServerActivity.class));
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The failure is logged with a prefix built by MessageBuilder, and then the user moves on
        // to ServerActivity as if the ad had been dismissed.
        AdErrorLogger.logAdError(adError, MessageBuilder.start("Interstitial ad failed to load: "), activity.logTag);
        activity.startActivity(new Intent(activity, ServerActivity.class));
    }

    /**
     * Shows the ad at once; the cast requires that this listener is attached to an InterstitialAd.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        ((InterstitialAd) ad).show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
