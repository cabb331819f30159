/*
 * Converts dp to pixels from the system display metrics, sets a window's insets flag, and fits
 * polynomials by least squares. The fit builds a Vandermonde matrix from the sample x values and
 * orthonormalises its rows by Gram-Schmidt into q, with the triangular factor in r. It then
 * back-substitutes on r to write the coefficients into the caller's array.
 */
package unnamed;

import android.content.res.Resources;
import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * Screen-density and window helpers: dp values to pixels (rounded to the nearest pixel), the
 * window's decor-fits-system-windows flag, and the least-squares polynomial fit the velocity
 * tracker (VelocityTracker2) estimates velocities with.
 */
public final class DensityUtil {
    private DensityUtil() {
    }

    /** dp in pixels, rounded to the nearest pixel. */
    public static int dpToPx(float dp) {
        // Adding 0.5 before the truncating int cast rounds non-negative results half up: 10 dp at
        // density 2.75 gives 27.5 + 0.5, which becomes 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp(float dp) {
        // Same result as dpToPx; dp2px below is a second alias.
        return dpToPx(dp);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    /** Whether the window's content is laid out inside the system bars (false: edge to edge). */
    public static void setFitsSystemWindows(Window window, boolean fits) {
        WindowCompat.setDecorFitsSystemWindows(window, fits);
    }

    /**
     * Fits a polynomial of degree coefficients.length - 1 to the first sampleCount points (x, y) by
     * least squares and stores its coefficients, lowest power first. Throws
     * IllegalArgumentException when there are no points, or when the points cannot determine the
     * polynomial (too few distinct x values).
     */
    public static void fitPolynomial(float[] x, float[] y, int sampleCount, float[] coefficients) {
        // The requested degree comes from the output array: a length of 3 asks for a quadratic.
        int degree = coefficients.length - 1;
        if (degree < 1) {
            throw new IllegalArgumentException("The degree must be at positive integer");
        }
        if (sampleCount == 0) {
            throw new IllegalArgumentException("At least one point must be provided");
        }
        // With fewer points than degree + 1, the degree drops: 2 points with degree 2 fit a line
        // (truncatedDegree 1, n 2), and the unused higher coefficients are zeroed at the end.
        int truncatedDegree = degree >= sampleCount ? sampleCount - 1 : degree;
        int n = truncatedDegree + 1;
        // a[i][h] = x[h]^i; orthonormalised into q (Gram-Schmidt), with r the upper triangle.
        float[][] a = new float[n][sampleCount];
        for (int h = 0; h < sampleCount; h++) {
            a[0][h] = 1.0f;
            for (int i = 1; i < n; i++) {
                a[i][h] = a[i - 1][h] * x[h];
            }
        }
        float[][] q = new float[n][sampleCount];
        float[][] r = new float[n][n];
        for (int j = 0; j < n; j++) {
            for (int h = 0; h < sampleCount; h++) {
                q[j][h] = a[j][h];
            }
            // Removes from row j its projection onto each earlier orthonormal row.
            for (int i = 0; i < j; i++) {
                float dot = 0.0f;
                for (int h = 0; h < sampleCount; h++) {
                    dot += q[j][h] * q[i][h];
                }
                for (int h = 0; h < sampleCount; h++) {
                    q[j][h] -= dot * q[i][h];
                }
            }
            float norm = 0.0f;
            for (int h = 0; h < sampleCount; h++) {
                norm += q[j][h] * q[j][h];
            }
            norm = (float) Math.sqrt(norm);
            // A near-zero remainder means row j is nearly a combination of the earlier rows, as
            // when x values repeat, so r would have a zero on its diagonal.
            if (norm < 0.000001f) {
                throw new IllegalArgumentException("The points do not determine the polynomial");
            }
            float inverseNorm = 1.0f / norm;
            for (int h = 0; h < sampleCount; h++) {
                q[j][h] *= inverseNorm;
            }
            // Only entries with i >= j are computed, so r is upper triangular and its lower
            // entries stay zero.
            for (int i = 0; i < n; i++) {
                float dot = 0.0f;
                if (i >= j) {
                    for (int h = 0; h < sampleCount; h++) {
                        dot += q[j][h] * a[i][h];
                    }
                }
                r[j][i] = dot;
            }
        }
        // Solve r * b = q^T * y by back substitution.
        for (int i = n - 1; i >= 0; i--) {
            float value = 0.0f;
            for (int h = 0; h < sampleCount; h++) {
                value += q[i][h] * y[h];
            }
            // The higher coefficients are already solved because i runs down from n - 1.
            for (int j = n - 1; j > i; j--) {
                value -= r[i][j] * coefficients[j];
            }
            // Up to rounding, r[i][i] equals the norm checked above, which is at least 0.000001,
            // so the division is defined.
            coefficients[i] = value / r[i][i];
        }
        // Coefficients beyond the truncated degree are zeroed so that no stale values remain.
        for (int i = n; i < coefficients.length; i++) {
            coefficients[i] = 0.0f;
        }
    }
}
