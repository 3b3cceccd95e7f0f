/*
 * Drives the Facebook interstitial shown from AgeActivity. The ad is displayed as soon as it
 * loads, and the user moves on to GenderActivity either when the ad is dismissed or when loading
 * fails, so the flow continues whether or not an ad appears. The other callbacks only log, using
 * the activity's className as the tag.
 */
package ads.callback;

import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import shree.vidtalk.randomchat.videocall.livevideocall.activities.AgeActivity;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.GenderActivity;

import util.MessageBuilder;

public class AgeInterstitialListener implements InterstitialAdListener {
    public final AgeActivity activity;

    public AgeInterstitialListener(AgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
        Log.e(activity.className, "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
        Log.e(activity.className, "Interstitial ad dismissed.");
        // Navigation waits for dismissal rather than display, so the ad covers the screen until
        // the user closes it; the age activity is not finished here and stays in the back stack.
        activity.startActivity(new Intent(activity, GenderActivity.class));
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        AdErrorLogger.logAdError(adError, MessageBuilder.start("Interstitial ad failed to load: "), activity.className);
        // The error path also advances, so a failed or unavailable ad never leaves the user stuck
        // on the age screen.
        activity.startActivity(new Intent(activity, GenderActivity.class));
    }

    /**
     * The cast assumes this listener is attached to an InterstitialAd; any other Ad type would
     * throw ClassCastException when it loads.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        Log.d(activity.className, "Interstitial ad is loaded and ready to be displayed!");
        // Show the ad
        ((InterstitialAd) ad).show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
        Log.d(activity.className, "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d(activity.className, "Interstitial ad impression logged!");
    }
}
