// Stand-in for Play in-app review's review client: there is no store app to ask here, so it has no service client.
package review;

import android.content.Context;
import android.os.Handler;

import logging.CoreLogger;

public class ReviewClient {
    public static final CoreLogger logger = new CoreLogger("ReviewClient");

    public final String packageName;
    // Would carry requests to the store app; null, so every request fails at once.
    public final Handler serviceClient = null;

    public ReviewClient(Context context) {
        this.packageName = context.getPackageName();
    }
}
