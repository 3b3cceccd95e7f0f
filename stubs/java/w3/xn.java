// Stand-in for Google Mobile Ads' ad request builder: plain replacement so the app runs; no ads service is contacted.
package w3;

import java.util.HashSet;

public final class xn {
    // Test device ids.
    public final HashSet<String> d = new HashSet<>();
}
