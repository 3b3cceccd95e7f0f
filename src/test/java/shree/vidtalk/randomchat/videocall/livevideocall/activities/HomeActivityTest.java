/*
 * Drives HomeActivity under Robolectric and checks what each screen action starts or shows. The
 * checks cover the notice dialog shown during setup(), the start button and the back key's
 * ExitDialog, and the qb2Image promo. AdConfig's promo fields are static and shared by every test
 * class, so reset() puts them back to hidden and empty after each test. Otherwise a promo set up
 * here could appear in a later test.
 */
package shree.vidtalk.randomchat.videocall.livevideocall.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ads.AdConfig;
import dialog.ExitDialog;
import shree.vidtalk.randomchat.videocall.livevideocall.R;

// The home screen: notice until acknowledged, start, the qb2 promo and the exit dialog.
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @After
    public void reset() {
        AdConfig.qurekaShow = "no";
        AdConfig.qurekaLink = "";
    }

    @Test
    public void noticeShowsUntilAcknowledgedOnce() {
        Robolectric.buildActivity(HomeActivity.class).setup();
        // setup() has already shown the notice, so the latest dialog is that notice, and clicking
        // tvOk must dismiss it.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        notice.findViewById(R.id.tvOk).performClick();
        assertFalse(notice.isShowing());

        // A second HomeActivity opens no new dialog, so the latest dialog is still the
        // acknowledged one. This is how the test shows the notice does not come back.
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertSame(notice, ShadowDialog.getLatestDialog());
    }

    @Test
    public void startOpensAgeAndBackYesFinishes() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btnStart).performClick();
        assertEquals(AgeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.onBackPressed();
        ExitDialog exit = (ExitDialog) ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.tvYes).performClick();
        // Idles the main looper so any work queued by the Yes click runs before isFinishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    // qurekaShow "no" hides the promo; "yes" shows it and it opens qurekaLink.
    @Test
    public void promoFollowsQurekaShow() {
        // qurekaShow is not "yes" at this point, so the promo image starts out GONE.
        assertEquals(View.GONE, Robolectric.buildActivity(HomeActivity.class).setup().get().qb2Image.getVisibility());
        AdConfig.qurekaShow = "yes";
        AdConfig.qurekaLink = "https://promo.test/q";
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(View.VISIBLE, home.qb2Image.getVisibility());
        home.qb2Image.performClick();
        Intent link = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://promo.test/q", link.getDataString());
    }
}
