package unnamed;

import android.util.ArrayMap;

/**
 * Tags attached to a camera capture request, keyed by name. ArrayMapWrapper is the mutable kind.
 */
public class KeyValueBundle {
    public final ArrayMap map;

    public KeyValueBundle(ArrayMap map) {
        this.map = map;
    }
}
