/*
 * Unchecked exception for vector parsing errors, with constructors taking a message, a cause, both
 * or neither.
 */
package unnamed;

public final class VectorParseException extends RuntimeException {
    public VectorParseException(String message) {
        // Calling toString on the message throws NullPointerException for a null message, unlike
        // the other constructors.
        super(message.toString());
    }

    public VectorParseException() {}

    /**
     * The int argument is ignored.
     */
    public VectorParseException(String message, int unused) {
        super(message);
    }

    public VectorParseException(String message, Throwable cause) {
        super(message, cause);
    }

    public VectorParseException(Throwable cause) {
        super(cause);
    }
}
