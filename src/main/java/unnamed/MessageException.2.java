package unnamed;

/**
 * The message is not passed to super, so getMessage() returns null; toString() returns the message
 * instead.
 */
public final class MessageException extends Exception {
    public final String message;

    public MessageException(String str) {
        this.message = str;
    }

    @Override // java.lang.Throwable
    public final String toString() {
        return this.message;
    }
}
