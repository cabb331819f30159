/*
 * Iterates a list stored as a tree of 32-element blocks plus a trailing array. The front positions
 * come from a NodeIterator and the rest from the tail array, and the index inherited from
 * BaseListIterator counts across both parts.
 */
package unnamed;

public final class ArrayIterator extends BaseListIterator {

    public final Object[] tail;
    public final NodeIterator head;

    public ArrayIterator(Object[] os, Object[] os2, int n, int n2, int n3) {
        super(n, n2);

        this.tail = os2;

        // Elements before the last 32-aligned block are held by the node iterator, the rest by the tail.
        final int rootSize = n2 - 1 & ~0x1f;
        // For example, n2 = 40 gives rootSize 32, so 32 elements come from the node iterator and 8
        // from the tail. The start index n is clamped to rootSize for the node iterator.
        head = new NodeIterator(os, (n > rootSize ? rootSize : n), rootSize, n3);
    }

    @Override
    public Object next() {
        if (hasNext()) {
            if (head.hasNext()) {
                ++index;
                return head.next();
            }
            // Once the node iterator is used up, index minus head.size is the tail offset: with
            // head.size 32, index 33 reads tail[1].
            return tail[index++ - head.size];
        }
        ErrorLogger.throwNoSuchElement();
        return null;
    }

    @Override
    public Object previous() {
        if (hasPrevious()) {
            if (index > head.size) {
                return tail[--index - head.size];
            }
            --index;
            return head.previous();
        }
        ErrorLogger.throwNoSuchElement();
        return null;
    }

}
