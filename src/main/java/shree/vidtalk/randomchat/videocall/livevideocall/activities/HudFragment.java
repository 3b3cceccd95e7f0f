/*
 * Fragment that renders WebRTC stats reports as plain text in one TextView and replaces the whole
 * text on each update.
 */
package shree.vidtalk.randomchat.videocall.livevideocall.activities;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.webrtc.StatsReport;

import java.util.Map;

import shree.vidtalk.randomchat.videocall.livevideocall.R;

/**
 * The call's HUD: the connection's latest stats, one "name: value" line each under its report type.
 */
public class HudFragment extends Fragment {
    public TextView statsView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hud, container, false);
        statsView = view.findViewById(R.id.hud_stat_call);
        return view;
    }

    public void updateStats(StatsReport[] reports) {
        // The text is rebuilt from scratch on each call; for example, a report of type ssrc with
        // bytesSent 100 gives the lines "ssrc" and "bytesSent: 100". onCreateView must have set
        // statsView first.
        StringBuilder text = new StringBuilder();
        for (StatsReport report : reports) {
            text.append(report.type).append('\n');
            for (Map.Entry<String, String> entry : report.values.entrySet()) {
                text.append(entry.getKey()).append(": ").append(entry.getValue()).append('\n');
            }
        }
        statsView.setText(text);
    }
}
