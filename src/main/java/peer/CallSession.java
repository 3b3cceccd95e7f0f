/*
 * A single static instance, shared across screens, carries the current room id.
 */
package peer;

/**
 * Session holder: keeps the room id ServerCountdownTimer got from the room endpoint.
 */
public class CallSession {
    public static CallSession current;

    // The room id of the current call.
    public String roomId;
}
