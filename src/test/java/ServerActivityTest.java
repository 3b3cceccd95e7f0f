import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import peer.CallSession;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.time.Duration;

import shree.vidtalk.randomchat.videocall.livevideocall.activities.LiveCallActivity;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.ServerActivity;

// The connecting screen counts down, gets a room id from the stand-in server and opens the call.
@RunWith(RobolectricTestRunner.class)
public class ServerActivityTest {
    HttpServer server;

    @After
    public void stop() {
        if (server != null)
            server.stop(0);
        System.clearProperty("stub.server");
    }

    @Test
    public void twoCallersMeetInTheRoomTheServerGave() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("stub.server", "http://127.0.0.1:" + server.getAddress().getPort());
        ServerActivity first = Robolectric.buildActivity(ServerActivity.class).setup().get();
        ServerActivity second = Robolectric.buildActivity(ServerActivity.class).setup().get();
        // The countdown text shows first; 5 s of looper time runs it out, and the screen then
        // switches to Connecting....
        assertTrue(first.statusText.getText().toString().startsWith("Starting in "));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("Connecting...", first.statusText.getText().toString());

        Intent call = SplashSettingsTest.waitForStart(first);
        Intent other = SplashSettingsTest.waitForStart(second);
        assertEquals(LiveCallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("Videocall_" + first.roomId, call.getStringExtra("room"));
        assertEquals(call.getStringExtra("room"), other.getStringExtra("room"));
        assertEquals(first.roomId, CallSession.current.roomId);
    }

    @Test
    public void offlineShowsToastAndGoesBack() throws Exception {
        // Binding port 0 and closing the socket afterwards yields a free port number where nothing
        // listens, so connections to it are refused.
        ServerSocket closed = new ServerSocket(0);
        System.setProperty("stub.server", "http://127.0.0.1:" + closed.getLocalPort());
        closed.close();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);

        ServerActivity activity = Robolectric.buildActivity(ServerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The finish depends on work that completes in real time, so the loop sleeps up to 5 s in
        // 50 ms steps and idles the looper each time to run posted results.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertEquals("Please Enable Internet", ShadowToast.getTextOfLatestToast());
    }
}
