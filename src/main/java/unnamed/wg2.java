package unnamed;

/** Float checks of the scroll animations under their short code. */
public final class wg2 {
    private wg2() {
    }

    /** Whether a scroll delta is too small to matter (at most half a pixel, as Compose's flings stop). */
    public static boolean a(float delta) {
        return Math.abs(delta) <= 0.5f;
    }
}
