/*
 * cancelled is volatile, so a flag set on one thread is seen on others.
 */
package unnamed;

/**
 * A network request's state as its failure callback sees it (ActionDispatcher4 kind 13): set
 * cancelled once the request failed with an IOException.
 */
public class RequestHolder {
    public volatile boolean cancelled;
}
