/*
 * A Runnable that passes a batch of ICE candidates for removal to the live call's peer connection.
 * It reads peerConnectionClient only when run, and it logs and drops the batch if no client exists
 * yet. Otherwise it queues one RemoveIceCandidatesTask on the client's executor, carrying the
 * whole array.
 */
package ads.callback;

import android.util.Log;

import org.webrtc.IceCandidate;

import peer.PeerConnectionClient;
import peer.RemoveIceCandidatesTask;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.LiveCallActivity;

public class IceCandidateRemover implements Runnable {

    public final IceCandidate[] candidates;
    public final LiveCallActivity activity;

    public IceCandidateRemover(LiveCallActivity activity, IceCandidate[] candidates) {
        this.activity = activity;
        this.candidates = candidates;
    }

    @Override
    public void run() {
        PeerConnectionClient client = activity.peerConnectionClient;
        if (client == null) {
            Log.e("CallLiveActivity", "Received ICE candidate removals for a non-initialized peer connection.");
        } else {
            // Hand the removals to the peer connection's executor
            client.executor.execute(new RemoveIceCandidatesTask(client, candidates));
        }
    }


}
