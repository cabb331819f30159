/*
 * Wraps an Android ArrayMap as a KeyValueBundle; createDefault supplies one backed by a new, empty
 * map.
 */
package unnamed;

import android.util.ArrayMap;

public final class ArrayMapWrapper extends KeyValueBundle {
    public static ArrayMapWrapper createDefault() {
        return new ArrayMapWrapper(new ArrayMap());
    }

    public ArrayMapWrapper(ArrayMap map) {
        super(map);
    }
}
