/*
 * Background task that waits three seconds and then acts on the target chosen by its constructor.
 * Kinds 0 and 1 open MainActivity from the splash activity, reached either directly or through a
 * SplashResponseListener, and finish it. Kind 2 hands the rating dialog to the video call's UI
 * thread. Because every branch sleeps, the task has to run on a worker Thread.
 */
package ads.callback;

import android.content.Intent;

import shree.vidtalk.randomchat.videocall.livevideocall.activities.MainActivity;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.SplashActivity;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.VideoCallActivity;

public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRunnable(SplashResponseListener target) {
        this.kind = 1;
        this.target = target;
    }

    public DelayedRunnable(SplashActivity target) {
        this.kind = 0;
        this.target = target;
    }

    public DelayedRunnable(VideoCallActivity target) {
        this.kind = 2;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each case waits three seconds before acting
        switch (kind) {
            // Kind values follow the constructors, not their order in the file: SplashActivity is
            // 0, SplashResponseListener 1 and VideoCallActivity 2.
            case 0: {
                SplashActivity splash = (SplashActivity) target;
                try {
                    Thread.sleep(3000L);
                    splash.startActivity(new Intent(splash, MainActivity.class));
                    splash.finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                break;
            }
            case 1: {
                SplashResponseListener listener = (SplashResponseListener) target;
                try {
                    Thread.sleep(3000L);
                    listener.activity.startActivity(new Intent(listener.activity, MainActivity.class));
                    listener.activity.finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                break;
            }
            // Every kind other than 0 or 1 is treated as the video call case.
            default: {
                VideoCallActivity videoCall = (VideoCallActivity) target;
                try {
                    Thread.sleep(3000L);
                    // Creating the dialog touches views, so it is posted back to the UI thread as
                    // a kind 1 DelayedDialogRunnable; it appears about 3000 ms after this thread
                    // starts.
                    videoCall.runOnUiThread(new DelayedDialogRunnable(videoCall));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
