/*
 * Exposes a ViewDelegate as a DelegateSource and adds no behaviour of its own.
 */
package unnamed;

public final class DelegatingWrapper implements DelegateSource {
    public final ViewDelegate delegate;

    public DelegatingWrapper(ViewDelegate viewDelegate) {
        this.delegate = viewDelegate;
    }
}
