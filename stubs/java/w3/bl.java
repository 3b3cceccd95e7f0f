// Stand-in for Google Mobile Ads' request converter: plain replacement so the app runs; no ads service is contacted.
package w3;

import android.content.Context;

public final class bl {
    public static final bl a = new bl();

    public yn a(Context context, yn request) {
        return request;
    }
}
