/*
 * Declares one method that builds an animation result from a size given as a long, a layout
 * direction and a density.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface ScrollAnimator2 {
    BuiltinSerializers animate(long size, LayoutDirection direction, Density density);
}
