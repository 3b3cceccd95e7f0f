// Stand-in for WebRTC's audio track: plain replacement so the app runs; no microphone is opened,
// the track only keeps whether it is enabled.
package org.webrtc;

public class AudioTrack {
    public boolean enabled = true;

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return true;
    }
}
