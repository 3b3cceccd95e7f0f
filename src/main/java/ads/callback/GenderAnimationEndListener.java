/*
 * Listener for the end of a gender-screen bounce animation. It reads AdConfig.admobShow to choose
 * the route to VideoCallActivity. When the value contains yes, the call screen opens directly.
 * When it contains no, a Facebook interstitial for the facebookInter3Ads placement is created on
 * GenderActivity.interstitialAd, loaded with an anonymous listener that shows it on load, and the
 * call screen opens after dismissal or on error.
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
import util.MessageBuilder;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.GenderActivity;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.VideoCallActivity;

public class GenderAnimationEndListener implements Animation.AnimationListener  {
    public final GenderActivity activity;

    public GenderAnimationEndListener(GenderActivity activity) {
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
        // Because contains is checked for yes first, a string holding both words takes this
        // branch. A string holding neither skips both branches and nothing happens, and a null
        // value would throw.
        if (AdConfig.admobShow.contains("yes")) {
            activity.startActivity(new Intent(activity, VideoCallActivity.class));
        } else if (AdConfig.admobShow.contains("no")) {
            // The ad is kept in the activity's field, overwriting any earlier instance.
            activity.interstitialAd = new InterstitialAd(activity, AdConfig.facebookInter3Ads);

            // The anonymous listener captures activity and logs under its logTag.
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial ad displayed callback
                    Log.e(activity.logTag, "Interstitial ad displayed.");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback
                    Log.e(activity.logTag, "Interstitial ad dismissed.");
                    // The call screen starts only after the user closes the ad.
                    activity.startActivity(new Intent(activity, VideoCallActivity.class));
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                    AdErrorLogger.logAdError(adError, MessageBuilder.start("Interstitial ad failed to load: "), activity.logTag);
                    // Errors also lead to the call screen, so a failed load never blocks the user.
                    activity.startActivity(new Intent(activity, VideoCallActivity.class));
                }

                // Showing inside onAdLoaded means the ad appears as soon as the load completes,
                // with no separate show step elsewhere.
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

            // Load an interstitial ad
            activity.interstitialAd.loadAd(
                    activity.interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
        }
    }
}
