/*
 * A second entry point for the same Column measure policy, which passes its arguments unchanged to
 * ColumnDefaults.measurePolicy; composer and changed follow the same rules for composable calls.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** A Column's measure policy for the arrangement and alignment (the same as ColumnDefaults.measurePolicy). */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static MeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnDefaults.measurePolicy(arrangement, alignment, composer, changed);
    }
}
