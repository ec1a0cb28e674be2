/*
 * Flips only the light-status-bar bit among the decor view's current system UI flags, so other
 * flags survive and repeated calls with the same argument change nothing.
 */
package com.bralerix.logodesign.widget;

import android.app.Activity;
import android.view.View;

public class StatusBarCompat {

    /**
     * Dark status-bar icons and text when dark is true, light ones otherwise.
     */
    public static void setStatusTextColor(boolean dark, Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
