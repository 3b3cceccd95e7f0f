// Stand-in for Google Mobile Ads' ad loader handle: plain replacement so the app runs; no ads service is contacted.
package x2;

import android.content.Context;

import w3.bl;
import w3.fo;

public final class e_2 {
    public final bl a;
    public final Context b;
    public final fo c;

    public e_2(Context context, fo loader, bl converter) {
        a = converter;
        b = context;
        c = loader;
    }
}
