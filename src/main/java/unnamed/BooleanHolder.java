/*
 * Holds one flag that a lambda and its caller share.
 */
package unnamed;

/**
 * A mutable boolean shared between a block and the code around it (a captured Kotlin var).
 */
public final class BooleanHolder {
    public boolean value;

    public BooleanHolder() {
    }

    public void setValue(Object value) {
        // A null argument throws on unboxing; a non-Boolean argument fails the cast.
        this.value = (Boolean) value;
    }
}
