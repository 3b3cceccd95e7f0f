/*
 * Completion callback for a review task that logs "Complete" at error level whatever the task's
 * outcome; the constructor ignores the activity passed in.
 */
package ads.callback;

import android.util.Log;

import shree.vidtalk.randomchat.videocall.livevideocall.activities.VideoCallActivity;
import tasks.OnCompleteListener;
import tasks.PendingTask;

public class ReviewCompleteListener implements OnCompleteListener<Void> {
    public ReviewCompleteListener(VideoCallActivity videoCallActivity) {
    }

    @Override
    public void onComplete(PendingTask task) {
        Log.e("Review App", "Complete");
    }
}
