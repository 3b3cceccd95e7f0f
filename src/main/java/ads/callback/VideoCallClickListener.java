/*
 * Click handler for VideoCallActivity that passes the activity to AdConfig.handleClick for every
 * kind; both branches make the same call, so kind does not change the result.
 */
package ads.callback;

import android.view.View;

import ads.AdConfig;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.VideoCallActivity;

public final class VideoCallClickListener implements View.OnClickListener {
    public final int kind;
    public final VideoCallActivity activity;

    public VideoCallClickListener(VideoCallActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                AdConfig.handleClick(activity);
                break;
            default:
                AdConfig.handleClick(activity);
        }
    }
}
