// Stand-in for Google Mobile Ads' error factory: plain replacement so the app runs; no ads service is contacted.
package x2;

import android.os.RemoteException;

import w3.go;

public final class d_2 {
    public static go a(String message, RemoteException e) {
        f.e_2.g(message, e);
        return new go(message);
    }
}
