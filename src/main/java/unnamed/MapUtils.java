/*
 * Static bridges to Kotlin's map functions, plus a loop that fills a map from pairs.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Map helpers of the Kotlin collection builders (mapOf / hashMapOf of pairs). */
public final class MapUtils {
    private MapUtils() {
    }

    /** The initial capacity a hash map needs to hold this many entries without rehashing. */
    /** The value of key in map; a missing key throws NoSuchElementException (Kotlin getValue). */
    public static Object getValue(Object key, Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    /**
     * Kotlin's mapCapacity adds one to sizes below 3 and gives size / 0.75 + 1 for larger ones, so
     * 6 gives 9.
     */
    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** Puts each pair's first as a key and its second as the value, in order. */
    public static void putEntries(Map map, ValuePair[] pairs) {
        for (ValuePair pair : pairs) {
            // A later pair with an equal key overwrites an earlier one, so the last one wins.
            map.put(pair.first, pair.second);
        }
    }
}
