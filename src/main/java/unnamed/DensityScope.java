package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface DensityScope {
    /**
     * The size is packed into one long.
     */
    long getPackedSize();

    Density getDensity();

    LayoutDirection getLayoutDirection();

    /** dp in whole pixels at this scope's density (Compose Density.roundToPx): infinity gives Integer.MAX_VALUE. */
    default int roundToPx(float dp) {
        float px = dp * getDensity().getDensity();
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }
}
