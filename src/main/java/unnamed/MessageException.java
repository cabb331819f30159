package unnamed;

public final class MessageException extends RuntimeException {
    /**
     * Read this field. Nothing is passed to RuntimeException, so getMessage() returns null.
     */
    public final String message;

    public MessageException(String message) {
        this.message = message;
    }

    /**
     * Returns the message, since getMessage() is null.
     */
    @Override // java.lang.Throwable
    public final String toString() {
        return this.message;
    }
}
