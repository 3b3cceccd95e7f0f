/*
 * Serves as a callback for one of five activities, with the constructor overload setting kind to
 * match the activity it stores. As an exit-dialog confirmation, it finishes the held activity. As
 * a completion listener on a review-info request, it treats the target as a VideoCallActivity. On
 * success it launches the in-app review dialog and listens for it to end; on failure it opens the
 * app's store page.
 */
package ads.callback;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import java.util.Objects;
import java.util.concurrent.Executor;

import completion.CompletionSource;
import dialog.ExitDialog;
import holder.ValueHolder;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.AdviceDetailActivity;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.AgeActivity;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.GenderActivity;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.PaidNextActivity;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.VideoCallActivity;
import tasks.OnCompleteCallback;
import tasks.OnCompleteListener;
import tasks.PendingTask;
import tasks.TaskExecutors;

public final class ReviewOrFinishHandler implements ExitDialog.ActivityCallback, OnCompleteListener {
    // Tells which activity type target holds; kind 4 (VideoCallActivity) handles the review result.
    public final int kind;
    /**
     * Held as Object and cast according to kind; a cast that does not match the stored activity
     * throws ClassCastException.
     */
    public final Object target;

    public ReviewOrFinishHandler(AdviceDetailActivity adviceDetailActivity) {
        this.kind = 0;
        this.target = adviceDetailActivity;
    }

    public ReviewOrFinishHandler(AgeActivity ageActivity) {
        this.kind = 1;
        this.target = ageActivity;
    }

    public ReviewOrFinishHandler(GenderActivity genderActivity) {
        this.kind = 2;
        this.target = genderActivity;
    }

    public ReviewOrFinishHandler(PaidNextActivity paidNextActivity) {
        this.kind = 3;
        this.target = paidNextActivity;
    }

    public ReviewOrFinishHandler(VideoCallActivity videoCallActivity) {
        this.kind = 4;
        this.target = videoCallActivity;
    }

    @Override
    public void onConfirm() {
        // Kinds 0 to 2 have their own cases; any other kind reaches default and is cast to
        // PaidNextActivity.
        switch (this.kind) {
            case 0:
                ((AdviceDetailActivity) this.target).finish();
                return;
            case 1:
                ((AgeActivity) this.target).finish();
                return;
            case 2:
                ((GenderActivity) this.target).finish();
                return;
            default:
                ((PaidNextActivity) this.target).finish();
                return;
        }
    }

    @Override
    public void onComplete(PendingTask result) {
        // Reads target as the VideoCallActivity given to the kind 4 constructor; kind is not
        // checked here.
        VideoCallActivity activity = (VideoCallActivity) this.target;
        Objects.requireNonNull(activity);
        // A successful result carries a ReviewInfo. Any failure, whatever its cause, falls through
        // to the store-page path below.
        if (result.isSuccessful()) {
            Log.e("Review App", "Request Success");
            ReviewInfo reviewInfo = (ReviewInfo) result.getResult();
            ValueHolder reviewManager = activity.reviewManager;
            // The extras pass three things: the review's confirmation intent, the window's current
            // system-UI visibility flags, and a result receiver.
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfo.a());
            intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
            CompletionSource completionSource = new CompletionSource(9);
            // completionSource is handed to the receiver object; its task is what the listener
            // added below waits on.
            intent.putExtra("result_receiver", new l5.b_2(reviewManager.handler, completionSource));
            activity.startActivity(intent);
            PendingTask flowTask = completionSource.task;
            Executor executor = TaskExecutors.MAIN_THREAD;
            // The callback is wrapped with TaskExecutors.MAIN_THREAD, so ReviewCompleteListener
            // runs on the main thread.
            flowTask.listenerQueue.add(new OnCompleteCallback<>(executor, new ReviewCompleteListener(activity)));
            flowTask.dispatchListeners();
            return;
        }
        // Fallback path: opens the app's page in a store app through the market: scheme, built
        // from the running package name.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("market://details?id=");
        stringBuilder.append(activity.getPackageName());
        Uri uri = Uri.parse(stringBuilder.toString());
        Intent goToMarket = new Intent("android.intent.action.VIEW", uri);
        try {
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append("https://play.google.com/store/apps/details?id=");
            stringBuilder2.append(activity.getPackageName());
            Uri uri2 = Uri.parse(stringBuilder2.toString());
            activity.startActivity(new Intent("android.intent.action.VIEW", uri2));
        }
    }
}
