/*
 * Click handler for RoomActivity that calls handleButtonClick for every kind. Both switch branches
 * do the same thing, so the stored kind never changes the result.
 */
package ads.callback;

import android.view.View;

import shree.vidtalk.randomchat.videocall.livevideocall.activities.RoomActivity;

public final class RoomClickListener implements View.OnClickListener {
    public final int kind;
    public final RoomActivity activity;

    public RoomClickListener(RoomActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                activity.handleButtonClick();
                break;
            default:
                activity.handleButtonClick();
        }
    }
}
