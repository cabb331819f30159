/*
 * Immutable wrapper around one LayoutCoordinates reference, fixed at construction; it holds the
 * object itself, not a snapshot of its position.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * A child's layout coordinates as a bring-into-view request names them (Compose's
 * LayoutCoordinates of the requesting child).
 */
public final class MeasureHolder {
    public final LayoutCoordinates coordinates;

    public MeasureHolder(LayoutCoordinates coordinates) {
        this.coordinates = coordinates;
    }
}
