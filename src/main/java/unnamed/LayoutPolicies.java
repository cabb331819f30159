package unnamed;

import androidx.compose.ui.Alignment;

/** Layout measure policies of the copied composables. */
public final class LayoutPolicies {
    private LayoutPolicies() {
    }

    /** A Box's measure policy (foundation's maybeCachedBoxMeasurePolicy): BoxLayouts.measurePolicy. */
    public static LayoutPolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }
}
