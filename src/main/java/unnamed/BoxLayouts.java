/*
 * Wraps the measure policy that Compose's BoxKt returns for this alignment and min-constraint flag
 * in a new LayoutPolicy on each call.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/** Box's measure policy (foundation's maybeCachedBoxMeasurePolicy). */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static LayoutPolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
