// Stand-in for Play in-app review's logger: formats the message and writes it to the Android log.
package logging;

import android.util.Log;

import java.util.Locale;

public class CoreLogger {
    public final String tag;

    public CoreLogger(String tag) {
        this.tag = tag;
    }

    public void log(int priority, String format, Object[] args) {
        Log.println(priority, tag, String.format(Locale.US, format, args));
    }
}
