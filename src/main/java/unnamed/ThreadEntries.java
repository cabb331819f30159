/*
 * Maps thread ids to values as two parallel arrays kept sorted by id, so keys[i] pairs with
 * values[i] and lookups use binary search. Neither array is changed after construction: with()
 * always builds a new instance. It shares the keys array when only a value changes and copies both
 * arrays when an id is added.
 */
package unnamed;

import java.util.Arrays;

/**
 * An immutable map from thread id to value, sorted by id (Compose's SnapshotThreadLocalMap); the
 * per-thread holder swaps in a bigger copy from with() when a new thread writes.
 */
public final class ThreadEntries {
    public static final ThreadEntries EMPTY = new ThreadEntries(new long[0], new Object[0]);

    public final long[] keys;
    public final Object[] values;

    public ThreadEntries(long[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
    }

    /** The index of threadId, or a negative value when it has no entry. */
    public int indexOf(long threadId) {
        // For an absent id, Arrays.binarySearch returns -(insertion point) - 1, which with() turns
        // back into the slot to insert at.
        return Arrays.binarySearch(this.keys, threadId);
    }

    /** A copy with threadId mapped to value. */
    public ThreadEntries with(long threadId, Object value) {
        int index = indexOf(threadId);
        if (index >= 0) {
            Object[] newValues = this.values.clone();
            newValues[index] = value;
            return new ThreadEntries(this.keys, newValues);
        }
        // For example, with keys [3, 7] and id 5 the search gives -2, so insert is 1. The new keys
        // are [3, 5, 7], which keeps the sort order that indexOf relies on.
        int insert = -(index + 1);
        int size = this.keys.length;
        long[] newKeys = new long[size + 1];
        Object[] newValues = new Object[size + 1];
        System.arraycopy(this.keys, 0, newKeys, 0, insert);
        System.arraycopy(this.values, 0, newValues, 0, insert);
        newKeys[insert] = threadId;
        newValues[insert] = value;
        System.arraycopy(this.keys, insert, newKeys, insert + 1, size - insert);
        System.arraycopy(this.values, insert, newValues, insert + 1, size - insert);
        return new ThreadEntries(newKeys, newValues);
    }
}
