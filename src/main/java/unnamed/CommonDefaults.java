/*
 * Holds a shared ModeEnum whose only method does nothing, handed out when no prefetch was
 * scheduled, so cancelling it has no effect.
 */
package unnamed;

/**
 * Shared defaults of the image and lazy-list copies: EMPTY_PREFETCH is the prefetch handle given
 * when no prefetch could be scheduled (cancelling it does nothing). As a type it stands for the
 * image loader's event listener that newCacheKey takes.
 */
public class CommonDefaults {
    public static final ModeEnum EMPTY_PREFETCH = () -> {
    };
}
