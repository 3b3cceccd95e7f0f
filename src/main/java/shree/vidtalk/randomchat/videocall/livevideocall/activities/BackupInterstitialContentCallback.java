/*
 * Ad callback for the backup interstitial unit; on a() or b() it clears MainActivity's static
 * loaded ad and asks the owning MainActivity to load again.
 */
package shree.vidtalk.randomchat.videocall.livevideocall.activities;

import x2.a_2;
import x2.k_2;

/**
 * Listener for the backup unit's interstitial: a() and b() clear it and load the primary unit
 * again. c() does nothing.
 */
public class BackupInterstitialContentCallback extends k_2 {

    public final MainActivity.MainActivityCallback parent;

    public BackupInterstitialContentCallback(MainActivity.MainActivityCallback parent) {
        this.parent = parent;
    }

    @Override
    public void c() {
    }

    @Override
    public void a() {
        // Cleared before reloading so the old ad is no longer held while the new load is pending;
        // b() does the same on its error path.
        MainActivity.loadedInterstitialAd = null;
        parent.mainActivity.loadInterstitialAd();
    }

    @Override
    public void b(a_2 error) {
        MainActivity.loadedInterstitialAd = null;
        parent.mainActivity.loadInterstitialAd();
    }
}
