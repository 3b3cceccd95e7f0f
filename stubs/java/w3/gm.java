// Stand-in for Google Mobile Ads' ad loader builder: plain replacement so the app runs; no ads service is contacted.
package w3;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public final class gm {
    public final String unitId;
    public qz nativeListener;
    public uk adListener;

    public gm(String unitId) {
        this.unitId = unitId;
    }

    public void e3(qz listener) throws RemoteException {
        nativeListener = listener;
    }

    public void z2(uk listener) throws RemoteException {
        adListener = listener;
    }

    public fo b() throws RemoteException {
        return new fo(this, null);
    }

    // After a short delay on the main looper: a native ad for a unit id, a no-fill error for none.
    void load() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Every non-empty unit id gets an ad here; the Mobile Ads SDK requests one from its
            // servers.
            if (unitId != null && !unitId.isEmpty()) {
                if (nativeListener != null) {
                    nativeListener.listener.a(new j3.b_2("Ad for " + unitId));
                }
            } else if (adListener != null) {
                adListener.listener.c(new x2.l_2(3, "No fill"));
            }
        }, 100);
    }
}
