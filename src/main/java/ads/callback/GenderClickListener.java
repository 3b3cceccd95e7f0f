/*
 * Click handler for GenderActivity. Kind 0 calls AdConfig.handleClick, and every other kind
 * bounces allLayout, after which GenderAnimationEndAdListener uses AdConfig.admobShow to decide
 * whether an interstitial comes before the video call screen.
 */
package ads.callback;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import ads.AdConfig;
import shree.vidtalk.randomchat.videocall.livevideocall.R;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.GenderActivity;

public final class GenderClickListener implements View.OnClickListener {
    public final int kind;
    public final GenderActivity activity;

    public GenderClickListener(GenderActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                AdConfig.handleClick(activity);
                break;
            default: {
                Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.bounce);
                activity.allLayout.startAnimation(animation);
                // Navigation happens in the end callback, so the bounce finishes before any screen
                // change or ad load.
                animation.setAnimationListener(new GenderAnimationEndAdListener(activity));
            }
        }
    }
}
