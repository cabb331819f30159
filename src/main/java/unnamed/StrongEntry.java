/*
 * An immutable record of one cached image: the image reference, its extras map and the byte size
 * that counts toward the cache limit.
 */
package unnamed;

import java.util.Map;

/** An entry of the strong (LRU) memory cache: the image, its extras and its size in bytes. */
public final class StrongEntry {
    public final DrawableRef image;
    public final Map extras;
    public final long size;

    public StrongEntry(DrawableRef image, Map extras, long size) {
        this.image = image;
        this.extras = extras;
        this.size = size;
    }
}
