/*
 * Confirm callback for ExitDialog that leaves Exit_Activity by starting MainActivity and then
 * finishing the exit screen. Both kind values run the same steps, so kind has no effect on the
 * result.
 */
package ads.callback;

import android.content.Intent;

import dialog.ExitDialog;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.Exit_Activity;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.MainActivity;

public final class ExitNavigateListener implements ExitDialog.ActivityCallback {
    public final int kind;
    public final Exit_Activity activity;

    public ExitNavigateListener(Exit_Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        switch (kind) {
            case 0:
                activity.startActivity(new Intent(activity, MainActivity.class));
                // Finishing after the start removes the exit screen from the back stack, so Back
                // from MainActivity does not return to it.
                activity.finish();
                break;
            default:
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
        }
    }
}
