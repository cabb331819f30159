/*
 * Packs and unpacks single-axis offsets by hand, then scrolls a scope by the axis component and
 * packs what was consumed back onto the same axis. horizontal selects the high 32 bits (x),
 * otherwise the low 32 bits (y). The axis and direction are fixed, while scrollScope can be
 * replaced.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;

/**
 * The scrolling logic of a scrollable (foundation's ScrollingLogic, as the copied drag handler
 * uses it): the axis, whether the direction is reversed, and the scope scrolls are dispatched to.
 * Offsets are packed Compose Offsets (x in the high 32 bits, y in the low, as float bits).
 */
public class ScrollLogic {
    public final boolean horizontal;
    public final boolean reverseDirection;
    public ScrollScope scrollScope;

    public ScrollLogic(boolean horizontal, boolean reverseDirection, ScrollScope scrollScope) {
        this.horizontal = horizontal;
        this.reverseDirection = reverseDirection;
        this.scrollScope = scrollScope;
    }

    public float reverseIfNeeded(float value) {
        return this.reverseDirection ? -value : value;
    }

    /** The delta as an Offset along this axis. */
    public long toOffset(float value) {
        float x = this.horizontal ? value : 0.0F;
        float y = this.horizontal ? 0.0F : value;
        // Example: horizontal with 3.0 puts 3.0's raw bits in the high word and 0.0's all-zero
        // bits in the low word. The mask stops a negative y's sign extension from overwriting x.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** The Offset's component along this axis. */
    public float toFloat(long offset) {
        return Float.intBitsToFloat(this.horizontal ? (int) (offset >> 32) : (int) offset);
    }

    /** Scrolls scope by the offset's delta along this axis; returns what was consumed, as an Offset. */
    public long dispatchScroll(ScrollScope scope, long offset, int source) {
        // Only the axis component reaches scrollBy, and the result carries 0 on the other axis.
        return toOffset(scope.scrollBy(toFloat(offset)));
    }
}
