/*
 * Implements OwnerMarker by holding an OwnerDelegate that is passed in at construction and exposed
 * unchanged.
 */
package unnamed;

public final class DelegatingOwner implements OwnerMarker {

    public final OwnerDelegate delegate;

    public DelegatingOwner(OwnerDelegate delegate) {
        this.delegate = delegate;
    }
}
