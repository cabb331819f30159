/*
 * Growable list of primitive longs: elements is the backing array and size counts the slots in
 * use, so every method reads only indices below size. add grows the array when it is full, and
 * equals, hashCode and toString compare, hash and print just the used prefix.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {

    public long[] elements;
    public int size;

    public LongList(int size) {
        // The argument is the starting capacity, not the element count; size stays 0 until add is
        // called, and a zero capacity uses EmptyLongs.EMPTY instead of allocating.
        this.elements = size == 0 ? EmptyLongs.EMPTY : new long[size];
    }

    public final void add(long value) {
        int nextSize = this.size + 1;
        long[] array = this.elements;
        if (array.length < nextSize) {
            // Grows to at least one more slot, or by half again when that is larger: capacity 4
            // becomes max(5, 6) = 6, while capacity 1 becomes max(2, 1) = 2.
            array = Arrays.copyOf(array, Math.max(nextSize, array.length * 3 / 2));
            elements = array;
        }
        array[this.size] = value;
        this.size++;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof LongList) {
            LongList otherList = (LongList) other;
            int otherSize = otherList.size;
            int ownSize = this.size;
            if (otherSize != ownSize) {
                return false;
            } else {
                long[] ownElements = this.elements;
                long[] otherElements = otherList.elements;
                IntProgression range = StdUtils.until(0, ownSize);
                int index = range.first;
                int last = range.last;
                // An empty range means both lists have size 0 and are equal; otherwise elements
                // are compared in order until the last index or the first mismatch.
                if (index <= last) {
                    while (ownElements[index] == otherElements[index]) {
                        if (index == last) {
                            return true;
                        }

                        ++index;
                    }
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        long[] values = this.elements;
        int count = this.size;
        int hash = 0;

        for (int index = 0; index < count; ++index) {
            // Each element's hash is multiplied by 31 and summed, so the result does not depend on
            // the order of the elements.
            hash += Long.hashCode(values[index]) * 31;
        }
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        long[] values = this.elements;
        int count = this.size;
        int index = 0;
        while (true) {
            if (index < count) {
                long value = values[index];
                if (index != -1) {
                    if (index != 0) {
                        builder.append(", ");
                    }
                    builder.append(value);
                    index++;
                    continue;
                }
                builder.append("...");
            } else {
                builder.append("]");
            }
            return builder.toString();
        }
    }
}
