/*
 * One click listener serves six screens. Each constructor stores its target and a fixed mode
 * number, and onClick casts target back according to that mode. Modes 0 to 2 pass the activity to
 * AdConfig.handleClick. Mode 3 shows or hides the call and HUD fragments of a live call. Mode 4
 * either opens the server screen or first loads an interstitial, depending on AdConfig.admobShow.
 * Mode 5 reaches the default branch and toggles the microphone of a video call fragment.
 */
package ads.callback;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.view.View;

import com.facebook.ads.InterstitialAd;

import java.util.Objects;

import ads.AdConfig;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.AdviceListActivity;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.AgeActivity;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.HomeActivity;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.LiveCallActivity;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.RandomListActivity;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.RandomListInterstitialListener;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.ServerActivity;
import videocall.ui.VideoCallFragment;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Only a constructor sets this, and it must match the runtime type of target, or the cast in
     * onClick throws ClassCastException.
     */
    public final int mode;
    public final Object target;

    public ActivityClickListener(RandomListActivity.ItemAdapter paramItemAdapter) {
        mode = 4;
        target = paramItemAdapter;
    }

    public ActivityClickListener(LiveCallActivity activity) {
        mode = 3;
        target = activity;
    }

    public ActivityClickListener(HomeActivity homeActivity) {
        mode = 2;
        target = homeActivity;
    }

    public ActivityClickListener(AgeActivity ageActivity) {
        mode = 1;
        target = ageActivity;
    }

    public ActivityClickListener(AdviceListActivity adviceListActivity) {
        mode = 0;
        target = adviceListActivity;
    }


    public ActivityClickListener(VideoCallFragment video) {
        mode = 5;
        this.target = video;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                final AdviceListActivity adviceListActivity = (AdviceListActivity) target;
                // A listener built with null throws NullPointerException here, before
                // AdConfig.handleClick runs.
                Objects.requireNonNull(adviceListActivity);
                AdConfig.handleClick(adviceListActivity);
            break;
            case 1:
                final AgeActivity ageActivity = (AgeActivity) target;
                Objects.requireNonNull(ageActivity);
                AdConfig.handleClick(ageActivity);

            break;
            case 2:
                final HomeActivity homeActivity = (HomeActivity) target;
                Objects.requireNonNull(homeActivity);
                AdConfig.handleClick(homeActivity);

            break;
            case 3:
                final LiveCallActivity liveCallActivity1 = (LiveCallActivity) target;

                // Taps do nothing unless iceConnected is true and callFragment is added to the
                // fragment manager.
                if (!liveCallActivity1.iceConnected || !liveCallActivity1.callFragment.isAdded()) {

                } else {
                    // XOR with true flips the flag, so false becomes true and true becomes false.
                    // The flip happens before the transaction is built, so both fragments follow
                    // the new value.
                    liveCallActivity1.controlsVisible = true ^ liveCallActivity1.controlsVisible;
                    final FragmentTransaction beginTransaction = liveCallActivity1.getFragmentManager().beginTransaction();
                    if (liveCallActivity1.controlsVisible) {
                        beginTransaction.show(liveCallActivity1.callFragment);
                        beginTransaction.show(liveCallActivity1.hudFragment);
                    } else {
                        beginTransaction.hide(liveCallActivity1.callFragment);
                        beginTransaction.hide(liveCallActivity1.hudFragment);
                    }
                    // Both fragments change in one committed transaction with a fade, so they
                    // appear or disappear together.
                    beginTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    beginTransaction.commit();
                }
                break;
            case 4:
                RandomListActivity.ItemAdapter itemAdapter = (RandomListActivity.ItemAdapter) target;
                Objects.requireNonNull(itemAdapter);

                // admobShow is tested for "yes" before "no", so a value holding both opens the
                // server screen at once. A value holding neither makes the tap do nothing.
                if (AdConfig.admobShow.contains("yes")) {
                    itemAdapter.activity.startActivity(new Intent(itemAdapter.activity, ServerActivity.class));
                } else if (AdConfig.admobShow.contains("no")){
                    // Every tap builds a new interstitial that replaces the activity's field.
                    // RandomListInterstitialListener receives the load result.
                    itemAdapter.activity.interstitialAd  = new InterstitialAd(itemAdapter.activity, AdConfig.facebookInter2Ads);

                    // Create the interstitial ad listener.
                    RandomListInterstitialListener interstitialAdListener =
                            new RandomListInterstitialListener(itemAdapter);
                    // Set the ad's listener.
                    itemAdapter.activity.interstitialAd.loadAd(
                            itemAdapter.activity.interstitialAd
                                    .buildLoadAdConfig()
                                    .withAdListener(interstitialAdListener)
                                    .build());
                }
                break;
            default:
                // Mode 5 lands here, and so would any mode no constructor sets, failing this cast.
                VideoCallFragment videoCallFragment = (VideoCallFragment) target;
                // The button is fully opaque when toggleMic returns true and dimmed to 0.3 when it
                // returns false.
                videoCallFragment.micButton.setAlpha(videoCallFragment.callControls.toggleMic() ? 1.0F : 0.3F);
                break;
        }
    }


}
