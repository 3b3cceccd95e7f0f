// Stand-in for WebRTC's peer connection: plain replacement so the app runs; no media and no real
// ICE. Descriptions and candidates are only text. The connection turns CONNECTED once both
// descriptions are set and a remote candidate is added, DISCONNECTED when all remote candidates
// are removed again, and reports its own candidates removed when closed. Callbacks run on the
// calling thread.
package org.webrtc;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class PeerConnection {
    public enum IceConnectionState { NEW, CONNECTED, DISCONNECTED, CLOSED }

    public interface Observer {
        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onIceConnectionChange(IceConnectionState state);
    }

    final Observer observer;
    final String id = UUID.randomUUID().toString();
    final List<IceCandidate> localCandidates = new ArrayList<>();
    final Set<String> remoteCandidates = new HashSet<>();
    SessionDescription localDescription, remoteDescription;
    IceConnectionState state = IceConnectionState.NEW;

    PeerConnection(Observer observer) {
        this.observer = observer;
    }

    /**
     * Answers at once on the calling thread and takes no MediaConstraints, unlike WebRTC, whose
     * createOffer(SdpObserver, MediaConstraints) reports later on its own signaling thread.
     */
    public synchronized void createOffer(SdpObserver sdpObserver) {
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, "offer from " + id));
    }

    public synchronized void createAnswer(SdpObserver sdpObserver) {
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, "answer from " + id));
    }

    // Setting the local description "gathers" one candidate of this connection.
    public synchronized void setLocalDescription(SessionDescription description) {
        // Takes no SdpObserver, so no onSetSuccess is reported, unlike WebRTC's
        // setLocalDescription(SdpObserver, SessionDescription).
        localDescription = description;
        IceCandidate candidate = new IceCandidate("audio", 0, "candidate:" + id + " " + localCandidates.size());
        localCandidates.add(candidate);
        observer.onIceCandidate(candidate);
        update();
    }

    public synchronized void setRemoteDescription(SessionDescription description) {
        remoteDescription = description;
        update();
    }

    public synchronized boolean addIceCandidate(IceCandidate candidate) {
        remoteCandidates.add(candidate.sdp);
        update();
        return true;
    }

    public synchronized boolean removeIceCandidates(IceCandidate[] candidates) {
        for (IceCandidate candidate : candidates) {
            remoteCandidates.remove(candidate.sdp);
        }
        update();
        return true;
    }

    public synchronized void getStats(StatsObserver statsObserver) {
        Map<String, String> values = new LinkedHashMap<>();
        values.put("iceConnectionState", state.name());
        values.put("localCandidates", String.valueOf(localCandidates.size()));
        values.put("remoteCandidates", String.valueOf(remoteCandidates.size()));
        statsObserver.onComplete(new StatsReport[]{new StatsReport("transport", values)});
    }

    public synchronized void close() {
        if (state == IceConnectionState.CLOSED) {
            return;
        }
        state = IceConnectionState.CLOSED;
        observer.onIceCandidatesRemoved(localCandidates.toArray(new IceCandidate[0]));
    }

    void update() {
        boolean connected = localDescription != null && remoteDescription != null && !remoteCandidates.isEmpty();
        IceConnectionState next = connected ? IceConnectionState.CONNECTED
                : state == IceConnectionState.CONNECTED ? IceConnectionState.DISCONNECTED : state;
        if (state != IceConnectionState.CLOSED && next != state) {
            state = next;
            observer.onIceConnectionChange(next);
        }
    }
}
