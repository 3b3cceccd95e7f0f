/*
 * Builds RandomListActivity and PaidNextActivity under Robolectric and reads the rows that
 * RecyclerView lays out in its content LinearLayout, counting category rows, image cells and
 * TemplateView ad rows. setUp clears the static loaded interstitial and sets the Google native
 * unit gn and the Facebook interstitial fb. reset restores admobShow and blanks those ids, since
 * AdConfig is shared by every test. opensServer then checks that a tapped view reaches
 * ServerActivity on both ad paths.
 */
package shree.vidtalk.randomchat.videocall.livevideocall.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.ads.nativetemplates.TemplateView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.AdConfig;
import shree.vidtalk.randomchat.videocall.livevideocall.R;

// Random list and paid grid: their rows and ad rows, and a tap opens the connecting screen.
@RunWith(RobolectricTestRunner.class)
public class RandomListTest {
    @Before
    public void setUp() {
        MainActivity.loadedInterstitialAd = null;
        AdConfig.admobNativeAds = "gn";
        AdConfig.facebookInter2Ads = "fb";
    }

    @After
    public void reset() {
        AdConfig.admobShow = "yes";
        AdConfig.admobNativeAds = AdConfig.facebookInter2Ads = "";
    }

    // Taps view on the Google path, then on the Facebook one: both open ServerActivity.
    static void opensServer(Activity activity, View view) {
        // Each mode gets its own click, and 200 ms of idling lets any interstitial step run before
        // the started activity is read.
        for (String mode : new String[]{"yes", "no"}) {
            AdConfig.admobShow = mode;
            view.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertEquals(ServerActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // Nothing else is queued, so each click opened ServerActivity exactly once.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void listShowsTwelveCategoriesWithAnAdAfterEveryThird() {
        AdConfig.admobShow = "yes";
        RandomListActivity list = Robolectric.buildActivity(RandomListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LinearLayout rows = list.recyclerView.content;
        // 12 categories with an ad after every third give 16 rows. Positions 3, 7, 11 and 15 (i %
        // 4 == 3) are ads headed "Ad for gn".
        assertEquals(16, rows.getChildCount());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            View row = rows.getChildAt(i);
            if (i % 4 == 3)
                assertEquals("Ad for gn", ((TemplateView) row).headline.getText().toString());
            else
                shown.add(((TextView) row.findViewById(R.id.tvRandom)).getText().toString());
        }
        // The non-ad rows must match titles in order.
        assertEquals(list.titles, shown);
        // Row 5 is a category row, since 5 % 4 is 1.
        opensServer(list, rows.getChildAt(5));
    }

    @Test
    public void paidGridShowsTwelveImagesInTwoColumnsWithAdsOnGooglePathOnly() {
        for (String mode : new String[]{"yes", "no"}) {
            AdConfig.admobShow = mode;
            PaidNextActivity paid = Robolectric.buildActivity(PaidNextActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            LinearLayout rows = paid.recyclerView.content;
            int images = 0, ads = 0;
            for (int r = 0; r < rows.getChildCount(); r++) {
                LinearLayout row = (LinearLayout) rows.getChildAt(r);
                // Every row holds two cells. 12 images and 4 ads fill 8 rows on the Google path,
                // and 12 images alone fill 6 rows.
                assertEquals(2, row.getChildCount());
                for (int c = 0; c < 2; c++) {
                    View cell = row.getChildAt(c);
                    if (cell instanceof TemplateView)
                        ads++;
                    else if (cell.findViewById(R.id.ivRandom) instanceof ImageView)
                        images++;
                }
            }
            assertEquals(12, images);
            // Ads appear only when admobShow is "yes".
            assertEquals(mode.equals("yes") ? 4 : 0, ads);
            opensServer(paid, ((LinearLayout) rows.getChildAt(0)).getChildAt(0));
        }
    }
}
