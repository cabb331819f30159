package unnamed;

import androidx.compose.ui.Alignment;

/** Layout measure policies of the copied composables. */
public final class LayoutPolicies {
    private LayoutPolicies() {
    }

    /** A Box's measure policy (foundation's BoxKt.maybeCachedBoxMeasurePolicy). */
    public static androidx.compose.ui.layout.MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
