/*
 * Holds a scrollable's coordinates and its in-view logic, and maps a child's rect into the
 * scrollable's space; coordinates starts null and must be set after placement before localRect can
 * return anything.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * The bring-into-view responder of a scrollable (Compose's BringIntoViewResponderNode):
 * coordinates = the scrollable's own layout coordinates (null until placed), coordinator = its
 * content-in-view logic.
 */
public final class LayoutNodeHolder {
    public LayoutCoordinates coordinates;
    public final NodeCoordinator coordinator;

    public LayoutNodeHolder(NodeCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    /**
     * The child's rect (from rectProvider, in the child's coordinates) in the scrollable's
     * coordinates; null when either is detached or there is no rect.
     */
    public static FloatRect localRect(LayoutNodeHolder holder, MeasureHolder child, RectProvider rectProvider) {
        LayoutCoordinates container = holder.coordinates;
        if (container == null || !container.isAttached() || !child.coordinates.isAttached()) {
            return null;
        }
        FloatRect rect = (FloatRect) rectProvider.invoke();
        if (rect == null) {
            return null;
        }
        // Only the top-left corner is converted and the size is kept, which assumes no scaling
        // between the two spaces: rect (10,20)-(60,40) with its corner mapped to (110,220) becomes
        // (110,220)-(160,240).
        long topLeft = CoordinatesBridge.localPositionOf(container, child.coordinates, PackedOffset.of(rect.left, rect.top));
        float left = PackedOffset.x(topLeft);
        float top = PackedOffset.y(topLeft);
        return new FloatRect(left, top, left + rect.getWidth(), top + rect.getHeight());
    }
}
