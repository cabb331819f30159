/*
 * Mutable record of one full-span item: position, gap direction, per-span gaps and an unwanted-gap
 * flag. toString prints them under the layout manager's field names.
 */
package unnamed;

/**
 * A full-span item of a staggered grid's span lookup (RecyclerView's
 * StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem): its adapter position, the gap direction
 * (kind), the gap it leaves in each span, and whether a gap after it is unwanted (fixed).
 */
public final class GapRecord {
    public int position;
    public int kind;
    public int[] gapPerSpan;
    public boolean fixed;

    /** The gap this item leaves in a span (0 when none is recorded). */
    public int getGapForSpan(int span) {
        // A null array means no gaps were recorded, so every span reports 0. Otherwise span must
        // be a valid index into the array.
        return this.gapPerSpan == null ? 0 : this.gapPerSpan[span];
    }

    @Override
    public String toString() {
        return "FullSpanItem{mPosition=" + this.position + ", mGapDir=" + this.kind + ", mHasUnwantedGapAfter="
                + this.fixed + ", mGapPerSpan=" + java.util.Arrays.toString(this.gapPerSpan) + '}';
    }
}
