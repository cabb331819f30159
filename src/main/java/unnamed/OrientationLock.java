/*
 * Static helpers for screen orientation. One reports whether the display is rotated 180 or 270
 * degrees. The other clears an activity's requested orientation, using a shared map of saved
 * orientations keyed by the activity's hash code.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.Display;
import android.view.WindowManager;

import java.util.HashMap;

public abstract class OrientationLock {
    public static final HashMap savedOrientations = new HashMap();

    public static boolean isReversedOrientation(Activity activity) {
        Display display;
        // On Android R and later, the activity's own display is used; on earlier versions, the
        // window manager's default display is used.
        if (Dispatcher.isAtLeastR()) {
            display = activity.getDisplay();
        } else {
            WindowManager wm = activity.getWindowManager();
            display = wm != null ? wm.getDefaultDisplay() : null;
        }
        // Without a display, the orientation is reported as not reversed.
        if (display == null) {
            return false;
        }
        int rotation = display.getRotation();
        // Rotation values 2 and 3 are Surface.ROTATION_180 and Surface.ROTATION_270.
        return rotation == 2 || rotation == 3;
    }

    /**
     * Resets to unspecified only when an orientation is requested, a saved entry exists for the
     * activity, and that entry is not itself unspecified; in every other case it does nothing.
     */
    public static synchronized void unlockOrientation(Activity activity) {
        if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            Integer savedOrientation = (Integer) savedOrientations.get(activity.hashCode());
            if (savedOrientation == null) {
                return;
            }
            if (Integer.valueOf(savedOrientation).intValue() == Integer.valueOf(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).intValue()) {
                return;
            }
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }
}
