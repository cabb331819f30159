/*
 * Map built on IndexedArrayMap storage: a hash array plus an object array that holds each entry's
 * key and value in two adjacent slots. The entry, key and value views are created on first request
 * and cached in fields, so repeated calls return the same object. The bulk key helpers loop over
 * the base class's single-key operations.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class ArrayHashMap extends IndexedArrayMap implements Map {
    public ArrayMapEntrySet entrySetCache;
    public ArrayMapKeySet keySetCache;
    public ArrayMapValues valuesCache;

    public ArrayHashMap(IndexedArrayMap source) {
        super(0);
        int i = source.size;
        ensureCapacity(this.size + i);
        // Capacity is reserved first so the direct copy below fits; for 3 source entries it copies
        // 3 hashes and 6 key/value slots, which is i << 1.
        if (this.size != 0) {
            for (int i2 = 0; i2 < i; i2++) {
                put(source.keyAt(i2), source.valueAt(i2));
            }
        } else if (i > 0) {
            // Empty map: copy the hash and key/value arrays directly
            ArrayUtils.copyIntArray(0, 0, i, source.hashes, this.hashes);
            ArrayUtils.copyObjectArray(source.array, this.array, 0, 0, i << 1);
            this.size = i;
        }
    }

    @Override
    public final Set entrySet() {
        ArrayMapEntrySet entrySetView = this.entrySetCache;
        if (entrySetView == null) {
            entrySetView = new ArrayMapEntrySet(this);
            this.entrySetCache = entrySetView;
        }
        return entrySetView;
    }

    public final boolean containsAllKeys(Collection collection) {
        for (Object containsKey : collection) {
            if (!super.containsKey(containsKey)) {
                return false;
            }
        }
        return true;
    }

    public final boolean removeAllKeys(Collection collection) {
        int i = this.size;
        for (Object remove : collection) {
            super.remove(remove);
        }
        // True only if the size changed, so keys that were absent, or that repeat in the
        // collection, add nothing.
        return i != this.size;
    }

    @Override
    public final Set keySet() {
        ArrayMapKeySet keySetView = this.keySetCache;
        if (keySetView == null) {
            keySetView = new ArrayMapKeySet(this);
            this.keySetCache = keySetView;
        }
        return keySetView;
    }

    @Override
    public final void putAll(Map map) {
        // Capacity grows once by the incoming size, even when some keys already exist and will
        // only be overwritten.
        ensureCapacity(this.size + map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final Collection values() {
        ArrayMapValues valuesView = this.valuesCache;
        if (valuesView == null) {
            valuesView = new ArrayMapValues(this);
            this.valuesCache = valuesView;
        }
        return valuesView;
    }

    public ArrayHashMap(int i) {
        super(i);
    }
}
