/*
 * Keeps a flat int table of groups, five ints per group, plus a cursor, a parent index and a
 * key-to-index map. The readers below index the table directly, with no bounds checks beyond
 * Java's own.
 */
package unnamed;

import java.util.HashMap;

/**
 * The writer side of a composition's slot table (Compose's SlotWriter) as the kind-switch tasks
 * use it: groups holds five ints per group (key, info, parent anchor, size, data anchor),
 * position is the current group, parentIndex the enclosing group (negative at the root), and
 * anchors maps group keys to their current index.
 */
public class OpSlots {
    public int[] groups = new int[0];
    public int position;
    public int parentIndex = -1;
    public final HashMap<Object, Integer> anchors = new HashMap<>();

    /** Moves the current position by amount groups. */
    public void advance(int amount) {
        this.position += amount;
    }

    /** The index of the group with key, or -1 when it has none. */
    public int indexOf(ListKey key) {
        Integer index = this.anchors.get(key);
        // A key never put into anchors gives -1 rather than null.
        return index == null ? -1 : index;
    }

    /** The size (number of groups, itself included) of the group at index. */
    public int groupSizeAt(int[] groups, int index) {
        // Example: group index 2 reads groups[13]. The array passed in is the one read, not
        // necessarily the groups field.
        return groups[index * 5 + 3];
    }

    /** The key of the group at index. */
    public int keyAt(int index) {
        // Example: the key of group 2 is groups[10].
        return this.groups[index * 5];
    }
}
