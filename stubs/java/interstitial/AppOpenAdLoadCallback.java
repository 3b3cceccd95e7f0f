// Stand-in for Google Mobile Ads' interstitial load callback: plain replacement so the app runs; no ads service is contacted.
package interstitial;

public abstract class AppOpenAdLoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(x2.l_2 error);
}
