/*
 * An immutable wrapper that carries one loaded resource from its page to whoever listens on the
 * bus.
 */
package unnamed;

/** Event-bus message (AppEventBus): a page loaded a new resource, which the network-log page lists. */
public final class PageChangeEvent {
    public final SniffResource resource;

    public PageChangeEvent(SniffResource resource) {
        this.resource = resource;
    }
}
