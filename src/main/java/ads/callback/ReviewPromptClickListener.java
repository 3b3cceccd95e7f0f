/*
 * Handles the click on an in-app review prompt shown in VideoCallActivity. It builds a
 * ReviewClient, asks it for a review task and attaches a completion handler. When the client has
 * no service connection, a task already failed with ReviewUnavailableException is used instead, so
 * the handler still runs.
 */
package ads.callback;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

import common.ComponentUtils;
import completion.CompletionSource;
import holder.ValueHolder;
import logging.CoreLogger;
import review.RequestReviewRunnable;
import review.ReviewClient;
import review.ReviewUnavailableException;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.VideoCallActivity;
import tasks.OnCompleteCallback;
import tasks.PendingTask;
import tasks.TaskExecutors;

/**
 * Dismisses the prompt and requests an in-app review. The result goes to ReviewOrFinishHandler
 * on the main thread.
 */
public final class ReviewPromptClickListener implements View.OnClickListener {
    public final VideoCallActivity activity;
    public final Dialog dialog;
    public ReviewPromptClickListener(VideoCallActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        // Enable the Play Core dialog wrapper activity before requesting the review.
        ComponentUtils.setComponentState(activity.getPackageManager(),
                new ComponentName(activity.getPackageName(),
                "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), 1);
        Context applicationContext = activity.getApplicationContext();
        // getApplicationContext() can return null, in which case the activity itself serves as the
        // context.
        Context context = applicationContext == null ? activity : applicationContext;
        // A new client is created on every click and also stored in the activity's reviewManager
        // holder.
        ReviewClient client = (ReviewClient) (activity.reviewManager = new ValueHolder<>(new ReviewClient(context))).value;
        CoreLogger logger = ReviewClient.logger;
        logger.log(4, "requestInAppReview (%s)", new Object[]{client.packageName});
        PendingTask task;
        // A null serviceClient means no request can be posted, so the task is failed at once with
        // ReviewUnavailableException.
        if (client.serviceClient == null) {
            logger.log(6, "Play Store app is either not installed or not the official version", new Object[0]);
            ReviewUnavailableException exception = new ReviewUnavailableException();
            task = new PendingTask<>();
            task.setException(exception);
        } else {
            CompletionSource source = new CompletionSource(9);
            // The runnable receives the same source in both argument positions; the task backed by
            // that source is what the handler waits on.
            client.serviceClient.post(new RequestReviewRunnable(client, source, source));
            task = (PendingTask) source.task;
        }
        ReviewOrFinishHandler listener = new ReviewOrFinishHandler(activity);
        Executor executor = TaskExecutors.MAIN_THREAD;
        // The listener is queued before dispatchListeners is called, so even the already-failed
        // task from the branch above reaches ReviewOrFinishHandler.
        task.listenerQueue.add(new OnCompleteCallback<>(executor, listener));
        task.dispatchListeners();
    }
}
