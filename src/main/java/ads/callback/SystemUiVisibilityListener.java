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
        if ((visibility & 4) == 0) {
            view.setSystemUiVisibility(5894);
        }
    }
}
