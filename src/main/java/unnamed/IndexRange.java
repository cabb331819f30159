/*
 * Immutable start and size paired with a DispatchHolder. The constructor reports a negative start
 * or a non-positive size through LogUtil.report, after the fields are already assigned.
 */
package unnamed;

public final class IndexRange {
    public final int size;
    public final DispatchHolder source;
    public final int startIndex;

    public IndexRange(int i, int i2, DispatchHolder dispatchHolder) {
        this.startIndex = i;
        this.size = i2;
        this.source = dispatchHolder;
        if (i < 0) {
            LogUtil.report("startIndex should be >= 0");
        }
        if (i2 <= 0) {
            LogUtil.report("size should be > 0");
        }
    }
}
