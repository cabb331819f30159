/*
 * One method with no return value: results come back only through outPositions, one start per
 * entry of sizes at the same index, so callers allocate it beforehand.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

/**
 * Compose's Arrangement.Horizontal on the program's copy: places children of the given sizes in
 * totalSize pixels, writing each child's start into outPositions, for a layout direction (TextDirection,
 * the program's LayoutDirection enum).
 */
public interface HorizontalArrangement {
    void arrange(Density density, int totalSize, int[] sizes, TextDirection layoutDirection, int[] outPositions);
}
