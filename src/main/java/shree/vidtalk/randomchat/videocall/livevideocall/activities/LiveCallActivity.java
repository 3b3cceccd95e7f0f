/*
 * Hosts one call. It wires the two renderers and the control and HUD fragments, may ask for screen
 * capture first, then builds a PeerConnectionClient for the "room" extra and connects. Every exit
 * path, whether finish, destroy, a peer "bye" or an error, goes through disconnect. disconnect
 * closes the client and stops any projection before really finishing. The mic control acts through
 * the client, so it changes nothing before startCall.
 */
package shree.vidtalk.randomchat.videocall.livevideocall.activities;

import android.app.Activity;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.widget.Toast;

import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoSink;

import ads.callback.ActivityClickListener;
import ads.callback.ActivityFinisher;
import ads.callback.ProjectionStopCallback;
import dialog.ExitDialog;
import peer.PeerConnectionClient;
import shree.vidtalk.randomchat.videocall.livevideocall.R;
import videocall.ui.VideoCallFragment;

/**
 * The two-party call for the room in extra "room". The local feed fills the screen until the call
 * connects, then the remote one does; a tap on it shows or hides the controls and the HUD.
 * Finishing the activity ends the call.
 */
public class LiveCallActivity extends Activity implements VideoCallFragment.CallControls {
    public static final String EXTRA_SCREENCAPTURE = "screencapture";
    /**
     * Request code that onActivityResult uses to recognise the screen-capture permission result.
     */
    static final int CAPTURE_PERMISSION_REQUEST_CODE = 1;

    public PeerConnectionClient peerConnectionClient;
    public VideoCallFragment callFragment;
    public HudFragment hudFragment;
    public SurfaceViewRenderer fullscreenRenderer;
    public SurfaceViewRenderer pipRenderer;
    public VideoSink localSink;
    public VideoSink remoteSink;
    MediaProjection mediaProjection;
    ProjectionStopCallback projectionCallback;
    /**
     * isError is set once by ErrorRunnable, so later errors are ignored.
     */
    public boolean controlsVisible = true;
    public boolean iceConnected;
    public boolean isError;
    boolean micEnabled = true;
    /**
     * Set in startCall and read on the executor to report how long the connection took.
     */
    public long callStartedTimeMs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_call);
        fullscreenRenderer = findViewById(R.id.fullscreen_video_view);
        pipRenderer = findViewById(R.id.pip_video_view);
        fullscreenRenderer.setOnClickListener(new ActivityClickListener(this));
        callFragment = (VideoCallFragment) getFragmentManager().findFragmentById(R.id.call_fragment);
        hudFragment = (HudFragment) getFragmentManager().findFragmentById(R.id.hud_fragment);
        // Starts swapped, so the local feed fills the screen until the call connects.
        setSwappedFeeds(true);
        if (getIntent().getBooleanExtra(EXTRA_SCREENCAPTURE, false)) {
            MediaProjectionManager manager = getSystemService(MediaProjectionManager.class);
            // The call waits for the permission result; startCall then runs from onActivityResult.
            startActivityForResult(manager.createScreenCaptureIntent(), CAPTURE_PERMISSION_REQUEST_CODE);
        } else {
            startCall();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != CAPTURE_PERMISSION_REQUEST_CODE) {
            return;
        }
        // A refused request gives a null projection, which ends the call with an error instead of
        // starting it.
        mediaProjection = getSystemService(MediaProjectionManager.class).getMediaProjection(resultCode, data);
        if (mediaProjection == null) {
            new ErrorRunnable(this, "Screen capture permission was not granted.").run();
            return;
        }
        projectionCallback = new ProjectionStopCallback(this);
        // A null handler makes the callback run on the calling thread's looper.
        mediaProjection.registerCallback(projectionCallback, null);
        startCall();
    }

    void startCall() {
        // Stamped before connecting, so the delay reported in onIceConnectionChange covers the
        // join, the signalling and ICE.
        callStartedTimeMs = System.currentTimeMillis();
        peerConnectionClient = new PeerConnectionClient(this, getIntent().getStringExtra("room"));
        peerConnectionClient.connect();
    }

    // Swapped: the local feed on the full screen, unmirrored, and the remote one in the corner.
    public void setSwappedFeeds(boolean swapped) {
        // When swapped is true, fullscreenRenderer gets the local feed with mirroring on and
        // pipRenderer gets the remote feed unmirrored; false reverses both.
        localSink = swapped ? fullscreenRenderer : pipRenderer;
        remoteSink = swapped ? pipRenderer : fullscreenRenderer;
        fullscreenRenderer.setMirror(swapped);
        pipRenderer.setMirror(!swapped);
    }

    @Override
    public boolean toggleMic() {
        // Before startCall the flag is not flipped, so the returned value only echoes the current
        // state.
        if (peerConnectionClient != null) {
            micEnabled = !micEnabled;
            peerConnectionClient.setAudioEnabled(micEnabled);
        }
        return micEnabled;
    }

    @Override
    public void onBackPressed() {
        ExitDialog dialog = new ExitDialog(this);
        // Yes leads to ActivityFinisher; No only closes the dialog, and the call goes on.
        dialog.callback = new ActivityFinisher(this);
        dialog.show();
    }

    @Override
    public void finish() {
        // Every finish, whoever calls it, goes through disconnect, so the call is closed before
        // the activity ends.
        disconnect();
    }

    @Override
    protected void onDestroy() {
        // If finish already ran, the client and projection are null and isFinishing is true, so
        // nothing is repeated.
        disconnect();
        super.onDestroy();
    }

    // Ends the call (the other member's ends too) and finishes the activity; safe to repeat.
    public void disconnect() {
        if (peerConnectionClient != null) {
            // Nulling the field makes toggleMic and later disconnects skip the closed client.
            peerConnectionClient.close();
            peerConnectionClient = null;
        }
        if (mediaProjection != null) {
            mediaProjection.unregisterCallback(projectionCallback);
            mediaProjection.stop();
            mediaProjection = null;
        }
        if (!isFinishing()) {
            // Calls the superclass directly, because this class's finish would loop back here.
            super.finish();
        }
    }

    /**
     * Shows an error once and ends the call.
     */
    public static class ErrorRunnable implements Runnable {
        public final LiveCallActivity activity;
        public final String text;

        public ErrorRunnable(LiveCallActivity activity, String text) {
            this.activity = activity;
            this.text = text;
        }

        @Override
        public void run() {
            // Only the first error of a call is shown; later failures return here.
            if (activity.isError) {
                return;
            }
            activity.isError = true;
            Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
            activity.disconnect();
        }
    }
}
