/*
 * Computes an offset as a long from density, an input offset, layout direction and a size.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface FrameResolver {
    long resolveOffset(Density density, long offset, LayoutDirection layoutDirection, long size);
}
