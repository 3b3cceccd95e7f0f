/*
 * Adds the ad unit to the given set, where a duplicate leaves the set unchanged, and returns a new
 * yn built from the request builder.
 */
package ads.callback;

import java.util.HashSet;

import w3.xn;
import w3.yn;

public final class SetRegistrar {
    public static yn register(HashSet set, String adUnit, xn adRequestBuilder) {
        set.add(adUnit);
        return new yn(adRequestBuilder);
    }
}
