/*
 * A list helper for the text layout code: the last valid index of a list.
 */
package unnamed;

import java.util.List;

/**
 * List helpers of the text layout code.
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** The index of the last element (-1 for an empty list). */
    public static int lastIndex(List list) {
        return list.size() - 1;
    }
}
