/*
 * Four values: none, cancelled, redirected, or a redirect that was then cancelled.
 */
package unnamed;

public enum CancelState {
    None,
    Cancelled,
    Redirected,
    RedirectCancelled
}
