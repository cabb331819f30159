/*
 * An empty vector whose backing array starts with 16 slots.
 */
package unnamed;

/**
 * The pending bring-into-view requests' vector (a Compose MutableVector, as FocusTargetList).
 */
public final class ItemVector extends FocusTargetList {
    public ItemVector() {
        super(new Object[16]);
    }
}
