/*
 * Runnable that drops a batch of remote ICE candidates from the client's connection, which connect
 * must already have created.
 */
package peer;

import org.webrtc.IceCandidate;

/**
 * Removes remote candidates from the connection; runs on the client's executor.
 */
public class RemoveIceCandidatesTask implements Runnable {
    public final PeerConnectionClient client;
    public final IceCandidate[] candidates;

    public RemoveIceCandidatesTask(PeerConnectionClient client, IceCandidate[] candidates) {
        this.client = client;
        this.candidates = candidates;
    }

    @Override
    public void run() {
        client.peerConnection.removeIceCandidates(candidates);
    }
}
