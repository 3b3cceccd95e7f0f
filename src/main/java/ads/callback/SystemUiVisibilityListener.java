/*
 * Keeps the given view in sticky immersive mode by reapplying the full set of hiding flags
 * whenever the system reports that the fullscreen flag was cleared.
 */
package ads.callback;

import android.view.View;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final View view;

    public SystemUiVisibilityListener(View view) {
        this.view = view;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        // Restores immersive full screen once the fullscreen flag is cleared
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            // The combined flags hide both the status and navigation bars. IMMERSIVE_STICKY lets a
            // swipe show them briefly, and the LAYOUT flags keep the content laid out behind the
            // bars so it does not jump.
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }
}
