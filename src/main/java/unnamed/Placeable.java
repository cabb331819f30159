/*
 * A base for measured children: subclasses implement place, and setMeasuredSize fixes both sizes
 * and the centring offset. The size in the parent, layer and placementOffset are always recomputed
 * together, so they stay consistent after each measurement.
 */
package unnamed;

/**
 * A measured child ready to be placed (Compose's Placeable) in the program's layout copies:
 * width / height = the size it takes in its parent (the measured size coerced into the
 * measurement constraints), measuredWidth / measuredHeight = the size it measured itself to,
 * layer = the offset between its apparent and real position (apparentToRealOffset, a packed
 * IntOffset), data = its parent data. place(position, zIndex, layerBlock) places it at a packed
 * IntOffset (placeAt); placeAt is the same call.
 */
public abstract class Placeable {
    public int width;
    public int height;
    public int measuredWidth;
    public int measuredHeight;
    public long layer;
    public long placementOffset;
    public long measurementConstraints;
    public Object data;

    /** Places this child: position is a packed IntOffset, layerBlock null or a graphics-layer block. */
    public abstract void place(long position, float zIndex, Object layerBlock);

    /**
     * Only forwards to place, so a subclass overrides place alone and both entry points behave the
     * same.
     */
    public final void placeAt(long position, float zIndex, Object layerBlock) {
        place(position, zIndex, layerBlock);
    }

    /** Sets the measured size and the size in the parent within constraints (min/max width and height). */
    public void setMeasuredSize(int measuredWidth, int measuredHeight, int minWidth, int maxWidth, int minHeight, int maxHeight) {
        this.measuredWidth = measuredWidth;
        this.measuredHeight = measuredHeight;
        // Clamps into [min, max], with the minimum applied last, so if minWidth exceeds maxWidth
        // the width becomes minWidth. Example: measured 120 within 0..100 gives width 100.
        this.width = Math.max(minWidth, Math.min(measuredWidth, maxWidth));
        this.height = Math.max(minHeight, Math.min(measuredHeight, maxHeight));
        // A child bigger or smaller than its constraints is centred in the space it is given.
        long offset = (long) ((this.width - measuredWidth) / 2) << 32 | ((this.height - measuredHeight) / 2) & 0xffffffffL;
        this.layer = offset;
        this.placementOffset = offset;
    }

    public Object getData() {
        return this.data;
    }
}
