// Stand-in for Google Mobile Ads' client registry: plain replacement so the app runs; no ads service is contacted.
package w3;

public final class ql {
    public static final ql f = new ql();
    public final ol b = new ol();
}
