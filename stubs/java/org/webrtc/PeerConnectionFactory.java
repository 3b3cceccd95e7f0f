// Stand-in for WebRTC's peer connection factory: plain replacement so the app runs; makes the
// stand-in connection and audio track, no native engine is loaded.
package org.webrtc;

public class PeerConnectionFactory {
    /**
     * WebRTC's createPeerConnection also takes an RTCConfiguration.
     */
    public PeerConnection createPeerConnection(PeerConnection.Observer observer) {
        return new PeerConnection(observer);
    }

    public AudioTrack createAudioTrack() {
        return new AudioTrack();
    }
}
