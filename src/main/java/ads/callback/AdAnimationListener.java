/*
 * Decides, when an animation on GenderActivity ends, whether to open PaidNextActivity directly or
 * to show a full-screen interstitial ad first. The choice comes from AdConfig.admobShow. In the ad
 * branch, the ad is built with the activity as context and stored on the activity. It is then
 * loaded with a listener that shows it as soon as it loads. PaidNextActivity is started once the
 * ad is dismissed or fails.
 */
package ads.callback;

import android.content.Intent;
import android.util.Log;
import android.view.animation.Animation;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import ads.AdConfig;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.GenderActivity;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.PaidNextActivity;
import util.MessageBuilder;

public class AdAnimationListener implements Animation.AnimationListener {
    public final GenderActivity activity;


    public AdAnimationListener(GenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // These are substring checks, and "yes" is tested first, so a value containing both words
        // opens the next screen at once; a value containing neither does nothing.
        if (AdConfig.admobShow.contains("yes")) {

            activity.startActivity(new Intent(activity, PaidNextActivity.class));
        } else if (AdConfig.admobShow.contains("no")) {
            // The ad uses the placement id in AdConfig.facebookInter3Ads and is kept in the
            // activity's interstitialAd field; each animation end replaces any earlier ad there.
            activity.interstitialAd = new InterstitialAd(activity, AdConfig.facebookInter3Ads);
            // Set listeners for the Interstitial Ad
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    Log.e(activity.logTag, "Interstitial ad displayed.");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Log.e(activity.logTag, "Interstitial ad dismissed.");
                    // Navigation waits for dismissal, so the next screen opens only after the user
                    // closes the ad.
                    activity.startActivity(new Intent(activity, PaidNextActivity.class));
                }

                @Override
                public void onError(Ad ad, AdError adError) {

                    AdErrorLogger.logAdError(adError, MessageBuilder.start("Interstitial ad failed to load: "), activity.logTag);
                    // An error still moves on to PaidNextActivity, so a failed ad does not leave
                    // the user on this screen.
                    activity.startActivity(new Intent(activity, PaidNextActivity.class));
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    Log.d(activity.logTag, "Interstitial ad is loaded and ready to be displayed!");
                    // Show the ad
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
            };


            // Loading is asynchronous; nothing appears until onAdLoaded fires and calls show().
            activity.interstitialAd.loadAd(activity.interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

        }
    }


}
