/*
 * Checks which button tint MaterialCheckBox ends up with once it is attached under AppTheme. With
 * no attributes, the theme colors apply per state; an explicit buttonTint attribute wins for both
 * states. attach builds a bare activity, sets the theme, adds the box as its content and idles the
 * looper so work queued on attach runs before the tints are read.
 */
package app.checkbox;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.util.AttributeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shree.vidtalk.randomchat.videocall.livevideocall.R;

@RunWith(RobolectricTestRunner.class)
public class MaterialCheckBoxTest {
    /**
     * State sets passed to getColorForState, whose 0 fallback is returned only when no state in
     * the list matches.
     */
    private static final int[] CHECKED = {android.R.attr.state_enabled, android.R.attr.state_checked};
    private static final int[] UNCHECKED = {android.R.attr.state_enabled};

    /**
     * A fresh activity per box, so the two boxes in the test share no theme or view state.
     */
    private MaterialCheckBox attach(AttributeSet attrs) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        MaterialCheckBox box = new MaterialCheckBox(activity, attrs);
        activity.setContentView(box);
        shadowOf(Looper.getMainLooper()).idle();
        return box;
    }

    @Test
    public void themeColorsTintOnlyWithoutExplicitTint() {
        // The theme's checkbox style sets useMaterialThemeColors; colors come from AppTheme.
        MaterialCheckBox themed = attach(Robolectric.buildAttributeSet().build());
        assertEquals(0xFF1E88E5, themed.getButtonTintList().getColorForState(CHECKED, 0));
        // On-surface black at 0.54 over white surface.
        assertEquals(0xFF757575, themed.getButtonTintList().getColorForState(UNCHECKED, 0));

        MaterialCheckBox tinted = attach(Robolectric.buildAttributeSet().addAttribute(R.attr.buttonTint, "#FFFF0000").build());
        assertEquals(Color.RED, tinted.getButtonTintList().getColorForState(CHECKED, 0));
        assertEquals(Color.RED, tinted.getButtonTintList().getColorForState(UNCHECKED, 0));
    }
}
