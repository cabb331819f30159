/*
 * Immutable record set once in the constructor; extras keeps the map that was passed in.
 */
package unnamed;

import java.util.Map;

/** A value of the strong image memory cache: the image, its extras and its size in bytes. */
public final class LruEntry {
    public final DrawableRef image;
    public final Map extras;
    public final long size;

    public LruEntry(DrawableRef image, Map extras, long size) {
        this.image = image;
        this.extras = extras;
        this.size = size;
    }
}
