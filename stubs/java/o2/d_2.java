// Stand-in for the networking library's response listener: plain replacement so the app runs.
package o2;

public interface d_2 {
    // The response body, on the main looper.
    void b(String body);

    // The failure, on the main looper.
    void a(m2.a_2 error);
}
