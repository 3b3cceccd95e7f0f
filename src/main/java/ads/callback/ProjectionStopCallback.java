/*
 * Handles the end of a live call's screen capture. When the projection stops, it shows a short
 * error toast and posts the activity's error handler to the UI thread with a permission-revoked
 * message.
 */
package ads.callback;

import android.media.projection.MediaProjection;
import android.widget.Toast;

import shree.vidtalk.randomchat.videocall.livevideocall.activities.LiveCallActivity;

public class ProjectionStopCallback extends MediaProjection.Callback {
    public final LiveCallActivity activity;

    public ProjectionStopCallback(LiveCallActivity liveCallActivity) {
        this.activity = liveCallActivity;
    }

    @Override
    public void onStop() {
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, "Error", 0).show();
        LiveCallActivity liveCallActivity = this.activity;
        liveCallActivity.runOnUiThread(new LiveCallActivity.ErrorRunnable(liveCallActivity, "User revoked permission to capture the screen."));
    }
}
