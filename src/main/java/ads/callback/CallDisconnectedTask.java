/*
 * Reacts to ICE disconnecting by clearing the activity's connected flag and then tearing the call
 * down through disconnect().
 */
package ads.callback;

import android.util.Log;

import shree.vidtalk.randomchat.videocall.livevideocall.activities.LiveCallActivity;

public class CallDisconnectedTask implements Runnable {
    public final LiveCallActivity activity;

    public CallDisconnectedTask(LiveCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LiveCallActivity liveCallActivity = this.activity;
        Log.d("CallLiveActivity", "ICE disconnected");
        // Cleared first, so the flag already reads false while disconnect() runs.
        liveCallActivity.iceConnected = false;
        liveCallActivity.disconnect();
    }
}
