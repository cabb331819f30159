package unnamed;

/**
 * Runtime exception whose toString returns only its message.
 */
public final class MessageException extends RuntimeException {
    public final String message;

    public MessageException(String message) {
        // The message lives only in this field, and the superclass is given none.
        this.message = message;
    }

    @Override // java.lang.Throwable
    public final String toString() {
        return this.message;
    }
}
