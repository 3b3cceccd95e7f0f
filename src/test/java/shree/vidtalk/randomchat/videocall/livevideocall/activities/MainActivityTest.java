/*
 * Exercises MainActivity's native ads, interstitial loading and menu buttons under Robolectric,
 * steering each case through the static AdConfig unit ids and the admobShow flag. config() sets
 * the baseline before each test, and reset() restores it and then clears what it filled. The
 * helpers build an activity and advance the paused main looper by a chosen number of milliseconds,
 * so delayed ad callbacks fire. They then report which ad or intent resulted. Expected headlines
 * carry the unit id that filled them, so each assertion shows which unit won.
 */
package shree.vidtalk.randomchat.videocall.livevideocall.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.ads.nativetemplates.TemplateView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import ads.AdConfig;
import shree.vidtalk.randomchat.videocall.livevideocall.R;

// The main menu: native ads on both paths, the interstitial preload and the menu buttons.
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void config() {
        AdConfig.admobShow = "yes";
        // Empty unit ids are the ones expected not to fill, so each test sets only the units it
        // needs.
        AdConfig.admobNativeAds = AdConfig.admobGgNativeAds = "";
        AdConfig.admobInterAds = AdConfig.admobGgInterAds = AdConfig.facebookInterAds = "";
        AdConfig.facebookNativeAds = "fbN";
        AdConfig.facebookNativeBannerAds = "fbB";
        AdConfig.qurekaShow = "no";
        AdConfig.qurekaLink = "http://127.0.0.1/promo";
    }

    @After
    public void reset() {
        // config() first restores the flags, then the Facebook ids and the promo link it filled
        // are blanked, because the static fields outlive this class.
        config();
        AdConfig.facebookNativeAds = AdConfig.facebookNativeBannerAds = AdConfig.qurekaLink = "";
        // loadedInterstitialAd is static, so an ad loaded here would otherwise carry into the next
        // test.
        MainActivity.loadedInterstitialAd = null;
    }

    /**
     * Advances the main looper's clock by ms and runs every task due by then, which is how loads
     * scheduled with a delay complete.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Builds and sets up a fresh MainActivity, then idles ms so its ad loads can finish; open(0)
     * runs only tasks already due.
     */
    static MainActivity open(long ms) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(ms);
        return main;
    }

    static String shown(MainActivity main, int id) {
        TemplateView t = main.findViewById(id);
        // A hidden template gives null, so null means no Google native ad showed in that slot.
        return t.getVisibility() == View.VISIBLE ? t.headline.getText().toString() : null;
    }

    // The Facebook ad's title in a container holding exactly one inflated ad.
    static String inflated(MainActivity main, int container) {
        ViewGroup c = main.findViewById(container);
        // Exactly one child shows the ad was inflated once and not stacked by another load.
        assertEquals(1, c.getChildCount());
        return ((TextView) c.findViewById(R.id.native_ad_title)).getText().toString();
    }

    static String next(MainActivity main) {
        Intent i = shadowOf(main).getNextStartedActivity();
        return i.getComponent() != null ? i.getComponent().getClassName() : i.getAction() + " " + i.getData();
    }

    @Test
    public void googleChainsGoPrimaryThenBackupThenFacebook() {
        AdConfig.admobNativeAds = "p";
        AdConfig.admobGgNativeAds = "b";
        // The idle time grows with each fallback step: 150 ms while p fills, 250 ms once p is
        // emptied, and 350 ms once both Google units are empty.
        MainActivity main = open(150);
        assertEquals("Ad for p", shown(main, R.id.my_template));
        assertEquals("Ad for p", shown(main, R.id.my_template1));

        AdConfig.admobNativeAds = "";
        main = open(250);
        assertEquals("Ad for b", shown(main, R.id.my_template));
        assertEquals("Ad for b", shown(main, R.id.my_template1));

        AdConfig.admobGgNativeAds = "";
        // With both Google units empty, the templates stay hidden and the Facebook native and
        // banner ads are inflated instead.
        main = open(350);
        assertNull(shown(main, R.id.my_template));
        assertNull(shown(main, R.id.my_template1));
        assertEquals("Ad fbN", inflated(main, R.id.native_ad_container));
        assertEquals("Ad fbB", inflated(main, R.id.native_banner_ad_container));
    }

    @Test
    public void facebookPathInflatesBothFacebookAds() {
        // admobShow "no" skips Google even though a primary unit is set.
        AdConfig.admobShow = "no";
        AdConfig.admobNativeAds = "p";
        MainActivity main = open(150);
        assertNull(shown(main, R.id.my_template));
        assertEquals("Ad fbN", inflated(main, R.id.native_ad_container));
        assertEquals("Ad fbB", inflated(main, R.id.native_banner_ad_container));
    }

    @Test
    public void facebookLoadersIgnoreAnAdALaterLoadReplaced() {
        AdConfig.admobShow = "no";
        // setup() has already started loads with fbN and fbB. Changing the ids and calling both
        // loaders again before idling leaves two loads in flight, and only the later ones (fbN2,
        // fbB2) may fill each container, once.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AdConfig.facebookNativeAds = "fbN2";
        AdConfig.facebookNativeBannerAds = "fbB2";
        main.loadNativeAd();
        main.loadNativeBannerAd();
        idle(150);
        assertEquals("Ad fbN2", inflated(main, R.id.native_ad_container));
        assertEquals("Ad fbB2", inflated(main, R.id.native_banner_ad_container));
    }

    @Test
    public void interstitialStopsWhenNeitherUnitFillsAndLoadsTheOtherAfterShowing() {
        // With every interstitial unit empty, a second of idling lets all attempts fail, so no ad
        // is stored and adtime stays 0.
        MainActivity main = open(1000);
        assertNull(MainActivity.loadedInterstitialAd);
        assertEquals(0, AdConfig.getLong("adtime", main));

        // Each unit failed twice and loading stopped, so a unit that fills now is not asked.
        AdConfig.admobGgInterAds = "g";
        idle(300);
        assertNull(MainActivity.loadedInterstitialAd);

        // A new activity asks again, and the backup unit g now fills. adtime records a positive
        // time, and the ad carries the backup content callback.
        main = open(300);
        assertEquals("g", MainActivity.loadedInterstitialAd.unitId);
        assertTrue(AdConfig.getLong("adtime", main) > 0);
        assertTrue(MainActivity.loadedInterstitialAd.contentCallback instanceof BackupInterstitialContentCallback);

        AdConfig.admobInterAds = "p";
        // After d(main), the next load uses the primary unit p with MainActivityAdCallback. After
        // d again it goes back to g, so the two units alternate.
        MainActivity.loadedInterstitialAd.d(main);
        idle(150);
        assertEquals("p", MainActivity.loadedInterstitialAd.unitId);
        assertTrue(MainActivity.loadedInterstitialAd.contentCallback instanceof MainActivityAdCallback);

        MainActivity.loadedInterstitialAd.d(main);
        idle(150);
        assertEquals("g", MainActivity.loadedInterstitialAd.unitId);
    }

    @Test
    public void googlePathButtonsOpenTheirScreens() {
        AdConfig.qurekaShow = "yes";
        // qurekaShow "yes" makes both the more and qb1 buttons lead to the promo link.
        MainActivity main = open(0);
        String id = main.getPackageName();
        main.findViewById(R.id.getstart).performClick();
        assertEquals(HomeActivity.class.getName(), next(main));
        main.findViewById(R.id.rate).performClick();
        assertEquals("android.intent.action.VIEW market://details?id=" + id, next(main));
        main.findViewById(R.id.share).performClick();
        assertEquals(Intent.ACTION_CHOOSER + " null", next(main));
        main.findViewById(R.id.more).performClick();
        assertEquals("android.intent.action.VIEW http://127.0.0.1/promo", next(main));
        main.findViewById(R.id.qb1).performClick();
        assertEquals("android.intent.action.VIEW http://127.0.0.1/promo", next(main));
        main.findViewById(R.id.policyy).performClick();
        assertEquals(Privacy_Policy.class.getName(), next(main));

        // With no store app the market link fails and the web page opens instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // checkActivities(true) makes starting an unresolved intent fail. Only the web details URL
        // is registered, with a browser, so the market intent fails and the web fallback is what
        // gets recorded.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);
        main.findViewById(R.id.rate).performClick();
        assertEquals("android.intent.action.VIEW " + web.getData(), next(main));

        // On the Google path, back opens Exit_Activity at once and finishes.
        main.onBackPressed();
        assertEquals(Exit_Activity.class.getName(), next(main));
        assertTrue(main.isFinishing());
    }

    @Test
    public void facebookPathOpensHomeAndExitAfterTheInterstitial() {
        AdConfig.admobShow = "no";
        MainActivity main = open(0);
        // With facebookInterAds empty, getstart still reaches HomeActivity once the looper idles.
        main.findViewById(R.id.getstart).performClick();
        idle(150);
        assertEquals(HomeActivity.class.getName(), next(main));

        AdConfig.facebookInterAds = "fbI";
        // With fbI set, nothing starts at click time; HomeActivity opens only after 150 ms of
        // idling.
        main.findViewById(R.id.getstart).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        idle(150);
        assertEquals(HomeActivity.class.getName(), next(main));

        // Back also waits for the interstitial, then opens Exit_Activity and finishes.
        main.onBackPressed();
        assertNull(shadowOf(main).getNextStartedActivity());
        idle(150);
        assertEquals(Exit_Activity.class.getName(), next(main));
        assertTrue(main.isFinishing());
    }
}
