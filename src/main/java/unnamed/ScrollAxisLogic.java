/*
 * Maps a scroll amount on one axis to and from a packed offset through PackedOffset, and can
 * negate either form. vertical picks the y component, otherwise x.
 */
package unnamed;

/**
 * Converts between a scroll amount along one axis and a packed Offset (Compose's ScrollingLogic):
 * vertical scrolls move y, horizontal ones x; reverseDirection flips the sign.
 */
public final class ScrollAxisLogic {
    public final boolean vertical;
    public final boolean reverseDirection;

    public ScrollAxisLogic(boolean vertical, boolean reverseDirection) {
        this.vertical = vertical;
        this.reverseDirection = reverseDirection;
    }

    public float reverseIfNeeded(float value) {
        return this.reverseDirection ? -value : value;
    }

    public long reverseIfNeeded(long offset) {
        // The whole offset is scaled by -1, so both of its components flip sign, not just the axis
        // one.
        return this.reverseDirection ? PackedOffset.times(offset, -1.0f) : offset;
    }

    public long floatToOffset(float value) {
        // A zero amount returns 0L at once without calling PackedOffset.
        if (value == 0.0f) {
            return 0L;
        }
        return this.vertical ? PackedOffset.of(0.0f, value) : PackedOffset.of(value, 0.0f);
    }

    public float offsetToFloat(long offset) {
        return this.vertical ? PackedOffset.y(offset) : PackedOffset.x(offset);
    }
}
