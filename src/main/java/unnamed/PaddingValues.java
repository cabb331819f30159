/*
 * Four non-negative padding values in dp, checked at construction, compared side by side with
 * Dp.equalsValue and printed through Dp.formatDp.
 */
package unnamed;

public final class PaddingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        // The non-short-circuit & evaluates all four tests. Any negative side, or NaN (which fails
        // >= 0), triggers failRequire after the fields are already set.
        if (!((start >= 0.0f) & (top >= 0.0f) & (end >= 0.0f) & (bottom >= 0.0f))) {
            Preconditions.failRequire("Padding must be non-negative");
        }
    }

    public final boolean equals(Object obj) {
        if (obj instanceof PaddingValues) {
            PaddingValues pv = (PaddingValues) obj;
            return Dp.equalsValue(this.start, pv.start) && Dp.equalsValue(this.top, pv.top) && Dp.equalsValue(this.end, pv.end) && Dp.equalsValue(this.bottom, pv.bottom);
        }
        return false;
    }

    public final int hashCode() {
        // The hash of start times 31 is mixed with top, then with end, through mixFloatHash with
        // multiplier 31, and the hash of bottom is added last.
        return Float.hashCode(this.bottom) + AppendUtil.mixFloatHash(AppendUtil.mixFloatHash(Float.hashCode(this.start) * 31, this.top, 31), this.end, 31);
    }

    public final String toString() {
        return "PaddingValues(start=" + Dp.formatDp(this.start) + ", top=" + Dp.formatDp(this.top) + ", end=" + Dp.formatDp(this.end) + ", bottom=" + Dp.formatDp(this.bottom) + ")";
    }
}
