/*
 * Three helpers that always throw, with the given message: one throws IllegalArgumentException and
 * two throw IllegalStateException. The Void return type of failState lets it be used where a value
 * is expected.
 */
package unnamed;

public abstract class Preconditions3 {
    public static final void requireArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void checkState(String str) {
        throw new IllegalStateException(str);
    }

    public static final Void failState(String str) {
        throw new IllegalStateException(str);
    }

}
