/*
 * Forwards a click to AdConfig.handleClick with the detail activity it was given, so the promo
 * link opens from that screen.
 */
package callback;

import android.view.View;

import ads.AdConfig;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.AdviceDetailActivity;

/**
 * AdviceDetailActivity's promo button (qb5): opens the promo link.
 */
public final class PromoClickListener implements View.OnClickListener {
    public final AdviceDetailActivity activity;

    public PromoClickListener(AdviceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AdConfig.handleClick(activity);
    }
}
