/*
 * Timer task that asks the connection for its stats and passes the reports to the HUD.
 */
package peer;

import java.util.TimerTask;

import shree.vidtalk.randomchat.videocall.livevideocall.activities.LiveCallActivity;

/**
 * Runs on the client's stats timer: asks the connection for its stats and shows them in the HUD.
 */
public class StatsTask extends TimerTask {
    public final PeerConnectionClient client;

    public StatsTask(PeerConnectionClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        LiveCallActivity activity = client.activity;
        // The stats callback is not on the UI thread, so the HUD update is posted there;
        // peerConnection must already exist.
        client.peerConnection.getStats(reports -> activity.runOnUiThread(() -> activity.hudFragment.updateStats(reports)));
    }
}
