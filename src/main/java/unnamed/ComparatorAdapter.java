/*
 * Lets Java sorting take a Kotlin two-argument function: compare forwards both elements to
 * comparison and reads its boxed result as an int.
 */
package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/**
 * A Comparator over a Kotlin comparison function (a, b) -> Int (kind 2, Kotlin's sortWith
 * lambda adapter).
 */
public final class ComparatorAdapter implements Comparator {
    public final int kind;
    public final Function2 comparison;

    public ComparatorAdapter(int kind, Function2 comparison) {
        this.kind = kind;
        this.comparison = comparison;
    }

    @Override
    public final int compare(Object a, Object b) {
        // kind plays no part here, and the result must be a Number or the cast throws.
        return ((Number) this.comparison.invoke(a, b)).intValue();
    }
}
