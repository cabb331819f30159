/*
 * Holds the four stroke settings in immutable fields. The one-argument constructor delegates to
 * the full one with miter limit 4 and code 0 for both cap and join.
 */
package unnamed;

/**
 * Compose's Stroke draw style on the program's drawing copy (a BuiltinSerializers in its DrawStyle
 * role; DefaultTransitionAnimator.INSTANCE is Fill): line width in px, miter limit, cap (0 Butt,
 * 1 Round, 2 Square) and join (0 Miter, 1 Round, 2 Bevel).
 */
public final class StrokeOptions extends BuiltinSerializers {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    /**
     * The constructor does no range checks, so a cap or join value outside 0..2 is stored as
     * given.
     */
    public StrokeOptions(float width, float miter, int cap, int join) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
    }

    /** Stroke(width) with Compose's defaults: miter 4, Butt cap, Miter join. */
    public StrokeOptions(float width) {
        this(width, 4.0f, 0, 0);
    }
}
