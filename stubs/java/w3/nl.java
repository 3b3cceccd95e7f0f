// Stand-in for Google Mobile Ads' ad loader builder task: plain replacement so the app runs; no ads service is contacted.
package w3;

import android.content.Context;

public final class nl {
    public final String unitId;

    public nl(ol api, Context context, String unitId, gx creator) {
        this.unitId = unitId;
    }

    // Builds the loader builder for this unit.
    public gm d(Context context, boolean unused) {
        return new gm(unitId);
    }
}
