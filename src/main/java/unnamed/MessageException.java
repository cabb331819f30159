package unnamed;

public final class MessageException extends RuntimeException {
    /**
     * Read this field. Nothing is passed to RuntimeException, so getMessage() returns null.
     */
    public final String message;

    public MessageException(String message) {
        this.message = message;
    }
}
