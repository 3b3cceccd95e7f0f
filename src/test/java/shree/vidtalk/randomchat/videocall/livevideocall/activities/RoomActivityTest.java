/*
 * Creates RoomActivity under Robolectric and checks its four animated counters and its four room
 * views. Only create() runs at first, so the counters can be read at their start values before the
 * looper runs. start, resume and visible follow once the counters have ended, ahead of the clicks.
 * reset restores admobShow and clears facebookInter2Ads afterwards.
 */
package shree.vidtalk.randomchat.videocall.livevideocall.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import ads.AdConfig;
import shree.vidtalk.randomchat.videocall.livevideocall.R;

// Rooms: four counters count up; each room opens the connecting screen.
@RunWith(RobolectricTestRunner.class)
public class RoomActivityTest {
    @After
    public void reset() {
        AdConfig.admobShow = "yes";
        AdConfig.facebookInter2Ads = "";
    }

    @Test
    public void countersCountUpAndRoomsOpenServerScreen() {
        MainActivity.loadedInterstitialAd = null;
        AdConfig.admobShow = "yes";
        AdConfig.facebookInter2Ads = "fb";
        // create() alone is run, so the counters still hold their start values here.
        ActivityController<RoomActivity> controller = Robolectric.buildActivity(RoomActivity.class).create();
        RoomActivity room = controller.get();
        int[] counters = {R.id.count_animation_textView, R.id.count_animation_textView1,
                R.id.count_animation_textView2, R.id.count_animation_textView3};
        // Start and end values pair by index; for example, the first counter goes from 345 to
        // 1690.
        String[] from = {"345", "899", "500", "255"}, to = {"1690", "2325", "2501", "2054"};
        for (int i = 0; i < 4; i++)
            assertEquals(from[i], ((TextView) room.findViewById(counters[i])).getText().toString());
        // Runs the counters to their end (about 500 s of clock).
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 4; i++)
            assertEquals(to[i], ((TextView) room.findViewById(counters[i])).getText().toString());
        // Brings the activity to the foreground before its views are clicked.
        controller.start().resume().visible();

        // Directly on the Google path, after the Facebook interstitial on the other.
        for (String mode : new String[]{"yes", "no"}) {
            AdConfig.admobShow = mode;
            for (int id : new int[]{R.id.room1, R.id.room2, R.id.room3, R.id.room4}) {
                room.findViewById(id).performClick();
                // 200 ms lets the interstitial step on the "no" path finish before the started
                // activity is read.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                assertEquals(ServerActivity.class.getName(),
                        shadowOf(room).getNextStartedActivity().getComponent().getClassName());
            }
        }
        // Eight clicks started exactly eight activities.
        assertNull(shadowOf(room).getNextStartedActivity());
    }
}
