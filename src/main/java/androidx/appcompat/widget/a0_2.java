package androidx.appcompat.widget;

/**
 * Session holder: keeps the room id ServerCountdownTimer got from the room endpoint.
 */
public class a0_2 {
    public static a0_2 d_4;

    // The room id of the current call.
    public String b;

    public a0_2(int unused) {
    }
}
