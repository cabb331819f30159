/*
 * Tracks a store's lifecycle flags and its values; init empties values and marks the store active
 * but leaves entered unchanged.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A store of values kept for one composition: it is set up (init) once, entered into a
 * composition (entered) and active while in use; values holds what was stored.
 */
public final class ValuesStore {
    public boolean active;
    public boolean entered;
    public final Map values = new HashMap();

    public void init() {
        this.values.clear();
        this.active = true;
    }
}
