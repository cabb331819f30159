/*
 * Holds one shared 2D vector with both components NaN; since NaN equals no number, it cannot match
 * a real offset.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector2D;

/** The animation vector of an unspecified Offset (both halves NaN), as Compose's safe Offset converter uses it. */
public final class VectorDefaults {
    public static final AnimationVector2D UNSPECIFIED = new AnimationVector2D(Float.NaN, Float.NaN);

    private VectorDefaults() {
    }
}
