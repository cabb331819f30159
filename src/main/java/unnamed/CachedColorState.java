/*
 * Keeps a colour state list beside the configuration and the theme hash given at construction; all
 * fields are final and set once.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

/** One cached colour state list with the configuration and theme (by hash, 0 for none) it was inflated for. */
public final class CachedColorState {
    public final ColorStateList value;
    public final Configuration configuration;
    public final int themeHash;

    public CachedColorState(ColorStateList value, Configuration configuration, Resources.Theme theme) {
        this.value = value;
        this.configuration = configuration;
        // Only the theme's hash is kept. A null theme stores 0, which a theme whose hash is 0
        // would also give.
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}
