/*
 * Stores key-to-int pairs in two parallel arrays that are scanned linearly, so each lookup costs
 * O(size); keys[i] and values[i] always belong together for every i below size.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * A map from objects (node classes, state objects) to ints (Compose's MutableObjectIntMap as the
 * node-kind cache and the read-count cache use it): indexOf gives a key's slot or -1, values holds
 * the value of each slot, put stores value under key.
 */
public final class KindCache {
    public Object[] keys = new Object[8];
    public int[] values = new int[8];
    public int size;

    public int indexOf(Object key) {
        // Compares with Objects.equals, so a null key is allowed and matches a stored null.
        for (int i = 0; i < this.size; i++) {
            if (Objects.equals(this.keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public void put(int value, Object key) {
        int index = indexOf(key);
        // An existing key keeps its slot and only its value changes, so a duplicate key never
        // takes a second slot.
        if (index >= 0) {
            this.values[index] = value;
            return;
        }
        // Full arrays double together: after 8 distinct keys, the ninth put grows both arrays to
        // 16 slots.
        if (this.size == this.keys.length) {
            this.keys = Arrays.copyOf(this.keys, this.size * 2);
            this.values = Arrays.copyOf(this.values, this.size * 2);
        }
        this.keys[this.size] = key;
        this.values[this.size] = value;
        this.size++;
    }

    /** The value of key, or defaultValue when it has none. */
    public int getOrDefault(Object key, int defaultValue) {
        int index = indexOf(key);
        return index >= 0 ? this.values[index] : defaultValue;
    }
}
