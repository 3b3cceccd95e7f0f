// Stand-in for Material Components' color helpers: theme color lookup and alpha compositing.
package common;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

public final class MaterialColors {
    // The color the view's theme gives the attribute; throws when the theme does not set it.
    public static int getColor(View view, int attr) {
        Context context = view.getContext();
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException("Theme sets no color for attribute " + attr);
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    // overlay, its alpha scaled by overlayAlpha, drawn over background ("source over").
    public static int layer(int background, int overlay, float overlayAlpha) {
        float fa = Color.alpha(overlay) / 255f * overlayAlpha;
        float ba = Color.alpha(background) / 255f;
        float a = fa + ba * (1 - fa);
        if (a == 0) {
            return Color.TRANSPARENT;
        }
        return Color.argb(Math.round(a * 255),
                mix(Color.red(overlay), Color.red(background), fa, ba, a),
                mix(Color.green(overlay), Color.green(background), fa, ba, a),
                mix(Color.blue(overlay), Color.blue(background), fa, ba, a));
    }

    private static int mix(int front, int back, float fa, float ba, float a) {
        return Math.round((front * fa + back * ba * (1 - fa)) / a);
    }
}
