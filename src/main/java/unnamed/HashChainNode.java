/*
 * A node in a table of hash-keyed chains, where nodes with the same hash are linked through next,
 * plus a separate list starting at the table's head. dispatch finds the key's layout node and,
 * only when it is placed, builds a DrawCommand and passes it to value. When the node state's
 * placeable differs from the key's, the position is first converted into that placeable's space.
 * remove unlinks the node from its hash slot's chain, or falls back to the head list when it is
 * not found there.
 */
package unnamed;

import java.util.Objects;

public final class HashChainNode {
    public final HashChainTable table;
    public final int hash;
    public final ChainKey key;
    public final ChainValue value;
    /**
     * Next node in the same hash chain or in the head list. remove clears it on the node taken
     * out.
     */
    public HashChainNode next;
    public long lastAccess;
    public long minTime;
    public long timestamp;

    public HashChainNode(HashChainTable hashChainTable, int hash, ChainKey chainKey, ChainValue chainValue) {
        this.table = hashChainTable;
        this.hash = hash;
        this.key = chainKey;
        this.value = chainValue;
        // Starts at Long.MIN_VALUE, below any real long value.
        this.timestamp = Long.MIN_VALUE;
    }

    public final void dispatch(long topLeft, long bottomRight, long windowTopLeft, long windowBottomRight, float[] matrix) {
        long tableMinTime = this.table.minTime;
        ChainKey key = this.key;
        PlaceableHolder findPlaceable = TypefaceCallback.findPlaceable(key, 2);
        TreeNode layoutNode = TypefaceCallback.findLayoutNode(key);
        boolean placed = layoutNode.isPlaced();
        DownloadDialogState nodeState = layoutNode.state;
        DrawCommand drawCommand;
        // An unplaced layout node yields no command, so value is never called for it.
        if (!placed) {
            drawCommand = null;
        } else if ((PlaceableHolder) nodeState.extra != findPlaceable) {
            // Convert the integer position to packed float coordinates before mapping it
            long x = Float.floatToRawIntBits((int) (topLeft >> 32));
            // Each 32-bit half is cast to int and widened to float before its bits are taken; for
            // example a top-left of (3,5) becomes the bits of 3.0f high and 5.0f low.
            long packedPosition = (Float.floatToRawIntBits((int) (topLeft & 4294967295L)) & 4294967295L) | (x << 32);
            long offset = findPlaceable.offset;
            PlaceableHolder placeableHolder = (PlaceableHolder) nodeState.extra;
            Objects.requireNonNull(placeableHolder);
            long converted = ChangeCallbacks.unpack(placeableHolder.measure(findPlaceable, packedPosition));
            // Adds the key placeable's offset to each half as ints, masking the low half so a
            // negative sum does not spill into the high bits; for example converted (10,20) plus
            // offset (4,-2) gives (14,18).
            long convertedEnd = (4294967295L & ((int) (converted & 4294967295L) + (int) (offset & 4294967295L)))
                    | ((long) ((int) (converted >> 32) + (int) (offset >> 32)) << 32);
            drawCommand = new DrawCommand(converted, convertedEnd, windowTopLeft, windowBottomRight, tableMinTime, matrix, key);
        } else {
            // Same placeable, so the given positions are used unchanged.
            drawCommand = new DrawCommand(topLeft, bottomRight, windowTopLeft, windowBottomRight, tableMinTime, matrix, key);
        }
        if (drawCommand == null) {
            return;
        }
        this.value.accept(drawCommand);
    }

    public final void remove() {
        HashChainTable hashChainTable = this.table;
        HeadTaskFlags headTaskFlags = hashChainTable.slots;
        int hash = this.hash;
        // Looks up the chain for this hash first. The head list is only searched when the slot is
        // empty or this node is not in its chain.
        HashChainNode current = (HashChainNode) headTaskFlags.get(hash);
        if (current != null) {
            // This node heads the chain: its successor takes over the slot, or, with no successor,
            // the slot is removed.
            if (current.equals(this)) {
                HashChainNode following = this.next;
                this.next = null;
                if (following != null) {
                    int slot = headTaskFlags.slotFor(hash);
                    Object[] values = headTaskFlags.values;
                    Object previousValue = values[slot];
                    headTaskFlags.keys[slot] = hash;
                    values[slot] = following;
                    return;
                }
                // This was the last node for the hash. If the key owner's layout node is dirty,
                // its rect is also dropped from the owner's rect manager.
                headTaskFlags.remove(hash);
                TreeNode node = TypefaceCallback.findLayoutNode(this.key.owner);
                if (node.isDirty) {
                    LayoutNodeUtils.requireOwner(node).getRectManager().rects.remove(node.rectId, false);
                    return;
                }
                return;
            }
            // Another node heads the chain: the slot is rewritten with that same head, then the
            // chain is walked to splice this node out.
            int slot = headTaskFlags.slotFor(hash);
            Object[] values = headTaskFlags.values;
            Object previousValue = values[slot];
            headTaskFlags.keys[slot] = hash;
            values[slot] = current;
            while (true) {
                HashChainNode candidate = current.next;
                if (candidate == null) {
                    break;
                }
                if (candidate == this) {
                    current.next = this.next;
                    this.next = null;
                    return;
                }
                current = candidate;
            }
        }
        // Fallback: unlink from the singly linked head list, keeping track of the previous node.
        HashChainNode head = hashChainTable.head;
        if (head == this) {
            hashChainTable.head = head.next;
            this.next = null;
            return;
        }
        HashChainNode node = head;
        HashChainNode nextNode = head != null ? head.next : null;
        while (true) {
            HashChainNode previous = node;
            node = nextNode;
            if (node == null) {
                break;
            }
            if (node == this) {
                if (previous != null) {
                    previous.next = node.next;
                }
                this.next = null;
                return;
            }
            nextNode = node.next;
        }
    }
}
