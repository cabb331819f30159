/*
 * Marks a load that failed and keeps its throwable, so later steps can drop or report it.
 */
package unnamed;

/** A load that failed: it carries the failure and is filtered out of result lists. */
public final class ErrorItem implements Cancellable {
    public final Throwable error;

    public ErrorItem(Throwable error) {
        this.error = error;
    }
}
