// Stand-in for WebRTC's SDP observer: plain replacement so the app runs; receives the offer or
// answer a connection creates.
package org.webrtc;

public interface SdpObserver {
    /**
     * WebRTC's SdpObserver also has onSetSuccess and failure callbacks; this one has neither.
     */
    void onCreateSuccess(SessionDescription description);
}
