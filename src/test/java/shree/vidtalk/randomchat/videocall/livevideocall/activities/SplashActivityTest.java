/*
 * Checks that SplashActivity, with no active network, waits, then opens MainActivity and finishes.
 * The loop sleeps 100 ms, drains the main looper and polls for a started activity, giving up after
 * 8 s. The wait is therefore measured in real time, and the assertion requires at least 3 s to
 * have passed.
 */
package shree.vidtalk.randomchat.videocall.livevideocall.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void offlineSplashOpensMainActivityAfterItsWait() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Setting the active network info to null is how the offline case is set up.
        shadowOf(cm).setActiveNetworkInfo(null);
        long start = System.currentTimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        while (next == null && System.currentTimeMillis() - start < 8000) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertTrue(System.currentTimeMillis() - start >= 3000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Only one activity was started.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
