/*
 * Resolves a theme colour attribute through a one-entry TypedArray.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Colours read from the theme.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** The colour of the theme attribute attr in context's theme (0 when the theme lacks it). */
    public static int resolveColor(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(new int[] {attr});
        try {
            return a.getColor(0, 0);
        } finally {
            // Recycling in finally returns the array even when getColor throws.
            a.recycle();
        }
    }
}
