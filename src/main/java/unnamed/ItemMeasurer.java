/*
 * Holds an item index and the layout info it came from. measure forwards both the index and the
 * constraints, boxed, to the layout's measureItem function.
 */
package unnamed;

/** Measures one item of a lazy list ahead of time, with the list's last layout. */
public final class ItemMeasurer {
    public final int index;
    public final LayoutInfo layoutInfo;

    public ItemMeasurer(int index, LayoutInfo layoutInfo) {
        this.index = index;
        this.layoutInfo = layoutInfo;
    }

    public void measure(long constraints) {
        // When there is no measureItem function, the call does nothing.
        if (this.layoutInfo.measureItem != null) {
            this.layoutInfo.measureItem.invoke(Integer.valueOf(this.index), Long.valueOf(constraints));
        }
    }
}
