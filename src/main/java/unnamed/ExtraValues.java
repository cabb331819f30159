/*
 * Wraps an image request's extras map so that two wrappers compare, hash and print by the map's
 * contents.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The extra values of an image request (key -> value), compared by value. EMPTY has none.
 */
public final class ExtraValues {
    public static final ExtraValues EMPTY = new ExtraValues(Collections.emptyMap());

    public final Map values;

    public ExtraValues(Map values) {
        this.values = values;
    }

    /** The values by key (the name the image loader's Kotlin code reads them by). */
    public Map getMap() {
        return this.values;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hashCode both defer to the map, so equal maps give equal wrappers with
        // equal hashes, as hashed collections need.
        return other instanceof ExtraValues && this.values.equals(((ExtraValues) other).values);
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public String toString() {
        return "Extras(data=" + this.values + ')';
    }
}
