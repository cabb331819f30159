/*
 * Immutable box carrying one long where an object is expected.
 */
package unnamed;

/** A packed long handed back as an object (a resolved value packed into 64 bits). */
public final class LongValue {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }
}
