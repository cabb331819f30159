/*
 * One shared map instance, created once and handed to every caller that needs an empty long-keyed
 * map.
 */
package unnamed;

import androidx.collection.MutableLongObjectMap;

/**
 * Holds the empty long-keyed map (androidx.collection's emptyLongObjectMap).
 */
public final class EmptyLongMaps {
    public static final MutableLongObjectMap EMPTY = new MutableLongObjectMap();

    private EmptyLongMaps() {
    }
}
