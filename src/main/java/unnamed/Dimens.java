/*
 * Exposes dp-to-px conversion through DensityUtil along with a few fixed dp sizes; DEFAULT is a
 * single shared instance with no state.
 */
package unnamed;

/**
 * Sizes of the program's views and drawings: dp(value) converts dp to px; the constants are dp
 * values of the Compose copies (SPACING/DEFAULT_SPACING the gap between the items of a flow row,
 * SIZE the diameter of the round indicator ScrollAnimator draws).
 */
public final class Dimens {
    public static final Dimens DEFAULT = new Dimens();
    public static final float SPACING = 8f;
    public static final float DEFAULT_SPACING = SPACING;
    public static final float SIZE = 48f;

    private Dimens() {
    }

    /** value dp in px (rounded). */
    public static int dp(float value) {
        // Rounds like DensityUtil.dpToPx: 8 dp at density 2 gives 16 px.
        return DensityUtil.dp(value);
    }
}
