/*
 * A single-method lookup that turns a long into a Comparable sort key.
 */
package unnamed;

/** Maps a long value to the key it is sorted by (SortComparator kind 2). */
public interface KeyProvider {
    Comparable keyOf(long value);
}
