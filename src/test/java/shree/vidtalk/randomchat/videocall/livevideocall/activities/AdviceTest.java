/*
 * Walks the advice screens. Tapping each of the four cards must start AdviceDetailActivity with
 * pos 1 to 4. The detail page is built from that intent and checked for a non-empty title, the
 * matching advice text, its own card hidden and the other three visible. From each detail page the
 * next card, wrapping from 4 back to 1, must open its page too. The interstitial is cleared and
 * admobShow set to yes first, because each tap is expected to start the next screen at once.
 */
package shree.vidtalk.randomchat.videocall.livevideocall.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import ads.AdConfig;
import shree.vidtalk.randomchat.videocall.livevideocall.R;

// Advice: each list entry opens its detail page, which links the other three entries.
@RunWith(RobolectricTestRunner.class)
public class AdviceTest {
    static final int[] CARDS = {R.id.cvAdvice1, R.id.cvAdvice2, R.id.cvAdvice3, R.id.cvAdvice4};
    static final int[] TEXTS = {R.string.video_advice_1, R.string.video_advice_2, R.string.video_advice_3, R.string.video_advice_4};

    static Intent opened(Activity from, int pos) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(AdviceDetailActivity.class.getName(), intent.getComponent().getClassName());
        // A missing extra reads as 0, which is never a valid position here.
        assertEquals(pos, intent.getIntExtra("pos", 0));
        return intent;
    }

    @Test
    public void entriesOpenDetailPagesLinkingTheOtherThree() {
        MainActivity.loadedInterstitialAd = null;
        AdConfig.admobShow = "yes";
        AdviceListActivity list = Robolectric.buildActivity(AdviceListActivity.class).setup().get();
        Set<String> titles = new HashSet<>();
        for (int pos = 1; pos <= 4; pos++) {
            list.findViewById(CARDS[pos - 1]).performClick();
            AdviceDetailActivity detail = Robolectric.buildActivity(AdviceDetailActivity.class, opened(list, pos)).setup().get();
            String title = ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString();
            assertFalse(title.isEmpty());
            titles.add(title);
            assertEquals(detail.getString(TEXTS[pos - 1]),
                    ((TextView) detail.findViewById(R.id.tvDetail)).getText().toString());
            for (int other = 1; other <= 4; other++)
                assertEquals(other == pos ? View.GONE : View.VISIBLE, detail.findViewById(CARDS[other - 1]).getVisibility());
            // pos % 4 + 1 picks the next card: 1 gives 2, 3 gives 4, and 4 wraps to 1.
            int other = pos % 4 + 1;
            detail.findViewById(CARDS[other - 1]).performClick();
            opened(detail, other);
        }
        // Four distinct titles show that each page sets its own title.
        assertEquals(4, titles.size());
    }
}
