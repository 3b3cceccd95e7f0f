/*
 * Click handler for Exit_Activity: kind 0 finishes the activity, and kind 1 or any other value
 * passes the activity to AdConfig.handleClick.
 */
package ads.callback;

import android.view.View;

import ads.AdConfig;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.Exit_Activity;

public final class ExitFinishClickListener implements View.OnClickListener {
    public final int kind;
    public final Exit_Activity activity;

    public ExitFinishClickListener(Exit_Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // This only finishes; no new activity is started, so the user lands on whatever
                // sits below in the back stack.
                activity.finish();
                break;
            case 1:
                AdConfig.handleClick(activity);
                break;
            default:
                AdConfig.handleClick(activity);
        }
    }
}
