// Stand-in for WebRTC's video sink: plain replacement so the app runs; the stand-in carries no
// media, so no frame ever reaches a sink and the type only says where a feed would be shown.
package org.webrtc;

/**
 * WebRTC's VideoSink declares onFrame; this one declares nothing.
 */
public interface VideoSink {
}
