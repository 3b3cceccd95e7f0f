/*
 * Tests Exit_Activity. Rate starts an ACTION_VIEW intent whose id query parameter is the app's
 * package and leaves the screen open, while No finishes it. The four promo views stay hidden and
 * do nothing unless AdConfig.qurekaShow is "yes"; then each one opens qurekaLink. Both the back
 * key and the back image show a dialog whose Yes dismisses it, starts MainActivity and finishes.
 * reset turns the promo settings back off for later tests.
 */
package shree.vidtalk.randomchat.videocall.livevideocall.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ads.AdConfig;
import shree.vidtalk.randomchat.videocall.livevideocall.R;

// The exit screen: rate, no, the promo views and the exit dialog.
@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {
    /**
     * View ids of the four promo spots, which all must behave alike.
     */
    static final int[] PROMOS = {R.id.earnn, R.id.earn1, R.id.qb111, R.id.qb222};

    @After
    public void reset() {
        AdConfig.qurekaShow = "no";
        AdConfig.qurekaLink = "";
    }

    static Exit_Activity open() {
        return Robolectric.buildActivity(Exit_Activity.class).setup().get();
    }

    @Test
    public void rateOpensTheStorePageAndNoFinishes() {
        Exit_Activity exit = open();
        exit.findViewById(R.id.tvRate).performClick();
        Intent store = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(exit.getPackageName(), store.getData().getQueryParameter("id"));
        assertFalse(exit.isFinishing());
        exit.findViewById(R.id.tvNo).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void promosShowAndOpenTheLinkOnlyWhenQurekaShowIsYes() {
        AdConfig.qurekaShow = "no";
        Exit_Activity exit = open();
        for (int id : PROMOS) {
            assertEquals(View.GONE, exit.findViewById(id).getVisibility());
            // performClick returns false when no click listener is set, so the hidden promos also
            // have no click handling.
            assertFalse(exit.findViewById(id).performClick());
        }

        AdConfig.qurekaShow = "yes";
        AdConfig.qurekaLink = "http://127.0.0.1/promo";
        exit = open();
        for (int id : PROMOS) {
            assertEquals(View.VISIBLE, exit.findViewById(id).getVisibility());
            exit.findViewById(id).performClick();
            // Reading the next started intent also removes it, so each loop round sees only its
            // own click's intent.
            Intent link = shadowOf(exit).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals("http://127.0.0.1/promo", link.getDataString());
        }
    }

    @Test
    public void backKeyAndBackImageAskThenYesOpensMain() {
        for (int i = 0; i < 2; i++) {
            Exit_Activity exit = open();
            if (i == 0)
                exit.onBackPressed();
            else
                exit.findViewById(R.id.imgBack).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // Nothing starts until Yes is tapped.
            assertNull(shadowOf(exit).getNextStartedActivity());
            dialog.findViewById(R.id.tvYes).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(MainActivity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
            assertTrue(exit.isFinishing());
        }
    }
}
