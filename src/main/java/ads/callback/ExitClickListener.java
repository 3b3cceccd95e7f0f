/*
 * Click handler for Exit_Activity whose action depends on the kind passed in. Kind 0 opens this
 * app's own store page, kinds 1 and 2 both call AdConfig.handleClick, and any other value shows an
 * ExitDialog whose confirm action returns to MainActivity.
 */
package ads.callback;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ads.AdConfig;
import dialog.ExitDialog;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.Exit_Activity;

public final class ExitClickListener implements View.OnClickListener {
    public final int kind;
    public final Exit_Activity activity;

    public ExitClickListener(Exit_Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // Opens this app's page in the store
                Intent intent = new Intent("android.intent.action.VIEW");
                // The id comes from the running app's package name, so the link follows whatever
                // package the build produces.
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                activity.startActivity(intent);
                break;
            }
            case 1:
                AdConfig.handleClick(activity);
                break;
            case 2:
                AdConfig.handleClick(activity);
                break;
            default: {
                ExitDialog dialog = new ExitDialog(activity);
                dialog.show();
                // The callback is attached after show(); on confirm, ExitNavigateListener opens
                // MainActivity and finishes this activity.
                dialog.callback = new ExitNavigateListener(activity, 1);
            }
        }
    }
}
