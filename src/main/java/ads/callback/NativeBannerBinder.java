/*
 * Fills a banner ad's title and subtitle from a NativeBannerAd and sets the call-to-action
 * button's visibility. It returns the ad's sponsored label so the caller can show it.
 */
package ads.callback;

import android.widget.Button;
import android.widget.TextView;

import com.facebook.ads.NativeBannerAd;

public final class NativeBannerBinder {
    public static String bindAdViews(Button callToActionButton, int visibility, NativeBannerAd adData, TextView title, TextView subTitle){
        callToActionButton.setVisibility(visibility);
        title.setText(adData.getAdvertiserName());
        subTitle.setText(adData.getAdSocialContext());
        // The label is returned rather than set on a view.
        String adSponsoredLabel = adData.getSponsoredTranslation();
        return adSponsoredLabel;
    }
}
