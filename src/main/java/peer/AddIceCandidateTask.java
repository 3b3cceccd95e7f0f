/*
 * Runnable that hands one remote ICE candidate to the client's connection; peerConnection must
 * already exist, which holds once connect's creation task has run on the same executor.
 */
package peer;

import org.webrtc.IceCandidate;

/**
 * Adds a remote candidate to the connection; runs on the client's executor.
 */
public class AddIceCandidateTask implements Runnable {
    public final PeerConnectionClient client;
    public final IceCandidate candidate;

    public AddIceCandidateTask(PeerConnectionClient client, IceCandidate candidate) {
        this.client = client;
        this.candidate = candidate;
    }

    @Override
    public void run() {
        client.peerConnection.addIceCandidate(candidate);
    }
}
