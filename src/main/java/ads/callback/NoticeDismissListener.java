/*
 * Click handler that closes a notice dialog on HomeActivity and records in shared preferences that
 * the notice was seen.
 */
package ads.callback;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import shree.vidtalk.randomchat.videocall.livevideocall.activities.HomeActivity;

public final class NoticeDismissListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final Dialog dialog;
    public NoticeDismissListener(HomeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        // Remember that the notice has been acknowledged.
        SharedPreferences.Editor editor = activity.getSharedPreferences("sharedPreferences", 0).edit();
        editor.putString("notice", "true");
        // commit() writes synchronously on the calling thread; mode 0 is the private mode, and the
        // value is the string "true", not a boolean.
        editor.commit();
    }
}
