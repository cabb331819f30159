/*
 * Answers membership, removal and lowest-id queries without ever mutating the set. A removal
 * returns a new Marker that reuses the untouched words and array, or this same instance when
 * nothing changes. Each id falls into one of three zones, found by its offset from lowerBound, and
 * only the belowBound zone needs a search. EMPTY is the starting value, with nothing in any zone.
 */
package unnamed;

import java.util.Arrays;

/**
 * An immutable set of snapshot ids (Compose's SnapshotIdSet): ids lowerBound..lowerBound+63 are
 * bits of lowerSet, the next 64 bits of upperSet, and ids below lowerBound are kept sorted in
 * belowBound (null when there are none).
 */
public final class Marker {
    public static final Marker EMPTY = new Marker(0L, 0L, 0L, null);

    public final long upperSet;
    public final long lowerSet;
    public final long lowerBound;
    public final long[] belowBound;

    public Marker(long upperSet, long lowerSet, long lowerBound, long[] belowBound) {
        this.upperSet = upperSet;
        this.lowerSet = lowerSet;
        this.lowerBound = lowerBound;
        this.belowBound = belowBound;
    }

    /** Whether id is in the set. */
    public boolean get(long id) {
        // With lowerBound 100, id 130 has offset 30 and is bit 30 of lowerSet; id 165 has offset
        // 65 and is bit 1 of upperSet.
        long offset = id - this.lowerBound;
        if (offset >= 0 && offset < 64) {
            return (this.lowerSet & (1L << offset)) != 0;
        }
        if (offset >= 64 && offset < 128) {
            return (this.upperSet & (1L << (offset - 64))) != 0;
        }
        // Offsets of 128 or more lie past both words and are never members; only negative offsets
        // go on to the array.
        if (offset > 0) {
            return false;
        }
        // binarySearch is correct only while belowBound stays sorted in ascending order.
        return this.belowBound != null && Arrays.binarySearch(this.belowBound, id) >= 0;
    }

    /** This set without id (the same set when id is not in it). */
    public Marker clear(long id) {
        long offset = id - this.lowerBound;
        if (offset >= 0 && offset < 64) {
            long mask = 1L << offset;
            if ((this.lowerSet & mask) != 0) {
                // A new instance is made only when the bit was set; otherwise control falls
                // through to the final return this.
                return new Marker(this.upperSet, this.lowerSet & ~mask, this.lowerBound, this.belowBound);
            }
        } else if (offset >= 64 && offset < 128) {
            long mask = 1L << (offset - 64);
            if ((this.upperSet & mask) != 0) {
                return new Marker(this.upperSet & ~mask, this.lowerSet, this.lowerBound, this.belowBound);
            }
        } else if (offset < 0 && this.belowBound != null) {
            int index = Arrays.binarySearch(this.belowBound, id);
            if (index >= 0) {
                // Example: with belowBound [3, 7, 9] and id 7, index is 1; the first copy keeps
                // [3], the second moves 9 down, giving [3, 9].
                int newSize = this.belowBound.length - 1;
                if (newSize == 0) {
                    // Removing the last below-bound id stores null rather than an empty array, so
                    // lowest can read element 0 whenever the array exists.
                    return new Marker(this.upperSet, this.lowerSet, this.lowerBound, null);
                }
                long[] newBelow = new long[newSize];
                System.arraycopy(this.belowBound, 0, newBelow, 0, index);
                System.arraycopy(this.belowBound, index + 1, newBelow, index, newSize - index);
                return new Marker(this.upperSet, this.lowerSet, this.lowerBound, newBelow);
            }
        }
        return this;
    }

    /** The lowest id in the set, or defaultValue when it is empty. */
    public long lowest(long defaultValue) {
        if (this.belowBound != null) {
            // Every belowBound id is smaller than lowerBound, and the array is sorted, so its
            // first element is lower than any bit in the two words.
            return this.belowBound[0];
        }
        if (this.lowerSet != 0) {
            // numberOfTrailingZeros finds the lowest set bit: with lowerSet 0b1000 and lowerBound
            // 100 the result is 103.
            return this.lowerBound + Long.numberOfTrailingZeros(this.lowerSet);
        }
        if (this.upperSet != 0) {
            return this.lowerBound + 64 + Long.numberOfTrailingZeros(this.upperSet);
        }
        return defaultValue;
    }
}
