/*
 * Static helpers for a list of q7 entries sorted by a key, and for an int array laid out as
 * five-int records. The binary search adjusts negative keys by an offset before comparing. The
 * wrapper turns its result into an index that is never negative. The record helpers read and write
 * bit fields in the second int of a record.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class RangeSearch {
    /**
     * Returns the index of a match, or the insertion point when none exists: a raw result of -3
     * means insertion at 2, and -(-3 + 1) gives 2.
     */
    public static final int binarySearchRange(ArrayList arrayList, int i, int i2) {
        int binarySearch = RangeSearch.binarySearch(arrayList, i, i2);
        int index = binarySearch;
        if (binarySearch >= 0) {
            return index;
        }
        return -(index + 1);
    }

    public static final int getBitCountAt(int[] iArr, int index) {
        // Each record is five ints wide; this adds the record's fifth int to the number of set
        // bits in the top four bits of its second int, so top bits 1010 add 2.
        return iArr[(index * 5) + 4] + Integer.bitCount(iArr[(index * 5) + 1] >>> 28);
    }

    // Keeps the top six bits of the slot and stores i2 in the rest.
    public static final void setFlagBits(int i, int i2, int[] iArr) {
        int iU = iArr[(i * 5) + 1];
        // The mask keeps the top six bits; i2 is ORed in unmasked, so it must fit in the low 26
        // bits or it will overwrite those flag bits.
        iArr[(i * 5) + 1] = (0xfc000000 & iU) | i2;
    }

    public static final int binarySearch(ArrayList arrayList, int i, int i2) {
        int size = arrayList.size() - 1;
        int i3 = 0;
        while (i3 <= size) {
            // The unsigned shift halves the sum as if unsigned, so the midpoint stays correct even
            // if the sum goes past Integer.MAX_VALUE.
            int i4 = (i3 + size) >>> 1;
            int i5 = ((q7) arrayList.get(i4)).a;
            if (i5 < 0) {
                // A negative key is read as relative to i2: with a = -3 and i2 = 10 it compares as
                // 7, and the list must be sorted by these adjusted keys.
                i5 += i2;
            }
            int cmp = Intrinsics.compare(i5, i);
            if (cmp < 0) {
                i3 = i4 + 1;
            } else {
                if (cmp <= 0) {
                    return i4;
                }
                size = i4 - 1;
            }
        }
        // When no key matches, the result encodes the insertion point i3 as -(i3 + 1), which is
        // always negative.
        return -(i3 + 1);
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
