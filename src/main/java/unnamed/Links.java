/*
 * An immutable pair of neighbour references, so an element's place in its chain is read from one
 * object.
 */
package unnamed;

/** An ordered set element's neighbours (ChainEnd.INSTANCE at either end of the chain). */
public final class Links {
    public final Object previous;
    public final Object next;

    public Links(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
    }
}
