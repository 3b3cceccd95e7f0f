/*
 * Connecting screen that waits out a short countdown before the room request, then hands off to
 * LiveCallActivity through startCall.
 */
package shree.vidtalk.randomchat.videocall.livevideocall.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import ads.callback.ServerCountdownTimer;

import shree.vidtalk.randomchat.videocall.livevideocall.R;

/**
 * Connecting screen. It counts down, then ServerCountdownTimer asks the room endpoint for a room
 * id and calls startCall, which opens LiveCallActivity for that room.
 */
public class ServerActivity extends Activity {
    public TextView statusText;
    // No screen passes a gender, so every request asks for anyone.
    public String gender = "all";
    public String roomId;
    public Context context;
    public ServerCountdownTimer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);
        context = this;
        statusText = findViewById(R.id.tvStatus);

        // Five seconds in one-second ticks, then the room request.
        timer = new ServerCountdownTimer(this, 5000, 1000);
        // Started after the status view is bound; onDestroy cancels it.
        timer.start();
    }

    @Override
    public void onDestroy() {
        // Leaving during the countdown must not start a call later.
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Opens LiveCallActivity for room, passed as the extra "room". The flags and the run time
     * are unused: the caller passes false and 0.
     */
    public void startCall(String room, boolean commandLineRun, boolean loopback, boolean useValuesFromIntent, int runTimeMs) {
        Intent intent = new Intent(this, LiveCallActivity.class);
        intent.putExtra("room", room);
        // Finishing after starting the call removes this screen, so back from the call does not
        // return to the countdown.
        startActivity(intent);
        finish();
    }
}
