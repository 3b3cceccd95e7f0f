import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.projection.IMediaProjection;
import android.media.projection.IMediaProjectionCallback;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import shree.vidtalk.randomchat.videocall.livevideocall.R;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.LiveCallActivity;

// The call through the stand-in server's relay, on a loopback port.
@RunWith(RobolectricTestRunner.class)
public class LiveCallActivityTest {
    HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("stub.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty("stub.server");
    }

    /**
     * Every call uses room Videocall_7, so two opens pair up; with screencapture true the activity
     * first asks for capture permission for a result.
     */
    static LiveCallActivity open(boolean screencapture) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveCallActivity.class)
                .putExtra("room", "Videocall_7").putExtra(LiveCallActivity.EXTRA_SCREENCAPTURE, screencapture);
        return Robolectric.buildActivity(LiveCallActivity.class, intent).setup().get();
    }

    // Lets the server and the call's threads work in real time while the main looper runs.
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 400 rounds of 20 ms real sleep plus 100 ms of looper time, about 8 s of wall
        // clock; the final assert fails the test if done never became true.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    static LiveCallActivity[] connect() throws InterruptedException {
        // Both calls open before any waiting, so the second joins the room the first is already
        // in.
        LiveCallActivity a = open(false), b = open(false);
        waitFor(() -> a.iceConnected && b.iceConnected);
        return new LiveCallActivity[]{a, b};
    }

    @Test
    public void twoMembersConnect() throws Exception {
        for (LiveCallActivity call : connect()) {
            // Once connected, the full-screen view shows the remote video and the small view the
            // local one, mirrored horizontally with scaleX -1.
            assertSame(call.fullscreenRenderer, call.remoteSink);
            assertSame(call.pipRenderer, call.localSink);
            assertEquals(-1f, call.pipRenderer.getScaleX(), 0);
            waitFor(() -> call.hudFragment.statsView.getText().toString().contains("iceConnectionState: CONNECTED"));
        }
    }

    @Test
    public void tapTogglesControlsAndMicButtonMutes() throws Exception {
        LiveCallActivity call = connect()[0];
        // A tap on the full-screen renderer hides both fragments, and idle runs the queued
        // fragment transaction before the check; a second tap shows them again.
        call.fullscreenRenderer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(call.callFragment.isHidden() && call.hudFragment.isHidden());
        call.fullscreenRenderer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(call.callFragment.isHidden() || call.hudFragment.isHidden());

        call.callFragment.micButton.performClick();
        assertEquals(0.3f, call.callFragment.micButton.getAlpha(), 0.001);
        // Waits on an empty task sent to the client's executor, so the mute the click queued there
        // has run before the track is read.
        call.peerConnectionClient.executor.submit(() -> { }).get();
        assertFalse(call.peerConnectionClient.localAudioTrack.enabled);
    }

    @Test
    public void hangingUpEndsBothCalls() throws Exception {
        LiveCallActivity[] call = connect();
        // Back opens a confirm dialog whose Yes view ends this side at once; the other side only
        // finishes once the hang-up has travelled through the server, hence the wait, and its
        // peerConnectionClient is then null.
        call[0].onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        assertTrue(call[0].isFinishing());
        waitFor(() -> call[1].isFinishing());
        assertNull(call[1].peerConnectionClient);
    }

    @Test
    public void projectionStopEndsCallWithError() throws Exception {
        LiveCallActivity call = open(true);
        // open(true) started a capture-permission request for a result; it is answered below as if
        // the user had granted it.
        Intent request = shadowOf(call).getNextStartedActivityForResult().intent;
        // The system's side of a granted capture: it hands the projection its stop callback.
        IMediaProjectionCallback[] system = new IMediaProjectionCallback[1];
        Binder binder = new Binder();
        // A dynamic proxy plays the system projection: it records the callback passed to start,
        // returns the binder from asBinder, and answers every other method with false, 0 or null
        // by return type.
        IMediaProjection projection = (IMediaProjection) Proxy.newProxyInstance(IMediaProjection.class.getClassLoader(),
                new Class<?>[]{IMediaProjection.class}, (proxy, method, args) -> {
                    if (method.getName().equals("start")) {
                        system[0] = (IMediaProjectionCallback) args[0];
                    }
                    Class<?> type = method.getReturnType();
                    return method.getName().equals("asBinder") ? binder
                            : type == boolean.class ? Boolean.FALSE : type == int.class ? 0 : null;
                });
        // attachInterface lets queryLocalInterface on this binder return the proxy in-process, so
        // the projection code gets it without any IPC.
        binder.attachInterface(projection, IMediaProjection.Stub.DESCRIPTOR);
        Bundle extras = new Bundle();
        extras.putBinder(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, binder);
        // The result carries the binder under EXTRA_MEDIA_PROJECTION, as a granted capture would,
        // and the call then creates its peerConnectionClient.
        shadowOf(call).receiveResult(request, Activity.RESULT_OK, new Intent().putExtras(extras));
        assertNotNull(call.peerConnectionClient);

        // Firing the recorded stop callback acts as if the user revoked the capture; idle runs the
        // resulting main-thread work.
        system[0].onStop();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(call.isError && call.isFinishing());
        assertEquals("User revoked permission to capture the screen.", ShadowToast.getTextOfLatestToast());
    }
}
