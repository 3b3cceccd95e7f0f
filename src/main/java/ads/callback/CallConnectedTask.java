/*
 * Handles the point where ICE reaches the connected state for a live call. It marks the activity
 * connected and logs how long the call took to connect. Unless the call is already closed or in
 * error, it then starts a once-per-second statistics poll and sets the feeds to the unswapped
 * layout.
 */
package ads.callback;

import android.util.Log;

import peer.PeerConnectionClient;
import peer.StatsTask;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.LiveCallActivity;

public class CallConnectedTask implements Runnable {
    public final LiveCallActivity activity;
    /**
     * Used only in the first log message; the task does not wait for this delay.
     */
    public final long delayMs;

    public CallConnectedTask(LiveCallActivity activity, long delayMs) {
        this.activity = activity;
        this.delayMs = delayMs;
    }

    @Override
    public void run() {
        LiveCallActivity liveCallActivity = this.activity;
        Log.d("CallLiveActivity", ("ICE connected, delay=" + this.delayMs) + "ms");
        // Set before the closed/error check, so the flag reads true even when the method returns
        // early below.
        liveCallActivity.iceConnected = true;
        Log.i("CallLiveActivity", "Call connected: delay=" + (System.currentTimeMillis() - liveCallActivity.callStartedTimeMs) + "ms");
        PeerConnectionClient client = liveCallActivity.peerConnectionClient;
        // A null client means no peer connection is held, and isError marks a failed call. In
        // either case statistics and the feed layout are left untouched.
        if (client == null || liveCallActivity.isError) {
            Log.w("CallLiveActivity", "Call is connected in closed or error state");
            return;
        }
        try {
            // Runs StatsTask at once (delay 0) and then every 1000 ms on the client's timer.
            // Timer.schedule throws if the timer was cancelled; that is caught and logged so the
            // method still reaches setSwappedFeeds.
            client.statsTimer.schedule(new StatsTask(client), 0, 1000);
        } catch (Exception e) {
            Log.e("PCRTCClient", "Can not schedule statistics timer", e);
        }
        liveCallActivity.setSwappedFeeds(false);
    }
}
