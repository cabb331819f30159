/*
 * Checked exception that carries an ErrorDetail next to its message, for callers to read from
 * detail.
 */
package unnamed;

public final class ErrorDetailException extends Exception {
    public final ErrorDetail detail;

    public ErrorDetailException(ErrorDetail detail, String message) {
        super(message);
        this.detail = detail;
    }
}
