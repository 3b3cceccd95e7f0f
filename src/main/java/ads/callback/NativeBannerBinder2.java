/*
 * Puts a native banner ad's call-to-action text on the button and reports whether the ad has a
 * call to action.
 */
package ads.callback;

import android.widget.Button;

import com.facebook.ads.NativeBannerAd;

public final class NativeBannerBinder2 {
    public static boolean bindCallToAction(final NativeBannerAd nativeBannerAd, final Button b1) {

        b1.setText(nativeBannerAd.getAdCallToAction());

        boolean hasCallToAction = nativeBannerAd.hasCallToAction();
        return hasCallToAction;
    }
}
