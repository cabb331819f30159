/*
 * Immutable pair of jsoup source positions, compared by value, with a shared EMPTY constant.
 */
package unnamed;

import org.jsoup.nodes.Range.Position;

import java.util.Objects;

/**
 * A value pair of source positions (jsoup's Range.Position). Equality and hashing use both halves.
 */
public final class RangePair {

    public static final RangePair EMPTY;
    public final Position first;
    public final Position second;

    static {
        // EMPTY uses one shared Position(-1,-1,-1) for both halves.
        Position range = new Position(-1, -1, -1);
        EMPTY = new RangePair(range, range);
    }

    public RangePair(Position range1, Position range2) {
        this.first = range1;
        this.second = range2;
    }

    @Override
    public final boolean equals(Object call) {
        if (this == call) {
            return true;
        }
        // The exact class must match; a null argument or an object of another class gives false.
        if (call == null || RangePair.class != call.getClass()) {
            return false;
        }
        RangePair callerSuppliedType = (RangePair) call;
        return this.first.equals(callerSuppliedType.first) && this.second.equals(callerSuppliedType.second);
    }

    @Override
    public final int hashCode() {
        // Built from the same two fields as equals, so equal pairs hash alike.
        return Objects.hash(this.first, this.second);
    }

    @Override
    public final String toString() {
        // Joins the two positions' own string forms with a hyphen, first then second.
        return this.first + "-" + this.second;
    }
}
