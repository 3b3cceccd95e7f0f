/*
 * Handles three buttons of the main screen, chosen by mode. Mode 0 goes to the home screen, either
 * directly or after an interstitial, depending on AdConfig.admobShow. Mode 1 opens a share chooser
 * with a recommendation text. Any other mode opens the privacy policy screen. On the interstitial
 * path, MainInterstitialListener opens the home screen once the ad is dismissed or fails to load.
 */
package ads.callback;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.facebook.ads.InterstitialAd;

import java.util.Objects;

import ads.AdConfig;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.HomeActivity;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.MainActivity;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.Privacy_Policy;

public final class MainButtonListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;

    public MainButtonListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                final MainActivity mainActivity = activity;
                Objects.requireNonNull(mainActivity);
                // "yes" is checked first, so a value holding neither string leaves the tap without
                // effect. On "no" every tap builds a new interstitial that replaces
                // mainActivity.interstitialAd.
                if (AdConfig.admobShow.contains("yes")){
                    mainActivity.startActivity(new Intent(mainActivity, HomeActivity.class));
                }else if (AdConfig.admobShow.contains("no")){
                mainActivity.interstitialAd = new InterstitialAd(mainActivity, AdConfig.facebookInterAds);

                // Create the interstitial ad listener.
                MainInterstitialListener interstitialAdListener =
                        new MainInterstitialListener(mainActivity);

                // Set the ad's listener.
                mainActivity.interstitialAd.loadAd(
                        mainActivity
                                .interstitialAd
                                .buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());}

                break;
            case 1:
                final Activity activity = this.activity;
                Objects.requireNonNull(activity);
                try {
                    // The shared text carries the store listing address built from this app's
                    // package name.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", "ToTok Video Call Guide");
                    intent.putExtra("android.intent.extra.TEXT", "\n" + "Let me recommend you this application" + "\n\n" + "https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\n\n");
                    activity.startActivity(Intent.createChooser(intent, "choose one"));
                    return;
                } catch (Exception e) {
                    return;
                }
            default:
                final Activity activity2 = this.activity;
                Objects.requireNonNull(activity2);
                activity2.startActivity(new Intent(activity2, Privacy_Policy.class));
        }

    }}
