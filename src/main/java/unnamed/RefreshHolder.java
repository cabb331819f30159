/*
 * A mutable box with one public field, listener, which its users set and read.
 */
package unnamed;

/**
 * Holds the listener (a RefreshListener) that a refresh or a list's load-more row calls; the call
 * is posted to the list (TaskDispatcher5 kind 7).
 */
public class RefreshHolder {
    public Object listener;
}
