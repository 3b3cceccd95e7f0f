/*
 * Process-wide static settings: ad unit ids and switches that SplashResponseListener overwrites
 * and that screens read directly, plus two helpers. The switches are strings tested with contains,
 * so "yes" and "no" act as substrings, not exact values. getLong reads the default shared
 * preferences, and handleClick opens qurekaLink with an ACTION_VIEW intent.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;

/**
 * Remote settings, filled by SplashResponseListener. The defaults let the app run offline: no ad
 * unit ids, Google path on, promos off.
 */
public final class AdConfig {
    public static String facebookInterAds = "";
    public static String facebookInter1Ads = "";
    public static String facebookInter2Ads = "";
    public static String facebookInter3Ads = "";
    public static String facebookNativeAds = "";
    public static String facebookNative1Ads = "";
    public static String facebookNative2Ads = "";
    public static String facebookNative3Ads = "";
    public static String facebookNative4Ads = "";
    public static String facebookNativeBannerAds = "";
    public static String facebookNativeBanner1Ads = "";
    public static String facebookNativeBanner2Ads = "";
    public static String facebookNativeBanner3Ads = "";
    public static String facebookNativeBanner4Ads = "";
    public static String admobInterAds = "";
    public static String admobAppOpenAds = "";
    public static String admobNativeAds = "";
    public static String admobGgInterAds = "";
    public static String admobGgNativeAds = "";
    // Milliseconds between two interstitials.
    public static String admobTime = "30000";
    /**
     * Screens test this with contains("yes") before contains("no"), so a value holding both takes
     * the Google path, and a value holding neither matches neither branch in
     * RandomItemClickListener.
     */
    public static String admobShow = "yes";
    /**
     * Promo views stay hidden unless this contains "yes".
     */
    public static String qurekaShow = "no";
    public static String qurekaLink = "";

    /**
     * The time MainActivity stored under key in the default preferences, 0 when absent.
     */
    public static long getLong(String key, Context context) {
        // Reads the default preferences file, not the "app" file that MyApplication opens; a key
        // never written gives 0.
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, 0);
    }

    /**
     * Opens the promo link in a browser.
     */
    public static void handleClick(Activity activity) {
        // Needs an activity because startActivity is called on it; the intent carries no extra
        // flags.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(qurekaLink)));
    }
}
