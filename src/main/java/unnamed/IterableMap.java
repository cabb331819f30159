/*
 * Doubly linked list of Node2 entries between head and tail, searched by key with a linear scan.
 * Each iterator it hands out is registered as a key in a WeakHashMap. That lets remove notify
 * every live iterator before it unlinks a node, and an iterator drops out of the map once it is
 * garbage collected. equals, hashCode and toString all walk the entries through iterator().
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class IterableMap implements Iterable {
    /**
     * Only the keys matter here; each value is Boolean.FALSE, so the map acts as a weak set of
     * iterators.
     */
    public final WeakHashMap iterators;
    public Node2 head;
    public Node2 tail;
    public int size;

    public IterableMap() {
        iterators = new WeakHashMap();
        size = 0;
    }

    public Node2 find(Object o) {
        Node2 node;
        // Compares each node with its stored key's equals, returning the first match, or null
        // after passing the tail.
        for(node = head; node != null && !node.key.equals(o); node = node.next) {
        }

        return node;
    }

    public Object remove(Object o) {
        Node2 node = find(o);
        if (node == null) {
            // A missing key returns null, the same result as a stored null value.
            return null;
        } else {
            // Every live iterator gets supportRemove while the node still points at its
            // neighbours, before the links change.
            --size;
            WeakHashMap weakHash = iterators;
            if (!weakHash.isEmpty()) {
                Iterator iter = weakHash.keySet().iterator();

                while(iter.hasNext()) {
                    ((SupportRemoveListener)iter.next()).supportRemove(node);
                }
            }

            Node2 cur;
            Node2 curAndPrev;
            // Unlinks in both directions. Example: removing B from A<->B<->C sets A.next to C and
            // C.previous to A. Removing the head moves head to its successor, and removing the
            // tail moves tail to its predecessor.
            if (node.previous != null) {
                curAndPrev = node.previous;
                cur = node.next;
                curAndPrev.next = cur;
            } else {
                head = node.next;
                curAndPrev = null;
            }

            cur = node.next;
            if (cur != null) {
                cur.previous = curAndPrev;
            } else {
                tail = curAndPrev;
            }

            // Clearing the removed node's own links detaches it fully from the list.
            node.next = null;
            node.previous = null;
            return node.value;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof IterableMap)) {
            return false;
        } else if (size != ((IterableMap)other).size) {
            return false;
        } else {
            Iterator thisIterator = this.iterator();
            Iterator otherIterator = ((IterableMap)other).iterator();

            Map.Entry entry;
            Object otherEntry;
            // Walks both lists in step and returns false at the first pair where entry.equals
            // fails. At the end of either list it returns true only if both ran out together.
            do {
                if (!thisIterator.hasNext()) {
                    return !thisIterator.hasNext() && !otherIterator.hasNext();
                }

                if (!otherIterator.hasNext()) {
                    return !thisIterator.hasNext() && !otherIterator.hasNext();
                }

                entry = (Map.Entry)thisIterator.next();
                otherEntry = otherIterator.next();
                if (entry == null && otherEntry != null) {
                    return false;
                }
            } while(entry == null || entry.equals(otherEntry));

            return false;
        }
    }

    @Override
    public final int hashCode() {
        Iterator iterator = this.iterator();

        int hash;
        // Sums the entry hash codes, so order does not matter: [a, b] and [b, a] hash alike.
        for(hash = 0; iterator.hasNext(); hash += ((Map.Entry)iterator.next()).hashCode()) {
        }

        return hash;
    }

    @Override
    public final Iterator iterator() {
        TreeNodeIterator iterator = new TreeNodeIterator(this.head, this.tail, 0);
        // Registering the iterator lets remove keep it in step with later unlinks.
        this.iterators.put(iterator, Boolean.FALSE);
        return iterator;
    }

    @Override
    public final String toString() {
        // Builds "[e1, e2]" from each entry's toString, or "[]" when the list is empty.
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        Iterator iterator = this.iterator();

        while(iterator.hasNext()) {
            builder.append(((Map.Entry)iterator.next()).toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }

        builder.append("]");
        return builder.toString();
    }
}
