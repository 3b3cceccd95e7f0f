/*
 * Receives a loaded native ad and shows it in a single TemplateView, but only while that view is
 * hidden. If the view is GONE, the callback makes it visible, gives it a new default style object
 * and attaches the ad. If the view is already showing, the new ad is ignored. In practice the
 * first ad to arrive fills the view, and later ones are dropped until something else hides the
 * view again.
 */
package ads.callback;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Implemented as a j3.b_2.c_2 so that a() receives the j3.b_2 native ad object.
 */
public final class NativeAdBinder implements j3.b_2.c_2 {
    // Identifies the screen that created this binder; every variant binds the ad the same way.
    public final int kind;
    /**
     * The one view this binder fills; each call to a() both reads and changes its visibility, so
     * that state decides the outcome.
     */
    public final TemplateView templateView;

    @Override
    public void a(j3.b_2 nativeAd) {
        TemplateView it;
        // Any int is accepted here: the values 0 to 21 each reach their own case, and any other
        // value, including a negative one, reaches default.
        switch (this.kind) {
            case 0:
                it = this.templateView;
                // 8 is View.GONE. Only a gone view is filled, so an INVISIBLE (4) or VISIBLE (0)
                // view skips binding entirely.
                if (it.getVisibility() == 8) {
                    // 0 is View.VISIBLE; the view is shown before it is styled and bound.
                    it.setVisibility(0);
                    // A fresh w2.a_2 is created on every bind and is applied before the ad is
                    // attached.
                    it.setStyles(new w2.a_2());
                    // The ad is attached last, after visibility and styles are already set.
                    it.setNativeAd(nativeAd);
                    return;
                }
                // The view is not GONE, so the incoming ad is dropped and the view keeps whatever
                // it currently shows.
                return;
            case 1:
                it = this.templateView;
                if (it.getVisibility() == 8) {
                    it.setVisibility(0);
                    it.setStyles(new w2.a_2());
                    it.setNativeAd(nativeAd);
                    return;
                }
                return;
            case 2:
                it = this.templateView;
                if (it.getVisibility() == 8) {
                    it.setVisibility(0);
                    it.setStyles(new w2.a_2());
                    it.setNativeAd(nativeAd);
                    return;
                }
                return;
            case 3:
                it = this.templateView;
                if (it.getVisibility() == 8) {
                    it.setVisibility(0);
                    it.setStyles(new w2.a_2());
                    it.setNativeAd(nativeAd);
                    return;
                }
                return;
            case 4:
                it = this.templateView;
                if (it.getVisibility() == 8) {
                    it.setVisibility(0);
                    it.setStyles(new w2.a_2());
                    it.setNativeAd(nativeAd);
                    return;
                }
                return;
            // Example trace: kind 5 with a GONE view takes this case and is shown, styled and
            // bound. A second ad then finds visibility 0 and returns without changing the view.
            case 5:
                it = this.templateView;
                if (it.getVisibility() == 8) {
                    it.setVisibility(0);
                    it.setStyles(new w2.a_2());
                    it.setNativeAd(nativeAd);
                    return;
                }
                return;
            case 6:
                it = this.templateView;
                if (it.getVisibility() == 8) {
                    it.setVisibility(0);
                    it.setStyles(new w2.a_2());
                    it.setNativeAd(nativeAd);
                    return;
                }
                return;
            case 7:
                it = this.templateView;
                if (it.getVisibility() == 8) {
                    it.setVisibility(0);
                    it.setStyles(new w2.a_2());
                    it.setNativeAd(nativeAd);
                    return;
                }
                return;
            case 8:
                it = this.templateView;
                if (it.getVisibility() == 8) {
                    it.setVisibility(0);
                    it.setStyles(new w2.a_2());
                    it.setNativeAd(nativeAd);
                    return;
                }
                return;
            case 9:
                it = this.templateView;
                if (it.getVisibility() == 8) {
                    it.setVisibility(0);
                    it.setStyles(new w2.a_2());
                    it.setNativeAd(nativeAd);
                    return;
                }
                return;
            // Same steps as every other case; because kind is never read anywhere else, changing
            // one case alone would make that screen behave differently from the rest.
            case 10:
                it = this.templateView;
                if (it.getVisibility() == 8) {
                    it.setVisibility(0);
                    it.setStyles(new w2.a_2());
                    it.setNativeAd(nativeAd);
                    return;
                }
                return;
            case 11:
                it = this.templateView;
                if (it.getVisibility() == 8) {
                    it.setVisibility(0);
                    it.setStyles(new w2.a_2());
                    it.setNativeAd(nativeAd);
                    return;
                }
                return;
            case 12:
                it = this.templateView;
                if (it.getVisibility() == 8) {
                    it.setVisibility(0);
                    it.setStyles(new w2.a_2());
                    it.setNativeAd(nativeAd);
                    return;
                }
                return;
            case 13:
                it = this.templateView;
                if (it.getVisibility() == 8) {
                    it.setVisibility(0);
                    it.setStyles(new w2.a_2());
                    it.setNativeAd(nativeAd);
                    return;
                }
                return;
            case 14:
                it = this.templateView;
                if (it.getVisibility() == 8) {
                    it.setVisibility(0);
                    it.setStyles(new w2.a_2());
                    it.setNativeAd(nativeAd);
                    return;
                }
                return;
            case 15:
                it = this.templateView;
                if (it.getVisibility() == 8) {
                    it.setVisibility(0);
                    it.setStyles(new w2.a_2());
                    it.setNativeAd(nativeAd);
                    return;
                }
                return;
            case 16:
                it = this.templateView;
                if (it.getVisibility() == 8) {
                    it.setVisibility(0);
                    it.setStyles(new w2.a_2());
                    it.setNativeAd(nativeAd);
                    return;
                }
                return;
            case 17:
                it = this.templateView;
                if (it.getVisibility() == 8) {
                    it.setVisibility(0);
                    it.setStyles(new w2.a_2());
                    it.setNativeAd(nativeAd);
                    return;
                }
                return;
            case 18:
                it = this.templateView;
                if (it.getVisibility() == 8) {
                    it.setVisibility(0);
                    it.setStyles(new w2.a_2());
                    it.setNativeAd(nativeAd);
                    return;
                }
                return;
            case 19:
                it = this.templateView;
                if (it.getVisibility() == 8) {
                    it.setVisibility(0);
                    it.setStyles(new w2.a_2());
                    it.setNativeAd(nativeAd);
                    return;
                }
                return;
            case 20:
                it = this.templateView;
                if (it.getVisibility() == 8) {
                    it.setVisibility(0);
                    it.setStyles(new w2.a_2());
                    it.setNativeAd(nativeAd);
                    return;
                }
                return;
            case 21:
                it = this.templateView;
                if (it.getVisibility() == 8) {
                    // As in each case, visibility is switched before setStyles and setNativeAd. A
                    // failure in either call therefore leaves the view visible but not fully
                    // bound.
                    it.setVisibility(0);
                    it.setStyles(new w2.a_2());
                    it.setNativeAd(nativeAd);
                    return;
                }
                return;
            // Reached for kind values outside 0 to 21, and it binds exactly like the numbered
            // cases.
            default:
                it = this.templateView;
                if (it.getVisibility() == 8) {
                    it.setVisibility(0);
                    it.setStyles(new w2.a_2());
                    it.setNativeAd(nativeAd);
                    return;
                }
                // Returning without binding has no side effect: the view, its style and its ad are
                // untouched.
                return;
        }
    }

    /**
     * The view comes first and kind second. Both are stored without checks, so a null view fails
     * only when a() first reads its visibility.
     */
    public NativeAdBinder(TemplateView templateView, int i) {
        this.kind = i;
        this.templateView = templateView;
    }
}
