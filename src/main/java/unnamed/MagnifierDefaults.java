/*
 * Constants built once and shared by every magnifier.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;

/**
 * The text magnifier's animation parts (Compose foundation's selection magnifier): converter turns
 * a PackedOffset into an AnimationVector2D and back, an unspecified offset into NaN halves
 * (ResultMapper3 cases 14 and 15); threshold is the displacement under which the animation snaps
 * (0.01 px on both axes, packed).
 */
public final class MagnifierDefaults {
    /**
     * TwoWayConverter takes the to-vector mapper first and the back mapper second, so the two
     * mappers must stay in this order.
     */
    public static final TwoWayConverter<PackedOffset, AnimationVector2D> converter =
            VectorConvertersKt.TwoWayConverter(new ResultMapper3(14), new ResultMapper3(15));
    /**
     * The same 0.01 is used on both axes, packed into one long by PackedOffset.of.
     */
    public static final long threshold = PackedOffset.of(0.01f, 0.01f);

    private MagnifierDefaults() {
    }
}
