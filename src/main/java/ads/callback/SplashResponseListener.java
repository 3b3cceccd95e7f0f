/*
 * Handles the reply to the splash screen's config request. When the success flag is true, it
 * copies each ad placement id and display switch from the data object into static AdConfig fields
 * that later screens read, such as admobShow and facebookInter3Ads. Whatever the parse outcome, it
 * then starts a worker thread that opens MainActivity after three seconds and finishes the splash.
 * A network error takes the same timed route through DelayedDialogRunnable.
 */
package ads.callback;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdConfig;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.SplashActivity;

public class SplashResponseListener implements o2.d_2 {
    public final SplashActivity activity;

    public SplashResponseListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(String data) {
        Log.d("response", data);
        try {
            JSONObject jObj = new JSONObject(data);
            // getBoolean throws if success is absent or not a boolean, in which case no AdConfig
            // field changes and the catch block runs.
            boolean success = jObj.getBoolean("success");

            if (success) {
                // Fields are assigned one at a time; if a later key is missing, getString throws,
                // so the fields set before it keep their new values and the rest keep their old
                // ones.
                JSONObject object = jObj.getJSONObject("data");
                AdConfig.facebookInterAds = object.getString("facebook_inter_ads");
                AdConfig.facebookInter1Ads = object.getString("facebook_inter1_ads");
                AdConfig.facebookInter2Ads = object.getString("facebook_inter2_ads");
                AdConfig.facebookInter3Ads = object.getString("facebook_inter3_ads");
                AdConfig.facebookNativeAds = object.getString("facebook_native_ads");
                AdConfig.facebookNative1Ads = object.getString("facebook_native1_ads");
                AdConfig.facebookNative2Ads = object.getString("facebook_native2_ads");
                AdConfig.facebookNative3Ads = object.getString("facebook_native3_ads");
                AdConfig.facebookNative4Ads = object.getString("facebook_native4_ads");
                AdConfig.facebookNativeBannerAds = object.getString("facebook_nativebanner_ads");
                AdConfig.facebookNativeBanner1Ads = object.getString("facebook_nativebanner1_ads");
                AdConfig.facebookNativeBanner2Ads = object.getString("facebook_nativebanner2_ads");
                AdConfig.facebookNativeBanner3Ads = object.getString("facebook_nativebanner3_ads");
                AdConfig.facebookNativeBanner4Ads = object.getString("facebook_nativebanner4_ads");

                AdConfig.admobInterAds = object.getString("admob_inter_ads");
                AdConfig.admobAppOpenAds = object.getString("admob_appopen_ads");
                AdConfig.admobNativeAds = object.getString("admob_native_ads");

                AdConfig.admobGgInterAds = object.getString("admob_gginter_ads");
                AdConfig.admobGgNativeAds = object.getString("admob_ggnative_ads");
                object.getString("admob_ggappopen_ads");

                AdConfig.admobTime = object.getString("admob_time");

                // admobShow is the flag the gender screens test for yes or no when choosing
                // between direct navigation and a Facebook interstitial.
                AdConfig.admobShow = object.getString("admobshow");
                AdConfig.qurekaShow = object.getString("qurekashow");
                AdConfig.qurekaLink = object.getString("qurekalink");
            }

        } catch (JSONException e) {
            // A JSON error is only printed; the app continues with whatever values AdConfig
            // already holds.
            e.printStackTrace();
        }

        // The thread starts after the try block, so success and failure both continue to the main
        // screen; a separate thread is needed because DelayedRunnable sleeps for three seconds.
        Thread delayedLaunch = new Thread(new DelayedRunnable(this));
        delayedLaunch.start();
    }

    @Override
    public void a(m2.a_2 error) {
        // The error path uses DelayedDialogRunnable kind 0, which also waits three seconds and
        // then opens MainActivity, so the app proceeds even offline, without any ad ids loaded.
        Thread delayedLaunch = new Thread(new DelayedDialogRunnable(this));
        delayedLaunch.start();
    }
}
