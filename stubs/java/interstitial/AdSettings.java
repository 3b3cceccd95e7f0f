// Stand-in for Google Mobile Ads' interstitial ad: plain replacement so the app runs; no ads service is contacted.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import w3.yn;
import x2.k_2;
import x2.l_2;

public final class AdSettings {
    public final String unitId;
    public k_2 contentCallback;

    public AdSettings(String unitId) {
        this.unitId = unitId;
    }

    // After a short delay on the main looper: the ad for a unit id, a no-fill error for none.
    public static void load(Context context, String unitId, yn request, AppOpenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (unitId != null && !unitId.isEmpty()) {
                callback.onAdLoaded(new AdSettings(unitId));
            } else {
                callback.onAdFailedToLoad(new l_2(3, "No fill"));
            }
        }, 100);
    }

    public void setContentCallback(k_2 callback) {
        contentCallback = callback;
    }

    // Shows the ad; there is nothing to look at, so it is dismissed right after.
    public void d(Activity activity) {
        k_2 callback = contentCallback;
        if (callback != null) {
            callback.c();
            new Handler(Looper.getMainLooper()).post(callback::a);
        }
    }
}
