/*
 * Confirmation dialog inflated from dialog_exit; each screen supplies what Yes does through the
 * callback field.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import shree.vidtalk.randomchat.videocall.livevideocall.R;

/**
 * Asks whether to leave; Yes dismisses and runs the callback, No only dismisses.
 */
public class ExitDialog extends Dialog {
    public ActivityCallback callback;

    public interface ActivityCallback {
        void onConfirm();
    }

    public ExitDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_exit);
        TextView yes = findViewById(R.id.tvYes);
        yes.setOnClickListener(v -> {
            // callback must be set before Yes is tapped; dismiss runs first, so the dialog is
            // closed before the callback acts.
            dismiss();
            callback.onConfirm();
        });
        findViewById(R.id.tvExitNo).setOnClickListener(v -> dismiss());
    }
}
