/*
 * Wraps a packed Compose Constraints long so it can be passed as an object.
 */
package unnamed;

/** Packed Compose Constraints, boxed. */
public final class ConstraintsBox {
    public final long value;

    public ConstraintsBox(long value) {
        this.value = value;
    }
}
