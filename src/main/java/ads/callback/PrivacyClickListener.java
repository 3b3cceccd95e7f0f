/*
 * Click handler for the privacy policy screen. Mode 0 acts like the back key by calling
 * onBackPressed. Any other mode null-checks the activity and passes it to AdConfig.handleClick.
 */
package ads.callback;

import android.view.View;

import java.util.Objects;

import ads.AdConfig;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.Privacy_Policy;

public final class PrivacyClickListener implements View.OnClickListener {
    public final Privacy_Policy activity;
    public final int mode;

    public PrivacyClickListener(final Privacy_Policy activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                final Privacy_Policy policyActivity = activity;
                policyActivity.onBackPressed();
                break;
            default:
                final Privacy_Policy privacyPolicyActivity1 = this.activity;
                Objects.requireNonNull(privacyPolicyActivity1);
                AdConfig.handleClick(privacyPolicyActivity1);
        }

    }
}
