/*
 * Tests AgeActivity. Continuing needs a name; with one, GenderActivity starts at once, or with
 * admobShow "no" only after the Facebook interstitial path, within 200 ms of looper time. shows()
 * seeds the first_time flag and the adtime timestamp in preferences, attaches a counting callback
 * to a preloaded AdSettings, builds the screen and returns how often the ad showed. The ad
 * interval is set to 30000 ms. reset clears the loaded ad and the Facebook id so that later tests
 * don't inherit them.
 */
package shree.vidtalk.randomchat.videocall.livevideocall.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import ads.AdConfig;
import interstitial.AdSettings;
import shree.vidtalk.randomchat.videocall.livevideocall.R;

// The name screen: the name check, the way on to GenderActivity and when the preloaded ad shows.
@RunWith(RobolectricTestRunner.class)
public class AgeActivityTest {
    // Counts how often the preloaded interstitial is shown.
    static class Shown extends x2.k_2 {
        int count;

        @Override
        public void c() {
            count++;
        }
    }

    @Before
    public void settings() {
        AdConfig.admobShow = "yes";
        // With this setting, an ad shows only when more than 30000 ms have passed since the stored
        // adtime, as the 31000 and 0 cases below check.
        AdConfig.admobTime = "30000";
        AdConfig.facebookInter1Ads = "fb-inter-1";
    }

    @After
    public void reset() {
        AdConfig.admobShow = "yes";
        AdConfig.facebookInter1Ads = "";
        MainActivity.loadedInterstitialAd = null;
    }

    @Test
    public void nameIsNeededToGoOnToGender() {
        AgeActivity age = Robolectric.buildActivity(AgeActivity.class).setup().get();
        View next = age.findViewById(R.id.img_continue);
        next.performClick();
        assertEquals(View.VISIBLE, age.nameWarning.getVisibility());
        // With an empty name, nothing starts and the warning is visible.
        assertNull(shadowOf(age).getNextStartedActivity());

        age.nameInput.setText("Sam");
        next.performClick();
        assertEquals(GenderActivity.class.getName(), shadowOf(age).getNextStartedActivity().getComponent().getClassName());

        // With admobShow "no" the Facebook interstitial comes first.
        AdConfig.admobShow = "no";
        // The same name is tapped again, but now the start waits for the interstitial path instead
        // of happening during the click.
        next.performClick();
        assertNull(shadowOf(age).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(GenderActivity.class.getName(), shadowOf(age).getNextStartedActivity().getComponent().getClassName());
    }

    // Builds the screen with a loaded interstitial and says how often it was shown.
    static int shows(boolean firstTime, long adAge) {
        RuntimeEnvironment.getApplication().getSharedPreferences("first_time", 0).edit().putBoolean("firstTime", firstTime).commit();
        // adtime is stored adAge ms in the past, so the screen sees an ad that long ago.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putLong("adtime", System.currentTimeMillis() - adAge).commit();
        Shown shown = new Shown();
        MainActivity.loadedInterstitialAd = new AdSettings("inter");
        MainActivity.loadedInterstitialAd.setContentCallback(shown);
        Robolectric.buildActivity(AgeActivity.class).setup();
        return shown.count;
    }

    @Test
    public void interstitialShowsOnFirstScreenAndAfterTheInterval() {
        // On a first run the ad shows even with adtime just now, and the first_time flag is
        // flipped to false, so the next two calls test the interval alone.
        assertEquals(1, shows(true, 0));
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("first_time", 0).getBoolean("firstTime", true));
        assertEquals(1, shows(false, 31000));
        assertEquals(0, shows(false, 0));
    }
}
