/*
 * A check box that can tint its button with colors taken from the current theme. The constructor
 * reads an explicit button tint and a theme-colors flag from styled attributes. If the flag is set
 * and no tint exists when the view is attached, a four-state tint list is built from the theme's
 * activated, surface and on-surface colors. That list is cached for later calls.
 */
package app.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import attrs.MaterialAttributes;
import common.MaterialColors;
import enforcement.ThemeUtils;
import overlay.ThemeWrapper;
import shree.vidtalk.randomchat.videocall.livevideocall.R;
import v4.ColorStateListCompat;

public class MaterialCheckBox extends AppCompatCheckBox {
    /**
     * Each row pairs the enabled and checked states, where a negative id means the state must be
     * absent. The row order matches the colors array: enabled checked, enabled unchecked, disabled
     * checked, disabled unchecked.
     */
    public static final int[][] COLOR_STATES = new int[][]{new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};

    public ColorStateList materialThemeTintList;
    public boolean useMaterialThemeColors;

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        // The context is wrapped with the check box theme overlay before super, and getContext()
        // then returns that wrapped context, which the attributes are read from.
        super(ThemeWrapper.wrap(context, attrs, R.attr.checkboxStyle, R.style.Widget_MaterialComponents_CompoundButton_CheckBox), attrs, R.attr.checkboxStyle);
        Context context2 = getContext();
        TypedArray attributes = ThemeUtils.obtainStyledAttributes(context2, attrs, MaterialAttributes.MATERIAL_CHECK_BOX, R.attr.checkboxStyle, R.style.Widget_MaterialComponents_CompoundButton_CheckBox);
        // Index 0 of MATERIAL_CHECK_BOX is the explicit button tint and index 1 the theme-colors
        // flag; the TypedArray is recycled once both are read.
        if (attributes.hasValue(0)) {
            setButtonTintList(ColorStateListCompat.getColorStateList(context2, attributes, 0));
        }
        this.useMaterialThemeColors = attributes.getBoolean(1, false);
        attributes.recycle();
    }

    @Override // android.widget.TextView
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An explicit tint from the layout wins: theme colors are applied only if no tint list is
        // set yet.
        if (this.useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Passing false clears the tint to null rather than restoring an earlier explicit tint.
        setButtonTintList(useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once and reused, so a theme change after the first call is not reflected.
        if (this.materialThemeTintList == null) {
            int[][] states = COLOR_STATES;
            int[] colors = new int[states.length];
            int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);
            int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
            // Each color comes from MaterialColors.layer on the surface color with a factor.
            // Checked uses the activated color at 1.0, unchecked uses on-surface at 0.54, and both
            // disabled states use on-surface at 0.38.
            colors[0] = MaterialColors.layer(colorSurface, colorControlActivated, 1.0f);
            colors[1] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54f);
            colors[2] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            colors[3] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            this.materialThemeTintList = new ColorStateList(states, colors);
        }
        return this.materialThemeTintList;
    }
}
