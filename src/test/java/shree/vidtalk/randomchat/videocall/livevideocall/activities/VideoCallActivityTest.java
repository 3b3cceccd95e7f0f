/*
 * Drives VideoCallActivity under Robolectric. It covers the review prompt kept in MyApplication's
 * shared preferences, the three promo views that open qurekaLink, and the four cards. Each card
 * opens its screen either at once or after the Facebook interstitial. setUp puts every static
 * AdConfig flag these tests read into a known state and clears the loaded interstitial; reset
 * restores the shared defaults afterwards. CONTROLS and TARGETS pair by index, so cvLive and
 * cvStranger both lead to RoomActivity.
 */
package shree.vidtalk.randomchat.videocall.livevideocall.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.List;

import ads.AdConfig;
import shree.vidtalk.randomchat.videocall.livevideocall.MyApplication;
import shree.vidtalk.randomchat.videocall.livevideocall.R;

// Call-mode menu: the rate prompt of the second visit, the promos and the four screens it opens.
@RunWith(RobolectricTestRunner.class)
public class VideoCallActivityTest {
    static final int[] CONTROLS = {R.id.cvAdvice, R.id.cvLive, R.id.cvStranger, R.id.cvRandom};
    static final Class<?>[] TARGETS = {AdviceListActivity.class, RoomActivity.class, RoomActivity.class, RandomListActivity.class};

    @Before
    public void setUp() {
        MainActivity.loadedInterstitialAd = null;
        AdConfig.admobShow = "yes";
        AdConfig.qurekaShow = "yes";
        AdConfig.qurekaLink = "https://promo.example/";
        AdConfig.facebookInter2Ads = "fb";
    }

    @After
    public void reset() {
        AdConfig.qurekaShow = "no";
        AdConfig.admobShow = "yes";
        AdConfig.qurekaLink = AdConfig.facebookInter2Ads = "";
    }

    static VideoCallActivity open() {
        return Robolectric.buildActivity(VideoCallActivity.class).setup().get();
    }

    /**
     * Gives null when nothing was started, so tests can assert that no start has happened yet.
     */
    static String next(VideoCallActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void secondVisitAsksForRatingAfterThreeSeconds() throws Exception {
        // The first visit sets the review flag and the second clears it, so the second visit is
        // the one expected to schedule a rating prompt.
        open();
        assertTrue(MyApplication.preferences.getBoolean("review", false));
        long start = System.currentTimeMillis();
        VideoCallActivity second = open();
        assertFalse(MyApplication.preferences.getBoolean("review", true));
        // Armed once more, so a second prompt is there for its No.
        MyApplication.preferencesEditor.putBoolean("review", true).commit();
        open();
        // Polls in real time, draining the looper, until two dialogs show or 6 s pass; the prompts
        // must not appear before 3 s.
        while (ShadowDialog.getShownDialogs().size() < 2 && System.currentTimeMillis() - start < 6000) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(System.currentTimeMillis() - start >= 3000);
        // A further 300 ms and an idle confirm that no third dialog arrives.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        assertEquals(2, dialogs.size());

        // tvNo dismisses the first prompt.
        dialogs.get(0).findViewById(R.id.tvNo).performClick();
        assertFalse(dialogs.get(0).isShowing());
        // No store app here: the review request fails and the store page opens.
        dialogs.get(1).findViewById(R.id.tvRemove).performClick();
        assertFalse(dialogs.get(1).isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one market intent, carrying this package's id, is recorded.
        Intent market = shadowOf(second).getNextStartedActivity();
        assertEquals("market://details?id=" + second.getPackageName(), market.getDataString());
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    @Test
    public void menuOpensPromoLinkAndScreens() {
        VideoCallActivity activity = open();
        // With qurekaShow "yes", Play, qb8 and qb9 each start ACTION_VIEW on qurekaLink.
        for (int id : new int[]{R.id.Play, R.id.qb8, R.id.qb9}) {
            activity.findViewById(id).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("https://promo.example/", intent.getDataString());
        }
        // On the Google path each card opens its screen at once.
        for (int i = 0; i < 4; i++) {
            activity.findViewById(CONTROLS[i]).performClick();
            assertEquals(TARGETS[i].getName(), next(activity));
        }
    }

    // admobShow "no": a control opens its screen only once the Facebook interstitial is
    // dismissed; an interstitial that fails to load (no id) opens it too.
    @Test
    public void noModeOpensScreensAfterTheInterstitial() {
        AdConfig.admobShow = "no";
        VideoCallActivity activity = open();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // One second of idling lets the interstitial load before any click.
        looper.idleFor(Duration.ofSeconds(1));
        for (int i = 0; i < 4; i++) {
            activity.findViewById(CONTROLS[i]).performClick();
            // Per click, nothing has started after 99 ms, and one more queued task still starts
            // nothing. Only draining the looper lets the interstitial flow end and the screen
            // open.
            looper.idleFor(Duration.ofMillis(99));
            assertNull(next(activity));
            looper.runOneTask();
            assertNull(next(activity));
            looper.idle();
            assertEquals(TARGETS[i].getName(), next(activity));
        }
        AdConfig.facebookInter2Ads = "";
        activity.findViewById(R.id.cvLive).performClick();
        looper.idleFor(Duration.ofMillis(100));
        // The screen opens within 100 ms, and only once.
        assertEquals(RoomActivity.class.getName(), next(activity));
        assertNull(next(activity));
    }
}
