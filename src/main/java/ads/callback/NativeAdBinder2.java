package ads.callback;

import android.widget.Button;
import android.widget.TextView;

import com.facebook.ads.NativeAd;

import java.util.ArrayList;

public final class NativeAdBinder2 {
    public static ArrayList bindNativeAd(Button nativeAdCallToAction, int i, NativeAd nativeAd, TextView textView, TextView adSponsoredLabel) {
        // i goes straight to setVisibility, so it must be View.VISIBLE, View.INVISIBLE or
        // View.GONE.
        nativeAdCallToAction.setVisibility(i);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // textView gets the sponsored text; adSponsoredLabel is only returned, never written.
        textView.setText(nativeAd.getSponsoredTranslation());

        // Raw list holding just adSponsoredLabel.
        ArrayList l1 = new ArrayList();
        l1.add(adSponsoredLabel);
        return l1;
    }
}
