/*
 * Serves as a two-argument comparison function returning a boxed int. Each call looks up both
 * selectables' current layouts and maps their origins into the container, so the order follows the
 * latest layout rather than a cached position.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function2;

/**
 * Orders the registered selectables (TextPositionMapper) by where they sit in the container
 * (kind 1, Compose's SelectionRegistrar sort): top to bottom, then left to right, each position
 * taken in the container's coordinates (a detached selectable counts as the container's origin).
 */
public final class SortKeyComparator implements Function2 {
    public final int kind;
    public final LayoutCoordinatesRef container;

    public SortKeyComparator(int kind, LayoutCoordinatesRef container) {
        this.kind = kind;
        this.container = container;
    }

    private long positionOf(Object selectable) {
        LayoutCoordinates coordinates = ((TextPositionMapper) selectable).getActiveLayout();
        return coordinates != null ? this.container.localPositionOf(coordinates, PackedOffset.ZERO) : PackedOffset.ZERO;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        long positionA = positionOf(a);
        long positionB = positionOf(b);
        float yA = PackedOffset.y(positionA);
        float yB = PackedOffset.y(positionB);
        // Rows tie only on exactly equal y. A at (10, 50) and b at (5, 50) compare by x and give
        // 1, while a at (0, 20) and b at (100, 40) give -1 from y alone.
        if (yA == yB) {
            return Integer.valueOf(Float.compare(PackedOffset.x(positionA), PackedOffset.x(positionB)));
        }
        return Integer.valueOf(Float.compare(yA, yB));
    }
}
