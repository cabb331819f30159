/*
 * A static threshold check; the private constructor stops the class from being instantiated.
 */
package unnamed;

/** Float checks of the scroll animations. */
public final class ScrollDelta {
    private ScrollDelta() {
    }

    /** Whether a scroll delta is too small to matter (at most half a pixel, as Compose's flings stop). */
    public static boolean isNegligible(float delta) {
        // The magnitude is compared, so -0.5 counts as negligible the same as 0.5, while 0.6 does
        // not.
        return Math.abs(delta) <= 0.5f;
    }
}
