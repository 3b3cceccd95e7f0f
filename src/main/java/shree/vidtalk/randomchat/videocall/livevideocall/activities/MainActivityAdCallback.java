/*
 * Extends k_2 so that a() and b() both null the shared MainActivity.loadedInterstitialAd and then
 * call loadBackupInterstitialAd on the MainActivity reached through parent; c() does nothing.
 */
package shree.vidtalk.randomchat.videocall.livevideocall.activities;

import x2.a_2;
import x2.k_2;

public class MainActivityAdCallback extends k_2 {

    public final MainActivity.MainActivityCallback parent;

    public MainActivityAdCallback(MainActivity.MainActivityCallback parent) {
        this.parent = parent;
    }

    @Override
    public void c() {
    }

    @Override
    public void a() {
        // Nulled before the reload, so VideoCallActivity's null checks skip this ad until a new
        // one is stored.
        MainActivity.loadedInterstitialAd = null;
        parent.mainActivity.loadBackupInterstitialAd();
    }

    @Override
    public void b(a_2 error) {
        // The a_2 error is ignored; this resets exactly as a() does.
        MainActivity.loadedInterstitialAd = null;
        parent.mainActivity.loadBackupInterstitialAd();
    }
}
