/*
 * Holds values fixed at construction, so a reader that keeps a LayoutInfo still sees the layout it
 * was taken from after later layouts.
 */
package unnamed;

/** A lazy list's last layout as its prefetch reads it: childConstraints = the constraints items are measured with. */
public final class LayoutInfo {
    public final long childConstraints;
    public final kotlin.jvm.functions.Function2 measureItem;

    /** measureItem(index, constraints) measures the item at index ahead of time. */
    public LayoutInfo(long childConstraints, kotlin.jvm.functions.Function2 measureItem) {
        this.childConstraints = childConstraints;
        this.measureItem = measureItem;
    }
}
