/*
 * Holds one captured object for a callback; value is set once in the constructor and never
 * replaced.
 */
package unnamed;

/**
 * A callback slot of the Compose copies (an R8-merged lambda class): value is the value it
 * captured (the selection registrar's select-all callback holds its manager; the
 * span measuring of MenuActionHandler2 its measurer).
 */
public final class CapturedValue {
    public final Object value;

    public CapturedValue(Object captured) {
        this.value = captured;
    }
}
