/*
 * An unchecked exception that keeps both the message and the cause passed to it, so getCause
 * returns that cause.
 */
package unnamed;

/**
 * A failure that carries the failure it stands for (a cancelled future's cause).
 */
public class WrappedException extends RuntimeException {
    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }
}
