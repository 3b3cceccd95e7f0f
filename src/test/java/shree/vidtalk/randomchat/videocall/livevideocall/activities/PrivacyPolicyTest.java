/*
 * Builds Privacy_Policy under Robolectric and drives it through its views and AdConfig's static
 * promo flags. reset() sets those flags back to hidden and empty after each test, since other test
 * classes read them too.
 */
package shree.vidtalk.randomchat.videocall.livevideocall.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ads.AdConfig;
import dialog.ExitDialog;
import shree.vidtalk.randomchat.videocall.livevideocall.R;

// The policy screen: its text, back view and back key to the exit dialog, the qb4 promo.
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {
    @After
    public void reset() {
        AdConfig.qurekaShow = "no";
        AdConfig.qurekaLink = "";
    }

    @Test
    public void showsPolicyAndBackAsksBeforeFinishing() {
        Privacy_Policy policy = Robolectric.buildActivity(Privacy_Policy.class).setup().get();
        assertEquals(policy.getString(R.string.privacy_text), ((TextView) policy.findViewById(R.id.tvPolicy)).getText().toString());
        // qurekaShow has not been set to "yes" here, so the promo is GONE.
        assertEquals(View.GONE, policy.qb4Image.getVisibility());

        policy.onBackPressed();
        ExitDialog byKey = (ExitDialog) ShadowDialog.getLatestDialog();
        // No dismisses the dialog without finishing the activity.
        byKey.findViewById(R.id.tvExitNo).performClick();
        assertFalse(policy.isFinishing());
        policy.findViewById(R.id.policyBack).performClick();
        ExitDialog byView = (ExitDialog) ShadowDialog.getLatestDialog();
        // assertNotSame shows that each back action builds its own dialog rather than reshowing
        // the first one.
        assertNotSame(byKey, byView);
        byView.findViewById(R.id.tvYes).performClick();
        assertTrue(policy.isFinishing());
    }

    @Test
    public void promoOpensQurekaLinkWhenShown() {
        AdConfig.qurekaShow = "yes";
        AdConfig.qurekaLink = "https://promo.test/p";
        Privacy_Policy policy = Robolectric.buildActivity(Privacy_Policy.class).setup().get();
        assertEquals(View.VISIBLE, policy.qb4Image.getVisibility());
        policy.qb4Image.performClick();
        // The promo click starts an intent whose data is exactly qurekaLink.
        assertEquals("https://promo.test/p", shadowOf(policy).getNextStartedActivity().getDataString());
    }
}
