/*
 * Click handler for a grid image that picks the next step from AdConfig.admobShow.
 */
package ads.callback;

import android.content.Intent;
import android.view.View;

import com.facebook.ads.InterstitialAd;

import ads.AdConfig;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.ServerActivity;

/**
 * A grid image's click: opens ServerActivity at once on the Google path, or after the Facebook
 * interstitial that ServerInterstitialListener drives.
 */
public final class RandomItemClickListener implements View.OnClickListener {
    public final RandomImageAdapter adapter;

    public RandomItemClickListener(RandomImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // The "yes" check runs first, so it wins when both substrings are present; this path shows
        // no ad here.
        if (AdConfig.admobShow.contains("yes")) {
            adapter.activity.startActivity(new Intent(adapter.activity, ServerActivity.class));
        } else if (AdConfig.admobShow.contains("no")) {
            // A fresh interstitial is built for unit facebookInter2Ads on every click and replaces
            // the adapter's previous one; ServerActivity is opened from the listener, not here.
            adapter.interstitialAd = new InterstitialAd(adapter.activity, AdConfig.facebookInter2Ads);
            adapter.interstitialAd.loadAd(adapter.interstitialAd.buildLoadAdConfig()
                    .withAdListener(new ServerInterstitialListener(adapter)).build());
        }
    }
}
