/*
 * Static helpers that never return normally. Each one throws at once, so code after a call to them
 * is never reached.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Kotlin's failure helpers the program calls under this name (random() of an empty collection,
 * an unexpected when value), and the type of the frame ring buffer's remove callback.
 */
public class CameraOptions {
    public static void error(String message) {
        throw new NoSuchElementException(message);
    }

    public static void onUnexpectedValue() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** A failed reflective creation (ViewModelProvider's NewInstanceFactory). */
    public static void reportCreationFailure(String prefix, Class cls, Throwable cause) {
        // The message is the prefix followed by the class's toString. For example, the prefix
        // "Failed: " with class a.B gives "Failed: class a.B". The cause is passed on.
        throw new RuntimeException(prefix + cls, cause);
    }
}
