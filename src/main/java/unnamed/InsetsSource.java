/*
 * A static-only wrapper over ViewCompat.getRootWindowInsets. The private constructor blocks
 * instances, and callers must handle the null result for a view that is not attached.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Where a view's current window insets come from: the root insets of its window, or null while
 * it is not attached (ViewCompat.getRootWindowInsets).
 */
public final class InsetsSource {
    private InsetsSource() {
    }

    public static WindowInsetsCompat rootInsetsOf(View view) {
        return ViewCompat.getRootWindowInsets(view);
    }
}
