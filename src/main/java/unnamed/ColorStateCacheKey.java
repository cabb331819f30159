/*
 * A cache key that pairs Resources with a theme and compares by value. Resources must not be null,
 * because equals calls resources.equals; a null theme is allowed and matches only another null
 * theme. hashCode uses the same two fields, so equal keys hash alike.
 */
package unnamed;

import android.content.res.Resources;

/** The key of the inflated colour state lists cache (androidx ResourcesCompat's): the Resources and the theme. */
public final class ColorStateCacheKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ColorStateCacheKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColorStateCacheKey)) {
            return false;
        }
        ColorStateCacheKey other = (ColorStateCacheKey) o;
        return resources.equals(other.resources) && java.util.Objects.equals(theme, other.theme);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(resources, theme);
    }
}
