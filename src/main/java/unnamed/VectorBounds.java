/*
 * Holds ready-made lower and upper bound vectors of one to four dimensions, with every component
 * negative or positive infinity. Used as an Animatable's bounds, they never clamp a finite value:
 * a 2D value of (3, -5) lies between MIN_2D and MAX_2D. These are shared constants, and the class
 * cannot be instantiated.
 */
package unnamed;

/**
 * The default bounds of an Animatable's value (Compose's negative / positive infinity vectors).
 */
public final class VectorBounds {
    public static final AnimationVector MIN_1D = AnimationVector.of(Float.NEGATIVE_INFINITY);
    public static final AnimationVector MIN_2D = AnimationVector.of(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimationVector MIN_3D = AnimationVector.of(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimationVector MIN_4D = AnimationVector.of(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimationVector MAX_1D = AnimationVector.of(Float.POSITIVE_INFINITY);
    public static final AnimationVector MAX_2D = AnimationVector.of(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final AnimationVector MAX_3D = AnimationVector.of(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final AnimationVector MAX_4D = AnimationVector.of(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);

    private VectorBounds() {
    }
}
