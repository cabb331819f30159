/*
 * Turns a two-axis scroll delta into a single-axis scrollBy call and packs the result back into an
 * offset. computeFling records the source, picks the axis from d, applies reverse on the way in
 * and on the way out, and packs the consumed amount in the same PackedOffset format. The other
 * fields are held for callers and are not read here.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;

/**
 * The scroll logic of a scrollable (Compose's ScrollingLogic) as the overscroll copy drives it:
 * source = the nested-scroll source of the current delta (1 drag, 2 fling), edge = the overscroll
 * edges, scroller = the scrollable's state, binder = the performScroll callback (its flingState is
 * this logic), curve = the scroll scope deltas are dispatched in, d = the orientation (Compose's
 * Orientation under its short code), reverse = reverseDirection.
 */
public final class FlingState {
    public int source;
    public EdgeHandler edge;
    public Scroller scroller;
    public RowBinder binder;
    public Object curve;
    public Object d;
    public boolean reverse;

    /** Whether a scroll or an overscroll is running (shouldScrollImmediately). */
    public interface Scroller {
        boolean isRunning();

        boolean isOverscrolled();
    }

    /**
     * Scrolls by the packed delta along the orientation in the scroll scope; returns the consumed
     * part, packed the same way.
     */
    public final long computeFling(Object scope, long delta, int source) {
        this.source = source;
        // The axis is chosen by the string form of d: only a value whose string is exactly
        // "Horizontal" selects x; null or anything else scrolls along y.
        boolean horizontal = this.d != null && "Horizontal".equals(String.valueOf(this.d));
        float axisDelta = horizontal ? PackedOffset.x(delta) : PackedOffset.y(delta);
        // With reverse set, the delta is negated before scrolling and the consumed amount is
        // negated back, so the caller sees consumption in its own sign. Example: y delta 10 with
        // reverse calls scrollBy(-10); if that consumes -4, the method returns y 4.
        if (this.reverse) {
            axisDelta = -axisDelta;
        }
        // A scope that is not a ScrollScope consumes nothing, so the result is a zero offset.
        float consumed = scope instanceof ScrollScope ? ((ScrollScope) scope).scrollBy(axisDelta) : 0.0f;
        if (this.reverse) {
            consumed = -consumed;
        }
        // The off-axis component of the result is always zero, whatever the input delta held on
        // that axis.
        return horizontal ? PackedOffset.of(consumed, 0.0f) : PackedOffset.of(0.0f, consumed);
    }
}
