/*
 * Wraps one public int, zero by default or set by the second constructor, for code that must
 * change it in place.
 */
package unnamed;

/**
 * A mutable int shared between a lambda and the code around it (Kotlin's captured var).
 */
public final class IntHolder {
    public int value;

    public IntHolder() {
    }

    public IntHolder(int value) {
        this.value = value;
    }
}
