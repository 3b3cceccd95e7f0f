/*
 * Returns a new gx after requiring configParams to be non-null, throwing NullPointerException
 * otherwise; configParams is not otherwise read.
 */
package ads.callback;

import java.util.Objects;

import w3.gx;
import w3.ol;

public final class TaskFactory {
    public static gx create(ol configParams) {
        gx adRequestParams = new gx();
        Objects.requireNonNull(configParams);
        return adRequestParams;
    }
}
