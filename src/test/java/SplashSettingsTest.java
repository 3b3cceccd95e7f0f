import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import ads.AdConfig;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.MainActivity;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.SplashActivity;

// The splash asks the stand-in server for the settings, then opens MainActivity after 3 s.
@RunWith(RobolectricTestRunner.class)
public class SplashSettingsTest {
    /**
     * The file the server serves by default; its data object is where the expected AdConfig values
     * are read from.
     */
    static final Path SHIPPED = Paths.get("stubs/server/settings.json");
    HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("stub.server", "http://127.0.0.1:" + server.getAddress().getPort());
        // The chained assignment gives all three fields the same marker, so any field left
        // unchanged shows that no settings were applied.
        AdConfig.admobNativeAds = AdConfig.qurekaLink = AdConfig.facebookNativeBanner4Ads = "before";
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty("stub.server");
        StandInServer.settings = SHIPPED;
    }

    // Idles the main looper until activity starts another one, at most 6 s of real time.
    static Intent waitForStart(Activity activity) throws InterruptedException {
        // 120 rounds of 50 ms sleep come to about 6 s; null means nothing started, and callers
        // assert against that.
        for (int i = 0; i < 120; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null)
                return next;
            Thread.sleep(50);
        }
        return null;
    }

    static void opensMainAfterThreeSeconds() throws InterruptedException {
        long start = System.currentTimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = waitForStart(splash);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // This is a wall-clock check: the start must not come before 3 s of real time have passed
        // since before the splash was built.
        assertTrue(System.currentTimeMillis() - start >= 3000);
    }

    @Test
    public void servedSettingsFillAdConfig() throws Exception {
        opensMainAfterThreeSeconds();
        JSONObject data = new JSONObject(new String(Files.readAllBytes(SHIPPED), "UTF-8")).getJSONObject("data");
        assertEquals(data.getString("admob_native_ads"), AdConfig.admobNativeAds);
        assertEquals(data.getString("qurekalink"), AdConfig.qurekaLink);
        assertEquals(data.getString("facebook_nativebanner4_ads"), AdConfig.facebookNativeBanner4Ads);
    }

    @Test
    public void serverErrorStillOpensMain() throws Exception {
        // A path that doesn't exist leaves the server nothing to serve, which this test treats as
        // a server error.
        StandInServer.settings = Paths.get("no-such-settings.json");
        opensMainAfterThreeSeconds();
        assertEquals("before", AdConfig.admobNativeAds);
    }

    @Test
    public void badBodyKeepsSettings() throws Exception {
        // Two bodies are tried: valid JSON with success false, and text that isn't JSON; neither
        // may change AdConfig.
        for (String body : new String[] {"{\"success\": false, \"data\": {\"admob_native_ads\": \"x\"}}", "not json"}) {
            Path file = Files.createTempFile("settings", ".json");
            Files.write(file, body.getBytes("UTF-8"));
            StandInServer.settings = file;
            opensMainAfterThreeSeconds();
            assertEquals("before", AdConfig.admobNativeAds);
            Files.delete(file);
        }
    }
}
