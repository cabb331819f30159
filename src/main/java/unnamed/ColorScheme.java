/*
 * Immutable value of sixteen color longs: primary, secondary and tertiary roles each with on-,
 * container and on-container variants, plus background and surface pairs with their on-colors.
 * equals and hashCode both cover every field, comparing colors through ColorHelper.colorsEqual and
 * mixing them with Strings.combineHash.
 */
package unnamed;

public final class ColorScheme {
    /**
     * Each color is a packed long that this class never decodes; it only stores, compares and
     * hashes it.
     */
    public final long background;
    public final long onBackground;
    public final long onPrimary;
    public final long onPrimaryContainer;
    public final long onSecondary;
    public final long onSecondaryContainer;
    public final long onSurface;
    public final long onTertiary;
    public final long onTertiaryContainer;
    public final long primary;
    public final long primaryContainer;
    public final long secondary;
    public final long secondaryContainer;
    public final long surface;
    public final long tertiary;
    public final long tertiaryContainer;

    /**
     * Arguments map one to one onto the fields: primary, its on-color, container and on-container,
     * then the same four for secondary and tertiary, then background, onBackground, surface and
     * onSurface; no value is checked or converted.
     */
    public ColorScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surface, long onSurface) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.secondaryContainer = secondaryContainer;
        this.onSecondaryContainer = onSecondaryContainer;
        this.tertiary = tertiary;
        this.onTertiary = onTertiary;
        this.tertiaryContainer = tertiaryContainer;
        this.onTertiaryContainer = onTertiaryContainer;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Being final, ColorScheme has no subclasses, so the instanceof test admits only exact
        // ColorScheme instances.
        if (obj == null || !(obj instanceof ColorScheme)) {
            return false;
        }
        ColorScheme colorScheme = (ColorScheme) obj;
        // Fields are compared in constructor order and the first mismatch returns false at once;
        // colorsEqual decides each pair rather than a plain ==.
        if (!ColorHelper.colorsEqual(this.primary, colorScheme.primary)) {
            return false;
        }
        if (!ColorHelper.colorsEqual(this.onPrimary, colorScheme.onPrimary)) {
            return false;
        }
        if (!ColorHelper.colorsEqual(this.primaryContainer, colorScheme.primaryContainer)) {
            return false;
        }
        if (!ColorHelper.colorsEqual(this.onPrimaryContainer, colorScheme.onPrimaryContainer)) {
            return false;
        }
        if (!ColorHelper.colorsEqual(this.secondary, colorScheme.secondary)) {
            return false;
        }
        if (!ColorHelper.colorsEqual(this.onSecondary, colorScheme.onSecondary)) {
            return false;
        }
        if (!ColorHelper.colorsEqual(this.secondaryContainer, colorScheme.secondaryContainer)) {
            return false;
        }
        if (!ColorHelper.colorsEqual(this.onSecondaryContainer, colorScheme.onSecondaryContainer)) {
            return false;
        }
        if (!ColorHelper.colorsEqual(this.tertiary, colorScheme.tertiary)) {
            return false;
        }
        if (!ColorHelper.colorsEqual(this.onTertiary, colorScheme.onTertiary)) {
            return false;
        }
        if (!ColorHelper.colorsEqual(this.tertiaryContainer, colorScheme.tertiaryContainer)) {
            return false;
        }
        if (!ColorHelper.colorsEqual(this.onTertiaryContainer, colorScheme.onTertiaryContainer)) {
            return false;
        }
        if (!ColorHelper.colorsEqual(this.background, colorScheme.background)) {
            return false;
        }
        if (!ColorHelper.colorsEqual(this.onBackground, colorScheme.onBackground)) {
            return false;
        }
        if (!ColorHelper.colorsEqual(this.surface, colorScheme.surface)) {
            return false;
        }
        if (!ColorHelper.colorsEqual(this.onSurface, colorScheme.onSurface)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = ColorHelper.HASH_SEED;
        // Folds the fields in constructor order: the accumulator starts as 31 times primary's
        // hash, and each combineHash call mixes in the next field with factor 31, up to surface.
        // onSurface is then added without a further multiply, so two schemes differing only in
        // onSurface differ in hash by exactly the difference of its Long hashes.
        int hash = Strings.combineHash(Strings.combineHash(Strings.combineHash(Strings.combineHash(Strings.combineHash(Strings.combineHash(Strings.combineHash(
                Strings.combineHash(Strings.combineHash(Strings.combineHash(Strings.combineHash(Strings.combineHash(Strings.combineHash(Strings.combineHash(
                Long.hashCode(this.primary) * 31, 31, this.onPrimary), 31, this.primaryContainer), 31, this.onPrimaryContainer), 31, this.secondary),
                31, this.onSecondary), 31, this.secondaryContainer), 31, this.onSecondaryContainer), 31, this.tertiary), 31, this.onTertiary),
                31, this.tertiaryContainer), 31, this.onTertiaryContainer), 31, this.background), 31, this.onBackground), 31, this.surface);
        return Long.hashCode(this.onSurface) + hash;
    }
}
