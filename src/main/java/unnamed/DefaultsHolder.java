/*
 * Holds one shared empty int-keyed map with capacity zero and creates new maps on request.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;

public abstract class DefaultsHolder {
    public static final MutableIntObjectMap defaultInstance = new MutableIntObjectMap(0);

    public static final MutableIntObjectMap newInstance() {
        return new MutableIntObjectMap();
    }
}
