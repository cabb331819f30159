/*
 * Pairs each extra's lookup name with its fallback value; ExtrasUtils reads request and option
 * extras through these keys.
 */
package unnamed;

import java.util.Collections;

/** Keys of an image request's extras, with their defaults (Coil's Extras.Key). */
public final class ExtraKeys {
    /** The largest bitmap size to decode (Size2; default: no limit). */
    public static final Key MAX_BITMAP_SIZE = new Key("coil#max_bitmap_size", Size2.ZERO);
    /** Whether a file's last-modified time goes into its cache key (default true). */
    public static final Key ADD_LAST_MODIFIED = new Key("coil#add_last_modified_to_file_cache_key", Boolean.TRUE);
    /** The request's transformations (default none). */
    public static final Key TRANSFORMATIONS = new Key("coil#transformations", Collections.emptyList());

    /**
     * Private, so the holder is never instantiated; only its constants are used.
     */
    private ExtraKeys() {
    }

    /**
     * name is the string an extras map is queried by; defaultValue comes back when that entry is
     * missing or null.
     */
    public static final class Key {
        public final String name;
        public final Object defaultValue;

        public Key(String name, Object defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }
    }
}
