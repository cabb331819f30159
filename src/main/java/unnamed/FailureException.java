/*
 * Unchecked exception that carries only a message.
 */
package unnamed;

public final class FailureException extends RuntimeException {
    public FailureException(String msg) {
        super(msg);
    }
}
