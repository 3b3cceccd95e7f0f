// Stand-in for WebRTC's stats observer: plain replacement so the app runs; receives a connection's
// reports.
package org.webrtc;

public interface StatsObserver {
    void onComplete(StatsReport[] reports);
}
