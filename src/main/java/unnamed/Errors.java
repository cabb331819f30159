/*
 * Lets a caller throw a standard unchecked exception in one call. Methods with paired names for
 * the same exception type behave the same.
 */
package unnamed;

/**
 * Failure helpers: each throws the exception its name says, with the message given (the
 * statement after a call is never reached). fail(...) joins its parts into one message.
 */
public final class Errors {
    private Errors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    /** An illegal argument whose message is the parts joined, e.g. ("Invalid target class configuration for ", config, ": ", cls). */
    public static void fail(Object... parts) {
        // Each part is appended in its string form, so null parts become "null": ("a", 1, null)
        // gives "a1null", and no parts give an empty message.
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        throw new IllegalArgumentException(message.toString());
    }
}
