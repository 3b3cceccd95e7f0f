/*
 * Click listener that keeps one dialog and dismisses it on any click of the view it is attached
 * to.
 */
package ads.callback;

import android.app.Dialog;
import android.view.View;

/**
 * Only dismisses the dialog; the rate dialog's No.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public DialogDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
