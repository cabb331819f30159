/*
 * An immutable pair of two untyped fields, a keyer and the type it keys, stored as given.
 */
package unnamed;

/** A keyer with the type of data it keys (a component of the image loader). */
public final class KeyerEntry {
    public final Object keyer;
    public final Object type;

    public KeyerEntry(Object keyer, Object type) {
        this.keyer = keyer;
        this.type = type;
    }
}
