/*
 * Keeps timeout nodes in an array min-heap: items[1] is the root, and slot i has children 2i and
 * 2i + 1 and parent i / 2. Each node's index mirrors its slot, or is -1 once removed, so remove
 * finds a node without searching. size is the last used slot. Both sifts move a vacant slot along
 * the path, fix the index of each node they shift, and write the moving node only once, at the
 * end.
 */
package unnamed;

/**
 * The watchdog's queue of timeout nodes (okio's AsyncTimeout priority queue): a binary heap in
 * items, ordered by timeoutAt, whose entries start at index 1; each node knows its index. The
 * caller grows items and counts size before insertAt.
 */
public final class TimeoutQueue {
    public int size;
    public Holder[] items = new Holder[8];

    /** Places node at the free slot index and moves it up to its place in the heap. */
    public void insertAt(int index, Holder node) {
        heapifyUp(index, node);
    }

    /** Takes node out of the heap. */
    public void remove(Holder node) {
        int removedIndex = node.index;
        if (removedIndex == -1) {
            throw new IllegalArgumentException("node is not in the queue");
        }
        int lastIndex = this.size;
        Holder last = this.items[lastIndex];
        node.index = -1;
        this.items[lastIndex] = null;
        this.size = lastIndex - 1;
        // Taking out the node in the last slot leaves no gap to fill.
        if (node == last) {
            return;
        }
        // Comparing with the removed node is enough. An earlier last node can only need to rise, a
        // later one only to sink, and an equal one simply takes the slot.
        int compare = compare(last, node);
        if (compare == 0) {
            this.items[removedIndex] = last;
            last.index = removedIndex;
        } else if (compare < 0) {
            heapifyUp(removedIndex, last);
        } else {
            heapifyDown(removedIndex, last);
        }
    }

    private void heapifyUp(int vacantIndex, Holder node) {
        int vacant = vacantIndex;
        while (true) {
            // For example, from slot 5 the parents are 2 and then 1. A parent of 0 means vacant is
            // already the root.
            int parentIndex = vacant >> 1;
            if (parentIndex == 0) {
                break;
            }
            Holder parent = this.items[parentIndex];
            if (compare(parent, node) <= 0) {
                break;
            }
            this.items[vacant] = parent;
            parent.index = vacant;
            vacant = parentIndex;
        }
        this.items[vacant] = node;
        node.index = vacant;
    }

    private void heapifyDown(int vacantIndex, Holder node) {
        int vacant = vacantIndex;
        while (true) {
            int leftIndex = vacant << 1;
            int rightIndex = leftIndex + 1;
            Holder smallest;
            int smallestIndex;
            if (rightIndex <= this.size) {
                Holder left = this.items[leftIndex];
                Holder right = this.items[rightIndex];
                if (compare(left, right) < 0) {
                    smallest = left;
                    smallestIndex = leftIndex;
                } else {
                    smallest = right;
                    smallestIndex = rightIndex;
                }
            } else if (leftIndex <= this.size) {
                smallest = this.items[leftIndex];
                smallestIndex = leftIndex;
            } else {
                break;
            }
            if (compare(node, smallest) <= 0) {
                break;
            }
            this.items[vacant] = smallest;
            smallest.index = vacant;
            vacant = smallestIndex;
        }
        this.items[vacant] = node;
        node.index = vacant;
    }

    /** Orders by timeoutAt; the difference keeps the order right when nanoTime wraps. */
    private static int compare(Holder a, Holder b) {
        // Comparing the difference with 0 survives nanoTime wrap-around. Long.MIN_VALUE + 5 minus
        // Long.MAX_VALUE - 5 wraps to 11, so the wrapped, later deadline still sorts after the
        // other.
        return Long.compare(a.timeoutAt - b.timeoutAt, 0L);
    }
}
