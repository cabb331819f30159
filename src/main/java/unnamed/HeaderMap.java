/*
 * Lookups lower-case the name with Locale.ROOT, so a hit needs lower-case keys in the map:
 * get("Content-Type") reads the "content-type" entry, and an empty value list also gives null.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/** HTTP headers of the image loader's network layer: lower-case name to its values, in order. */
public final class HeaderMap {
    public final Map<String, List<String>> map;

    public HeaderMap(Map<String, List<String>> map) {
        this.map = map;
    }

    /** The first value of the header, or null. */
    public String get(String name) {
        List<String> values = map.get(name.toLowerCase(java.util.Locale.ROOT));
        return values == null || values.isEmpty() ? null : values.get(0);
    }
}
