/*
 * Boxes one value in a field that lambdas and callers can read and overwrite in place; both
 * constructors store only value.
 */
package unnamed;

/**
 * A mutable reference to one value (Kotlin's captured var, or a keyed default value).
 */
public final class MutableRef {
    public Object value;

    public MutableRef(Object value) {
        this.value = value;
    }

    /** flag is the default-argument slot of the Kotlin constructor and is not kept. */
    public MutableRef(Object value, boolean flag) {
        this.value = value;
    }
}
