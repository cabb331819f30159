/*
 * A static bridge to Kotlin's mutableListOf, so Java code gets a growable list holding the given
 * array's elements.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's list builders for the Java copies (mutableListOf).
 */
public final class ListHelpers {
    private ListHelpers() {
    }

    public static List mutableListOf(Object[] elements) {
        return CollectionsKt.mutableListOf(elements);
    }
}
