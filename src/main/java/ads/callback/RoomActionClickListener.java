/*
 * Click handler for RoomActivity. Kind 0 passes the activity to AdConfig.handleClick, while kind 1
 * and every other value call activity.handleButtonClick, so only kind 0 behaves differently.
 */
package ads.callback;

import android.view.View;

import ads.AdConfig;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.RoomActivity;

public final class RoomActionClickListener implements View.OnClickListener {
    public final int kind;
    public final RoomActivity activity;

    public RoomActionClickListener(RoomActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                AdConfig.handleClick(activity);
                break;
            case 1:
                activity.handleButtonClick();
                break;
            default:
                activity.handleButtonClick();
        }
    }
}
