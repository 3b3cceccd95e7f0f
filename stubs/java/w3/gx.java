// Stand-in for Google Mobile Ads' adapter creator: plain replacement so the app runs; no ads service is contacted.
package w3;

public final class gx {
}
