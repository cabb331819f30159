package unnamed;

import java.util.Objects;

/**
 * A value pair of Ranges. Equality and hashing use both halves.
 */
public final class RangePair {

    public static final RangePair EMPTY;
    public final Range first;
    public final Range second;

    static {
        // EMPTY uses one shared Range(-1,-1,-1) for both halves.
        Range range = new Range(-1, -1, -1);
        EMPTY = new RangePair(range, range);
    }

    public RangePair(Range range1, Range range2) {
        this.first = range1;
        this.second = range2;
    }

    @Override
    public final boolean equals(Object call) {
        if (this == call) {
            return true;
        }
        // Null or any other class is unequal. A null first would throw here.
        if (call == null || RangePair.class != call.getClass()) {
            return false;
        }
        RangePair callerSuppliedType = (RangePair) call;
        return this.first.equals(callerSuppliedType.first) && this.second.equals(callerSuppliedType.second);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.first, this.second);
    }

    @Override
    public final String toString() {
        return this.first + "-" + this.second;
    }
}
