package unnamed;

import androidx.collection.MutableLongObjectMap;

/**
 * A map from long keys to values (androidx.collection's MutableLongObjectMap) under its short
 * code, as the selection copy uses it: b = contains, e/get = get, g = remove, h = set.
 */
public final class ji2 {
    public final MutableLongObjectMap map = new MutableLongObjectMap();

    public final boolean b(long key) {
        return this.map.containsKey(key);
    }

    public final Object e(long key) {
        return this.map.get(key);
    }

    public final Object get(long key) {
        return this.map.get(key);
    }

    public final Object g(long key) {
        return this.map.remove(key);
    }

    public final void h(long key, Object value) {
        this.map.set(key, value);
    }

    public final int getSize() {
        return this.map.getSize();
    }

    public final boolean isEmpty() {
        return this.map.isEmpty();
    }
}
