/*
 * Reads values out of flat arrays without changing them. Each group's record starts at group * 5
 * in groups; field 1 holds its flag bits and field 4 the index in slots where its data begins.
 * groupAux and groupGet both skip the leading flagged slots by counting set flag bits. groupGet
 * also bounds the read by where the next group's data begins.
 */
package unnamed;

/**
 * Reads a composition's slot table (Compose's SlotReader): groups holds five ints per group
 * (key, info bits, parent anchor, size, data anchor) and slots the groups' data. In the info
 * bits, 0x40000000 marks a node, 0x20000000 an object key and 0x10000000 an aux slot; the data of
 * a group starts with those three (each present one takes a slot), then the group's slots.
 */
public final class SlotReader2 {
    public static final int NODE_BIT = 0x40000000;
    public static final int OBJECT_KEY_BIT = 0x20000000;
    public static final int AUX_BIT = 0x10000000;

    public final int[] groups;
    /**
     * Counts groups, not ints, because groupGet compares a group index with it.
     */
    public final int groupsSize;
    public final Object[] slots;
    public final int slotsSize;
    public boolean closed;

    public SlotReader2(int[] groups, int groupsSize, Object[] slots, int slotsSize) {
        this.groups = groups;
        this.groupsSize = groupsSize;
        this.slots = slots;
        this.slotsSize = slotsSize;
    }

    private int info(int group) {
        return this.groups[group * 5 + 1];
    }

    private int dataIndex(int group) {
        return this.groups[group * 5 + 4];
    }

    public final boolean hasAux(int group) {
        return (info(group) & AUX_BIT) != 0;
    }

    /** The aux slot of group (null without one): after its node and object key slots. */
    public final Object groupAux(int group) {
        if (!hasAux(group)) {
            return null;
        }
        // Counts the set bits from bit 29 up, which covers the node and object-key flags. Info
        // 0x50000000 (node and aux) gives one, so the aux value sits at the data start plus 1.
        return this.slots[dataIndex(group) + Integer.bitCount(info(group) >>> 29)];
    }

    /** Slot index of group, counted after its node, object key and aux slots. */
    public final Object groupGet(int group, int index) {
        // Shifting by 28 also counts the aux bit. With 0x50000000 two slots are skipped, so index
        // 0 reads the data start plus 2.
        int start = dataIndex(group) + Integer.bitCount(info(group) >>> 28);
        // The group's data ends where the next group's data begins; the last group's data ends at
        // slotsSize.
        int end = group + 1 < this.groupsSize ? dataIndex(group + 1) : this.slotsSize;
        int slot = start + index;
        // An index at or past that end yields null rather than a value from the following group.
        return slot < end ? this.slots[slot] : null;
    }

    public final void close() {
        this.closed = true;
    }
}
