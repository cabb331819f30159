/*
 * Pairs a target size with a fallback rule; the one-argument constructor picks rule 1, and both
 * getters return the stored values unchanged.
 */
package unnamed;

import android.util.Size;

/**
 * The size part of a camera use case's resolution selector (CameraX ResolutionStrategy; plain
 * stand-in, CameraX is not served): the bound size the camera's output should be closest to, and
 * the fallback rule when no supported size matches it (1: the closest higher size, then lower).
 */
public final class SizeHolder {
    public static final int FALLBACK_RULE_NONE = 0;
    public static final int FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER = 1;

    public final Size boundSize;
    public final int fallbackRule;

    public SizeHolder(Size boundSize) {
        this(boundSize, FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER);
    }

    /**
     * fallbackRule is stored as given, so values besides 0 and 1 pass unchecked, and a null
     * boundSize is kept as is.
     */
    public SizeHolder(Size boundSize, int fallbackRule) {
        this.boundSize = boundSize;
        this.fallbackRule = fallbackRule;
    }

    public Size getBoundSize() {
        return boundSize;
    }

    public int getFallbackRule() {
        return fallbackRule;
    }
}
