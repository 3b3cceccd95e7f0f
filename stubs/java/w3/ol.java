// Stand-in for Google Mobile Ads' client API: plain replacement so the app runs; no ads service is contacted.
package w3;

public final class ol {
}
