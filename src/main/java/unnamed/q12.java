package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * A layout's coordinates (Compose's LayoutCoordinates) under its short code, as the selection
 * copy (MediaSeekState, PlayerStateHandler) uses it: x() = isAttached, w(source, position) =
 * localPositionOf, g(position) = localToWindow. Positions are packed offsets.
 */
public final class q12 {
    public final LayoutCoordinates coordinates;

    public q12(LayoutCoordinates coordinates) {
        this.coordinates = coordinates;
    }

    public final boolean x() {
        return this.coordinates.isAttached();
    }

    public final long w(q12 source, long position) {
        return CoordinatesBridge.localPositionOf(this.coordinates, source.coordinates, position);
    }

    /** localPositionOf for a selectable's own (real) coordinates. */
    public final long w(LayoutCoordinates source, long position) {
        return CoordinatesBridge.localPositionOf(this.coordinates, source, position);
    }

    public final long g(long position) {
        return CoordinatesBridge.localToWindow(this.coordinates, position);
    }

    /** The root coordinates of this layout's tree. */
    public final q12 root() {
        return new q12(CoordinatesBridge.root(this.coordinates));
    }

    /** The packed size (width high, height low). */
    public final long size() {
        return CoordinatesBridge.size(this.coordinates);
    }
}
