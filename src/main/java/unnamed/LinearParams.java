/*
 * Lets callers build a LinearLayout child's parameters from a width and height alone, passing both
 * straight to the platform constructor.
 */
package unnamed;

import android.widget.LinearLayout;

/** Layout parameters of a child of a LinearLayout (width, height in px or MATCH_PARENT/WRAP_CONTENT). */
public final class LinearParams extends LinearLayout.LayoutParams {
    public LinearParams(int width, int height) {
        super(width, height);
    }
}
