package unnamed;

/**
 * Thrown when a code path contains an operation that is not implemented.
 */
public final class UnimplementedOperationError extends Error {
    /**
     * The code value is not shown in the message, so every instance built this way reports the
     * same text.
     */
    public UnimplementedOperationError(int code) {
        super("An operation is not implemented.");
    }

    /**
     * Use this form when the message should say which operation is missing.
     */
    public UnimplementedOperationError(String message) {
        super(message);
    }
}
