/*
 * Static helpers that forward window-insets work to androidx ViewCompat, and a weakly keyed map
 * that is shared for per-view values.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.WeakHashMap;

/**
 * Window-insets helpers on androidx ViewCompat: dispatching insets to a view tree again, and
 * setting a view's insets listener. tagMap is the per-view tag store that ViewCompat keeps.
 */
public final class ViewInsets {
    /**
     * The keys are held weakly, so a view used as a key can still be garbage-collected, and its
     * entry goes with it.
     */
    public static final WeakHashMap tagMap = new WeakHashMap();

    private ViewInsets() {
    }

    /** Sends the insets through the view and its children again (ViewCompat.dispatchApplyWindowInsets). */
    public static WindowInsetsCompat dispatchInsets(View view, WindowInsetsCompat insets) {
        // The returned insets are whatever the view tree left after consuming or changing them.
        return ViewCompat.dispatchApplyWindowInsets(view, insets);
    }

    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        // Passing a null listener removes the view's current listener.
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
