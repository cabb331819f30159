/*
 * Pairs a paint with its fade fraction. alphaFraction starts at 1, and paint is final, so the same
 * Paint object is kept for the holder's whole life.
 */
package unnamed;

import android.graphics.Paint;

/**
 * A paint faded by an animator: AlphaAnimatorListener type 6 sets the paint's alpha (0..255) and
 * keeps the fraction (0..1) in alphaFraction.
 */
public class AlphaState {
    public final Paint paint;
    public float alphaFraction = 1.0f;

    public AlphaState(Paint paint) {
        this.paint = paint;
    }
}
