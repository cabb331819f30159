/*
 * Snapshot of one entry in a RangeTable: it keeps the table, the entry's start index and the
 * table's modCount at the moment it was made. Iterating first checks that the table's modCount
 * still matches, then returns a RangeIterator over the indices from start+1 up to start plus the
 * size stored in that entry.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayCursorRange implements SlotGroup, Iterable, IterableMarker {
    public final RangeTable source;
    public final int start;
    public final int modCount;

    public ArrayCursorRange(RangeTable rangeTable, int i, int i2) {
        this.source = rangeTable;
        this.start = i;
        this.modCount = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ArrayCursorRange) {
            ArrayCursorRange arrayCursorRange = (ArrayCursorRange) obj;
            if (arrayCursorRange.start == this.start && arrayCursorRange.modCount == this.modCount && arrayCursorRange.source.equals(this.source)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // modCount is left out of the hash; this still agrees with equals, because equal ranges
        // always share source and start.
        return (this.source.hashCode() * 31) + this.start;
    }

    @Override
    public final Iterator iterator() {
        RangeTable rangeTable = this.source;
        // The modCount captured at construction must still match the table's, otherwise
        // RangeSearch.throwConcurrentModification is called.
        if (rangeTable.modCount != this.modCount) {
            RangeSearch.throwConcurrentModification();
        }
        int i = this.start;
        // start is checked before it indexes buffer at start*5+3; e.g. start 2 with a stored size
        // of 4 gives iterator bounds 3 and 6.
        rangeTable.checkIndex(i);
        // each entry takes 5 slots; slot 3 holds the entry's size
        return new RangeIterator(rangeTable, i + 1, i + rangeTable.buffer[(i * 5) + 3]);
    }
}
