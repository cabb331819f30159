/*
 * Wraps an API 28 Icon call behind an Object parameter; an argument that is not an Icon throws
 * ClassCastException.
 */
package unnamed;

import android.graphics.drawable.Icon;

/** Icon calls of API 28. */
public final class IconApi28 {
    private IconApi28() {
    }

    /** The package of a resource icon (a platform Icon). */
    public static String getResPackage(Object icon) {
        return ((Icon) icon).getResPackage();
    }
}
