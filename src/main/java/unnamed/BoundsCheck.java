/*
 * Holds four positions and a mode mask. matches passes only when every three-bit group of mode
 * that has any bit set contains the bit for the matching comparison result.
 */
package unnamed;

/**
 * The bound flags of a view bounds check (RecyclerView's ViewBoundsCheck.BoundFlags): the parent's
 * start (left) and end (top), the child's start (right) and end (bottom), and mode, the accepted
 * comparison results (greater 1, equal 2, less 4) of child start vs parent start (bits 0-2), child
 * start vs parent end (bits 4-6), child end vs parent start (bits 8-10) and child end vs parent
 * end (bits 12-14). A group with no bits set is not checked.
 */
public final class BoundsCheck {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int mode;

    /**
     * Returns 1, 2 or 4, one bit each, so the result can be shifted and masked straight against a
     * group of mode.
     */
    private static int compare(int x, int y) {
        if (x > y) {
            return 1;
        }
        return x == y ? 2 : 4;
    }

    private boolean accepts(int shift, int x, int y) {
        // Example: mode 0x0002 with right == left gives compare 2, which hits bit 1, so the group
        // accepts; right > left gives 1, which misses and fails the check.
        return (mode & (7 << shift)) == 0 || (mode & (compare(x, y) << shift)) != 0;
    }

    public boolean matches() {
        return accepts(0, right, left) && accepts(4, right, top) && accepts(8, bottom, left) && accepts(12, bottom, top);
    }
}
