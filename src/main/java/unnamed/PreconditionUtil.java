/*
 * fail never returns normally; its Void return type lets callers use it where a value is expected.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Compose's precondition helpers as the copied MutableVector code calls them. */
public final class PreconditionUtil {
    private PreconditionUtil() {
    }

    /** Throws what MutableVector.last() throws on an empty vector (NoSuchElementException). */
    public static Void fail(String message) {
        throw new NoSuchElementException(message);
    }
}
