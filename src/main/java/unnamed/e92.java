package unnamed;

import androidx.collection.MutableLongObjectMap;

/**
 * Holds the empty long-keyed map (androidx.collection's emptyLongObjectMap) under its short code.
 */
public final class e92 {
    public static final MutableLongObjectMap a = new MutableLongObjectMap();

    private e92() {
    }
}
