// Stand-in for WebRTC's session description: plain replacement so the app runs; the description
// names its connection and describes no media.
package org.webrtc;

public class SessionDescription {
    /**
     * WebRTC's Type also has PRANSWER.
     */
    public enum Type { OFFER, ANSWER }

    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }
}
