/*
 * Static float helpers for linear and cubic interpolation; the class has no instances.
 */
package unnamed;

/**
 * Interpolation helpers of animations.
 */
public final class InterpolatorUtil {
    private InterpolatorUtil() {
    }

    /** The value a fraction of the way from start to stop: start at 0, stop at 1. */
    public static float interpolate(float start, float fraction, float stop) {
        // For example, start 10, stop 20 and fraction 0.25 give 12.5. Fractions outside [0, 1]
        // extrapolate beyond the ends.
        return start + (stop - start) * fraction;
    }

    /** The cubic Bézier curve through control values p0..p3 at t in [0, 1]. */
    public static float bezier(float p0, float p1, float p2, float p3, float t) {
        float u = 1.0f - t;
        // u is 1 - t. At t = 0.5 the four weights are 1/8, 3/8, 3/8 and 1/8.
        return u * u * u * p0 + 3.0f * u * u * t * p1 + 3.0f * u * t * t * p2 + t * t * t * p3;
    }
}
