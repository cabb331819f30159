/*
 * A static bridge to Kotlin's sortWith, which reorders the given mutable list itself rather than
 * returning a new one.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Sorts a list in place (kotlin's sortWith). */
public final class ListSorter {
    private ListSorter() {
    }

    public static void sortWith(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
