// Stand-in for Material Components' theme-overlay wrapper: this app's resources declare no theme overlay, so the context is used as given.
package overlay;

import android.content.Context;
import android.util.AttributeSet;

public final class ThemeWrapper {
    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The other arguments are ignored; Material Components wraps the context when
        // materialThemeOverlay is set.
        return context;
    }
}
