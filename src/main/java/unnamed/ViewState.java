/*
 * Small keyed store for one view's values, with an int id and a key string. The map is created on
 * the first non-null put.
 */
package unnamed;

import java.util.HashMap;

public final class ViewState {
    public String key;
    public int id;
    public HashMap values;

    public ViewState(int id) {
        this.id = id;
    }

    /**
     * Returns null both when no value has been stored and when the key is absent.
     */
    public final Object get(String key) {
        if (values != null) {
            Object obj = values.get(key);
            if (obj != null) {
                return obj;
            }
        }
        return null;
    }

    /**
     * A null value is ignored, so it can neither store null nor clear an existing entry.
     */
    public final void put(Object value, String key) {
        if (value == null) {
            return;
        }
        if (values == null) {
            values = new HashMap();
        }
        values.put(key, value);
    }

    public ViewState() {}

    /** put, under the names the other version's page builders use. */
    public final void set(Object value, String key) {
        put(value, key);
    }

    /**
     * Same effect as put; the value is stored under the given key.
     */
    public final void addPages(Object value, String key) {
        put(value, key);
    }
}
