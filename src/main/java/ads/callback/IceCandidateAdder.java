/*
 * A Runnable that hands one received ICE candidate to the live call's peer connection. The client
 * is read from the activity when run() executes, not when the task is built. If no client exists
 * by then, the candidate is logged and dropped.
 */
package ads.callback;

import android.util.Log;

import org.webrtc.IceCandidate;

import peer.AddIceCandidateTask;
import peer.PeerConnectionClient;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.LiveCallActivity;

public class IceCandidateAdder implements Runnable {
    public final LiveCallActivity activity;
    public final IceCandidate candidate;

    public IceCandidateAdder(LiveCallActivity activity, IceCandidate candidate) {
        this.activity = activity;
        this.candidate = candidate;
    }

    @Override
    public void run() {
        PeerConnectionClient client = activity.peerConnectionClient;
        if (client == null) {
            Log.e("CallLiveActivity", "Received ICE candidate for a non-initialized peer connection.");
        } else {
            // Hand the candidate to the peer connection's executor
            client.executor.execute(new AddIceCandidateTask(client, candidate));
        }
    }
}
