/*
 * Appends an int to a prefix, so join(-7, "a-") gives "a--7".
 */
package unnamed;

/** String joins. */
public final class ConcatHelper {
    private ConcatHelper() {
    }

    /** prefix followed by value, as "webicon-cache-" + the host's hash. */
    public static String join(int value, String prefix) {
        return prefix + value;
    }
}
