// Stand-in for Google Mobile Ads' logger: plain replacement so the app runs; no ads service is contacted.
package f;

import android.util.Log;

public final class e_2 {
    public static void j(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void g(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
