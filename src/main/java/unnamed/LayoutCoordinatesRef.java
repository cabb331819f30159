/*
 * Forwards coordinate queries on a wrapped LayoutCoordinates through CoordinatesBridge, so
 * positions and sizes come back as packed longs; root() wraps its result again so calls can be
 * chained.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * A layout's coordinates (Compose's LayoutCoordinates) held, as the selection copy
 * (MediaSeekState, PlayerStateHandler) uses it, with LayoutCoordinates' member names. Positions
 * are packed offsets.
 */
public final class LayoutCoordinatesRef {
    public final LayoutCoordinates coordinates;

    public LayoutCoordinatesRef(LayoutCoordinates coordinates) {
        this.coordinates = coordinates;
    }

    public final boolean isAttached() {
        return this.coordinates.isAttached();
    }

    /**
     * Unwraps source first, so this overload and the one below give the same result for the same
     * coordinates.
     */
    public final long localPositionOf(LayoutCoordinatesRef source, long position) {
        return CoordinatesBridge.localPositionOf(this.coordinates, source.coordinates, position);
    }

    /** localPositionOf for a selectable's own (real) coordinates. */
    public final long localPositionOf(LayoutCoordinates source, long position) {
        return CoordinatesBridge.localPositionOf(this.coordinates, source, position);
    }

    public final long localToWindow(long position) {
        return CoordinatesBridge.localToWindow(this.coordinates, position);
    }

    /** The root coordinates of this layout's tree. */
    public final LayoutCoordinatesRef root() {
        // Builds a new wrapper on every call, so two root() results are different objects even
        // when they wrap the same root.
        return new LayoutCoordinatesRef(CoordinatesBridge.root(this.coordinates));
    }

    /** The packed size (width high, height low). */
    public final long size() {
        return CoordinatesBridge.size(this.coordinates);
    }
}
