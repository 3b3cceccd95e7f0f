// Stand-in for Play in-app review's component switch: enables or disables a component of this app.
package common;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public final class ComponentUtils {
    public static void setComponentState(PackageManager packageManager, ComponentName component, int state) {
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }
}
