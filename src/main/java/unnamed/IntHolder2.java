/*
 * One static helper that walks the sibling groups under an OpSlots parent and lists them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Slot-table helpers of the kind-switch tasks. */
public final class IntHolder2 {
    private IntHolder2() {
    }

    /**
     * The groups of the enclosing group of slots that come before end, as ListItems (index, the
     * value given, the group's key). A key, when given, limits the list to groups with that key.
     */
    public static List collect(OpSlots slots, Integer key, int end, Object value) {
        ArrayList result = new ArrayList();
        int index = slots.parentIndex + 1;
        // The second test stops the walk before group index would read up to position index*5+3,
        // past the end of groups.
        while (index < end && index * 5 + 3 < slots.groups.length) {
            int groupKey = slots.keyAt(index);
            if (key == null || key == groupKey) {
                result.add(new ListItem(index, value, groupKey));
            }
            // Skips over the group and everything nested in it, and Math.max stops a size of 0
            // from looping forever. For example, from index 2 a size of 3 moves to index 5.
            index += Math.max(1, slots.groupSizeAt(slots.groups, index));
        }
        return result;
    }
}
