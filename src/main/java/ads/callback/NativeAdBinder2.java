package ads.callback;

import android.widget.Button;
import android.widget.TextView;

import com.facebook.ads.NativeAd;

import java.util.ArrayList;

public final class NativeAdBinder2 {
    public static ArrayList bindNativeAd(Button nativeAdCallToAction, int visibility, NativeAd nativeAd, TextView sponsoredLabel, TextView titleView) {
        // visibility goes straight to setVisibility, so it must be View.VISIBLE, View.INVISIBLE or
        // View.GONE.
        nativeAdCallToAction.setVisibility(visibility);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // sponsoredLabel gets the sponsored text; titleView is only returned, never written.
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Raw list holding just titleView.
        ArrayList l1 = new ArrayList();
        l1.add(titleView);
        return l1;
    }
}
