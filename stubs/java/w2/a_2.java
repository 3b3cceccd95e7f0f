// Stand-in for Google Mobile Ads' native template style: plain replacement so the app runs; no ads service is contacted.
package w2;

public final class a_2 {
}
