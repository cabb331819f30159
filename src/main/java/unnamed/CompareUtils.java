/*
 * Exposes Kotlin's null-aware equality and ordering to Java: areEqual is true for two nulls, and
 * compare puts a null before any non-null value.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

/** Kotlin's equality and ordering helpers: a == b (null-safe equals) and compareValues(a, b) (null first). */
public final class CompareUtils {
    private CompareUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static int compare(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
