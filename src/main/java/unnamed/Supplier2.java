/*
 * A single-method interface. Its result is an untyped Object, so the receiver decides what to do
 * with it.
 */
package unnamed;

/**
 * A function of no arguments that returns a value (a callback, a lazy value, a click action).
 * The program passes these everywhere a Kotlin {@code () -> T} was used.
 */
public interface Supplier2 {
    Object get();
}
