/*
 * Tests GenderActivity's three choices, matched by index across CHOICES and OPENS: male and all
 * open VideoCallActivity, and female opens PaidNextActivity. tap asserts that nothing starts
 * during the click itself, then runs 350 ms of looper time to get past the 300 ms bounce. With
 * admobShow "no", an interstitial using the facebookInter3Ads id is made first, and the screen
 * opens only after another 200 ms. reset restores admobShow and clears the id.
 */
package shree.vidtalk.randomchat.videocall.livevideocall.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import ads.AdConfig;
import shree.vidtalk.randomchat.videocall.livevideocall.R;

// The gender choices bounce, then open the call (male, all) or the paid list (female).
@RunWith(RobolectricTestRunner.class)
public class GenderActivityTest {
    static final int[] CHOICES = {R.id.ll_male, R.id.ll_all, R.id.ll_female};
    static final Class<?>[] OPENS = {VideoCallActivity.class, VideoCallActivity.class, PaidNextActivity.class};

    @After
    public void reset() {
        AdConfig.admobShow = "yes";
        AdConfig.facebookInter3Ads = "";
    }

    // Taps a choice and lets the bounce (300 ms) end; returns what was opened by then.
    static Intent tap(GenderActivity gender, int id) {
        gender.findViewById(id).performClick();
        assertNull(shadowOf(gender).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        return shadowOf(gender).getNextStartedActivity();
    }

    @Test
    public void choicesOpenTheirScreenAfterTheBounce() {
        AdConfig.admobShow = "yes";
        GenderActivity gender = Robolectric.buildActivity(GenderActivity.class).setup().get();
        // One activity serves all three taps, because each started intent is read and removed
        // before the next tap.
        for (int i = 0; i < 3; i++)
            assertEquals(OPENS[i].getName(), tap(gender, CHOICES[i]).getComponent().getClassName());
    }

    @Test
    public void withAdmobOffTheFacebookInterstitialComesFirst() {
        AdConfig.admobShow = "no";
        AdConfig.facebookInter3Ads = "fb-inter-3";
        GenderActivity gender = Robolectric.buildActivity(GenderActivity.class).setup().get();
        for (int i = 0; i < 3; i++) {
            assertNull(tap(gender, CHOICES[i]));
            // The interstitial is held on the activity, and its placement id must come from
            // AdConfig.facebookInter3Ads.
            assertEquals("fb-inter-3", gender.interstitialAd.placementId);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertEquals(OPENS[i].getName(), shadowOf(gender).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
