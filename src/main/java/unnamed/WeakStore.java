/*
 * A map from cache keys to lists of weakly held entries, with a counter that sweeps out collected
 * images periodically instead of on every call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The weak memory cache (Coil's RealWeakMemoryCache): key to a list of WeakEntry. Every 10
 * operations the entries whose image was collected are dropped (cleanUpIfNecessary).
 */
public final class WeakStore {
    /**
     * Keeps insertion order; each value is an ArrayList of WeakEntry.
     */
    public final LinkedHashMap map = new LinkedHashMap();
    private int operations;

    public void cleanUpIfNecessary() {
        // Because the counter is post-incremented, counts 0 to 9 return early and the call that
        // sees 10 sweeps. So the sweep runs on every eleventh call.
        if (this.operations++ < 10) {
            return;
        }
        this.operations = 0;
        Iterator iterator = this.map.entrySet().iterator();
        while (iterator.hasNext()) {
            ArrayList entries = (ArrayList) ((Map.Entry) iterator.next()).getValue();
            entries.removeIf(entry -> ((WeakEntry) entry).imageRef.get() == null);
            if (entries.isEmpty()) {
                // Keys whose list ends up empty are dropped through the iterator, which is the
                // only safe way to remove entries during the loop.
                iterator.remove();
            }
        }
    }
}
