// Stand-in for WebRTC's stats report: plain replacement so the app runs; a type and named values.
package org.webrtc;

import java.util.Map;

public class StatsReport {
    public final String type;
    /**
     * WebRTC keeps a Value array here, along with an id and a timestamp.
     */
    public final Map<String, String> values;

    public StatsReport(String type, Map<String, String> values) {
        this.type = type;
        this.values = values;
    }
}
