/*
 * Handles the two buttons of the age screen, chosen by mode. Mode 0 passes the activity to
 * AdConfig.handleClick. Any other mode checks that a name was typed and shows a warning if not.
 * Otherwise it opens the gender screen, either directly or after an interstitial, depending on
 * AdConfig.admobShow.
 */
package ads.callback;

import android.content.Intent;
import android.view.View;

import com.facebook.ads.InterstitialAd;

import java.util.Objects;

import ads.AdConfig;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.AgeActivity;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.GenderActivity;

public final class AgeClickListener implements View.OnClickListener {
    public final int mode;
    public final AgeActivity activity;

    public AgeClickListener(AgeActivity ageActivity, int mode) {
        this.mode = mode;
        this.activity = ageActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                final AgeActivity ageActivity = this.activity;
                Objects.requireNonNull(ageActivity);
                AdConfig.handleClick(ageActivity);
                break;
            default:
                final AgeActivity ageActivity1 = this.activity;
                // Only an exactly empty string counts as missing, so a name made of spaces passes.
                // Nothing here hides the warning again once it is shown.
                if (ageActivity1.nameInput.getText().toString().equals("")) {
                    ageActivity1.nameWarning.setVisibility(View.VISIBLE);
                } else {
                    // "yes" is tested before "no", and a value holding neither leaves the tap
                    // without effect. On "no" a fresh interstitial replaces the activity's field,
                    // and AgeInterstitialListener receives the load result.
                    if (AdConfig.admobShow.contains("yes")) {
                        ageActivity1.startActivity(new Intent(ageActivity1, GenderActivity.class));
                    } else if (AdConfig.admobShow.contains("no")){
                        ageActivity1.interstitialAd = new InterstitialAd(ageActivity1, AdConfig.facebookInter1Ads);

                        // Create the interstitial ad listener.
                        AgeInterstitialListener interstitialAdListener =
                                new AgeInterstitialListener(ageActivity1);

                        // Set the ad's listener.
                        ageActivity1.interstitialAd.loadAd(
                                ageActivity1.interstitialAd
                                        .buildLoadAdConfig()
                                        .withAdListener(interstitialAdListener)
                                        .build());
                    }

                }
        }
    }
}
