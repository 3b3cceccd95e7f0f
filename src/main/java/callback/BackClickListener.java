package callback;

import android.view.View;

import ads.AdConfig;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.AdviceDetailActivity;

/**
 * AdviceDetailActivity's qb5 promo: opens the promo link.
 */
public final class BackClickListener implements View.OnClickListener {
    public final AdviceDetailActivity activity;

    public BackClickListener(AdviceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AdConfig.handleClick(activity);
    }
}
