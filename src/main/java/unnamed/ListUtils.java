/*
 * Static wrappers that let Java code call Kotlin collection functions; several take the count or
 * index first, the reverse of Kotlin's order, and concat and merge are plain aliases of plus.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** List helpers of the program: the kotlin.collections functions behind them. */
public final class ListUtils {
    private ListUtils() {
    }

    /**
     * Returns the size when iterable is a Collection, else defaultSize; used to presize a result
     * list.
     */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static boolean contains(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    /**
     * Kotlin's first throws NoSuchElementException on an empty list; use firstOrNull when the list
     * may be empty.
     */
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /**
     * The index comes first here; an index outside 0..size-1 gives null instead of throwing.
     */
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** The list without its first count elements. */
    public static List drop(int count, Iterable iterable) {
        // Example: drop(2, [a, b, c]) gives [c]; a count at or past the size gives an empty list.
        return CollectionsKt.drop(iterable, count);
    }

    /** The first count elements. */
    public static List limit(int count, Iterable iterable) {
        // Example: limit(2, [a, b, c]) gives [a, b]; a count past the size gives the whole list.
        return CollectionsKt.take(iterable, count);
    }

    /** The elements of first, then those of second, in a new list. */
    public static ArrayList plus(Collection first, Iterable second) {
        // Example: plus([a], [b, c]) gives a new [a, b, c]; neither input is changed.
        ArrayList result = new ArrayList(first);
        CollectionsKt.addAll(result, second);
        return result;
    }

    public static ArrayList concat(Collection first, Iterable second) {
        return plus(first, second);
    }

    public static ArrayList merge(Collection first, Iterable second) {
        return plus(first, second);
    }

    public static <T> List<T> listOf(T[] elements) {
        // asList gives a fixed-size view over the array, not a copy, so writes to the array show
        // in the list.
        return ArraysKt.asList(elements);
    }

    public static <T> List<T> listOfOne(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> mutableListOf(T[] elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    public static ArrayList toArrayList(Collection collection) {
        return new ArrayList(collection);
    }

    public static <T> List<T> toList(T[] elements) {
        // Unlike listOf, this copies the elements, so later changes to the array do not show.
        return ArraysKt.toList(elements);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /**
     * Kotlin's joinToString through its default-argument form: mask bit 2 leaves the prefix empty,
     * bit 4 the postfix, bit 32 the transform (elements as they are).
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, Function1 transform, int mask) {
        // A limit of -1 means no truncation, so the "..." marker never appears. Example: mask 6
        // with separator ", " over [a, b] gives "a, b" whatever prefix and postfix were passed.
        return CollectionsKt.joinToString(iterable, separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}
