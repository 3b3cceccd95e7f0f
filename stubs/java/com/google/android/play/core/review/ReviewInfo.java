// Stand-in for Play in-app review's review info: the intent that would show the review card.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public class ReviewInfo {
    public PendingIntent confirmationIntent;

    public PendingIntent a() {
        return confirmationIntent;
    }
}
