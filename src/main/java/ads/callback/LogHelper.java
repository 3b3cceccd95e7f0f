/*
 * Appends a message to the caller's builder, which keeps it, then debug-logs the builder's whole
 * text.
 */
package ads.callback;

import android.util.Log;

import debug.DebugLog;

public final class LogHelper {
    public static void appendAndLog(StringBuilder sb, DebugLog.LogMessage logMessage, String logTag) {
        sb.append(logMessage);
        Log.d(logTag, sb.toString());
    }
}
