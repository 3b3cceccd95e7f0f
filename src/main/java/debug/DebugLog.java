/*
 * Holds a small wrapper that stores one string and returns it unchanged from toString.
 */
package debug;

public final class DebugLog {
    // A message LogHelper appends to its builder: the text itself.
    public static final class LogMessage {
        public final String text;

        public LogMessage(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }
}
