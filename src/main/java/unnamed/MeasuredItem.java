/*
 * Mirrors a Placeable's measured width and height into two public fields each time the size is
 * set.
 */
package unnamed;

/**
 * A measured child of the row / flow layouts (a Compose Placeable): extent = its width in the
 * parent, key = its height in the parent (kept in step with width / height).
 */
public abstract class MeasuredItem extends Placeable {
    public int extent;
    public int key;

    @Override
    public void setMeasuredSize(int measuredWidth, int measuredHeight, int minWidth, int maxWidth, int minHeight, int maxHeight) {
        super.setMeasuredSize(measuredWidth, measuredHeight, minWidth, maxWidth, minHeight, maxHeight);
        // Read after super has run, so the fields copy what the base class stored rather than the
        // raw arguments.
        this.extent = this.width;
        this.key = this.height;
    }
}
