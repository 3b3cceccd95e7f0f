// Stand-in for Facebook Audience Network's ad type: plain replacement so the app runs; no ads service is contacted.
package com.facebook.ads;

public interface Ad {
}
