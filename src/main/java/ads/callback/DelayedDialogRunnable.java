/*
 * One Runnable with two behaviours, chosen by the constructor used and stored in kind. Kind 0,
 * built from a SplashResponseListener, blocks its thread for three seconds, then opens
 * MainActivity and finishes the splash activity, so it must run off the UI thread. Kind 1, built
 * from a VideoCallActivity, builds and shows a rating dialog that cannot be cancelled, and must
 * run on the UI thread, which is why DelayedRunnable posts it through runOnUiThread.
 */
package ads.callback;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.view.Window;
import android.widget.TextView;

import shree.vidtalk.randomchat.videocall.livevideocall.R;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.MainActivity;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.VideoCallActivity;

public final class DelayedDialogRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedDialogRunnable(SplashResponseListener target) {
        this.kind = 0;
        this.target = target;
    }

    public DelayedDialogRunnable(VideoCallActivity target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final void run() {
        // Every kind other than 0 takes the dialog branch, and target is cast to match, so kind
        // and target type must stay paired as the constructors set them.
        switch (kind) {
            case 0: {
                SplashResponseListener listener = (SplashResponseListener) target;
                try {
                    // This sleep is why the splash listener starts this case on its own Thread; on
                    // the UI thread it would freeze the screen for three seconds.
                    Thread.sleep(3000L);
                    listener.activity.startActivity(new Intent(listener.activity, MainActivity.class));
                    listener.activity.finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                VideoCallActivity videoCall = (VideoCallActivity) target;
                Dialog dialog = new Dialog(videoCall);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // Because the dialog is not cancelable, Back and outside taps do not close it;
                // only the two option handlers set below can act on it.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog_rate);
                TextView removeView = (TextView) dialog.findViewById(R.id.tvRemove);
                TextView noView = (TextView) dialog.findViewById(R.id.tvNo);
                // Underlines the "no" option
                noView.setPaintFlags(noView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                removeView.setOnClickListener(new ReviewPromptClickListener(videoCall, dialog));
                noView.setOnClickListener(new DialogDismissClickListener(dialog));
                dialog.show();
                break;
            }
        }
    }
}
