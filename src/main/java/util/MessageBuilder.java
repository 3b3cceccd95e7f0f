/*
 * Wraps a starting string in a new StringBuilder that callers can keep appending to.
 */
package util;

public final class MessageBuilder {
    public static StringBuilder start(String s) {
        return new StringBuilder(s);
    }
}
