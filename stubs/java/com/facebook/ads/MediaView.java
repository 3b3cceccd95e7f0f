// Stand-in for Facebook Audience Network's media view: plain replacement so the app runs; no ads service is contacted.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

// Has no media to show.
public class MediaView extends View {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
