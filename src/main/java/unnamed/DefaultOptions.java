/*
 * An options holder that keeps the given map as it is, without copying it.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** Options with nothing set (AppSingletonProvider kind 9). */
public final class DefaultOptions {
    /**
     * Writes to EMPTY's map throw UnsupportedOperationException, because emptyMap() is immutable.
     */
    public static final DefaultOptions EMPTY = new DefaultOptions(Collections.emptyMap());

    public final Map<Object, Object> values;

    public DefaultOptions(Map<Object, Object> values) {
        this.values = values;
    }
}
