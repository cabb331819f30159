/*
 * A static pass-through to WindowCompat.setDecorFitsSystemWindows. Passing false lets the window's
 * content draw behind the status and navigation bars.
 */
package unnamed;

import android.view.Window;

import androidx.core.view.WindowCompat;

/** Whether a window's decor view keeps clear of the system bars (androidx WindowCompat). */
public final class WindowFits {
    private WindowFits() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean fits) {
        WindowCompat.setDecorFitsSystemWindows(window, fits);
    }
}
