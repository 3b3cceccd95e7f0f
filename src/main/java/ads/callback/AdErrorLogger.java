/*
 * Appends the ad error's message to the caller's builder, changing it, and logs the result at
 * error level under TAG.
 */
package ads.callback;

import android.util.Log;

import com.facebook.ads.AdError;

public final class AdErrorLogger {
    public static void logAdError(final AdError error, StringBuilder message, final String TAG) {
        message.append(error.getErrorMessage());
        Log.e(TAG, message.toString());
    }
}
