/*
 * Click handler for GenderActivity. Kind 0 calls AdConfig.handleClick, kind 1 bounces the male
 * layout, and any other kind bounces the female layout. Each animation is given a listener that
 * acts once it ends.
 */
package ads.callback;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import ads.AdConfig;
import shree.vidtalk.randomchat.videocall.livevideocall.R;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.GenderActivity;

public final class GenderButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final GenderActivity activity;

    public GenderButtonClickListener(GenderActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                AdConfig.handleClick(activity);
                break;
            case 1: {
                Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.bounce);
                activity.maleLayout.startAnimation(animation);
                // The listener is set just after startAnimation; the animation only advances on
                // later frames, so the end callback still reaches it.
                animation.setAnimationListener(new GenderAnimationEndListener(activity));
                break;
            }
            default: {
                Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.bounce);
                activity.femaleLayout.startAnimation(animation);
                // The female path ends in AdAnimationListener, whereas the male path ends in
                // GenderAnimationEndListener.
                animation.setAnimationListener(new AdAnimationListener(activity));
            }
        }
    }
}
