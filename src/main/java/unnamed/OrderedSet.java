/*
 * Holds a persistent ordered set's two end elements and its link map; EMPTY is the one shared
 * empty instance.
 */
package unnamed;

/**
 * A persistent insertion-ordered set (kotlinx.collections.immutable PersistentOrderedSet): its
 * first and last element (ChainEnd.INSTANCE when empty) and every element's Links.
 */
public final class OrderedSet {
    public static final OrderedSet EMPTY = new OrderedSet(ChainEnd.INSTANCE, ChainEnd.INSTANCE, LinkMap.EMPTY);

    public final Object first;
    public final Object last;
    public final LinkMap links;

    /**
     * The constructor stores its arguments as given, so callers must keep first, last and links
     * consistent with one another.
     */
    public OrderedSet(Object first, Object last, LinkMap links) {
        this.first = first;
        this.last = last;
        this.links = links;
    }
}
