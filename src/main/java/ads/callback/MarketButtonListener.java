/*
 * Handles buttons on the main screen, chosen by mode. Mode 1 opens this app's store listing,
 * trying the market: scheme first and falling back to the web address built from the package name.
 * Mode 0 and any other mode pass the activity to AdConfig.handleClick.
 */
package ads.callback;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.Objects;

import shree.vidtalk.randomchat.videocall.livevideocall.activities.MainActivity;
import ads.AdConfig;

public final class MarketButtonListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;

    public MarketButtonListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                final MainActivity mainActivity = activity;
                Objects.requireNonNull(mainActivity);
                AdConfig.handleClick(mainActivity);
                break;
            case 1:
                Activity mainActivity1 = this.activity;
                Objects.requireNonNull(mainActivity1);
                try {
                    // Without an app that handles market: URIs this throws
                    // ActivityNotFoundException. The web fallback in the catch block has no
                    // handler of its own and can throw the same way.
                    mainActivity1.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + mainActivity1.getPackageName())));
                    break;
                } catch (ActivityNotFoundException e) {
                    mainActivity1.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + mainActivity1.getPackageName())));

                    break;
                }

            default:
                final MainActivity mainActivity3 = this.activity;
                Objects.requireNonNull(mainActivity3);
                AdConfig.handleClick(mainActivity3);
        }
    }
}
