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
}
