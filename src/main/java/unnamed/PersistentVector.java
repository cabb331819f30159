/*
 * Immutable list of more than 32 elements, stored as a trie of 32-slot arrays plus a separate tail
 * array holding the last 1 to 32 elements. shift is 5 times the number of levels above the leaves,
 * so 0 means the root is itself one leaf. Every update copies only the arrays on the touched path
 * and returns a new vector that shares the rest with this one. Appends fill the tail and then push
 * the full tail into the trie through growRoot and newPath. Inserts and removes inside the trie
 * ripple one element across the following leaves and the tail through a MutableRef carry.
 */
package unnamed;
import kotlin.collections.ArraysKt;

import java.util.Arrays;
import java.util.ListIterator;

public final class PersistentVector extends ImmutableListBase {
    public final Object[] root;
    /**
     * Holds elements tailOffset() through size-1, starting at slot 0. Each tail this class builds
     * has 32 slots.
     */
    public final Object[] tail;
    public final int size;
    public final int shift;

    public PersistentVector(Object[] root, Object[] tail, int size, int shift) {
        this.root = root;
        this.tail = tail;
        this.size = size;
        this.shift = shift;
        // Shorter lists use a separate type. sliceTail returns a SmallPersistentList when a
        // 33-element vector loses its last tail element.
        if (!(getSize() > 32)) {
            Checks.fail("Trie-based persistent vector should have at least 33 elements, got " + getSize());
        }
        // Dereferences the tail, so a null tail fails here.
        int tailLength = tail.length;
    }

    /**
     * Inserts element at index and shifts later elements right by one across the following leaves.
     * The element pushed out of slot 31 of the last filled leaf is left in carry for the caller.
     * Only the touched path and the siblings to its right are copied.
     */
    public static Object[] pushIntoTree(Object[] node, int shift, int index, Object element, MutableRef carry) {
        int segment = TrieIndexing.indexSegment(index, shift);
        if (shift == 0) {
            // An insert at slot 0 rewrites all 32 slots, so a blank array serves instead of a
            // copy.
            Object[] newNode = segment == 0 ? new Object[32] : Arrays.copyOf(node, 32);
            // Moves slots segment..30 up by one. The old slot 31 leaves the leaf through carry.
            ArraysKt.copyInto(node, newNode, segment + 1, segment, 31);
            carry.value = node[31];
            newNode[segment] = element;
            return newNode;
        }
        Object[] newNode = Arrays.copyOf(node, 32);
        Object child = node[segment];
        // getClass() only forces a NullPointerException if the child slot is empty.
        child.getClass();
        newNode[segment] = pushIntoTree((Object[]) child, shift - 5, index, element, carry);
        // The element pushed out of each full leaf moves to the front of the next one.
        while (true) {
            int next = segment + 1;
            // Stops at slot 32 or at the first empty child, which marks the end of this node's
            // filled part.
            if (next >= 32 || newNode[next] == null) {
                break;
            }
            Object sibling = node[next];
            sibling.getClass();
            // Index 0 sends the carried element to the front of each following subtree.
            newNode[next] = pushIntoTree((Object[]) sibling, shift - 5, 0, carry.value, carry);
            segment = next;
        }
        return newNode;
    }

    /**
     * Detaches the leaf on the path to index and stores it in removedLeaf. From sliceTail, that is
     * the last leaf in the trie. If a child returns null and sits in slot 0, this node is empty
     * too, so it returns null and its parent clears the slot.
     */
    public static Object[] popFromTree(Object[] node, int shift, int index, MutableRef removedLeaf) {
        Object[] newChild;
        int segment = TrieIndexing.indexSegment(index, shift);
        // At shift 5 the children are leaves, so the leaf itself is taken rather than descended
        // into.
        if (shift == 5) {
            removedLeaf.value = node[segment];
            newChild = null;
        } else {
            Object child = node[segment];
            child.getClass();
            newChild = popFromTree((Object[]) child, shift - 5, index, removedLeaf);
        }
        if (newChild == null && segment == 0) {
            return null;
        }
        Object[] newNode = Arrays.copyOf(node, 32);
        newNode[segment] = newChild;
        return newNode;
    }

    /**
     * Copies each level from node down to the leaf and changes only the slot on index's path. All
     * other subtrees stay shared.
     */
    public static Object[] setInTree(Object[] node, int shift, int index, Object element) {
        int segment = TrieIndexing.indexSegment(index, shift);
        Object[] newNode = Arrays.copyOf(node, 32);
        if (shift == 0) {
            newNode[segment] = element;
            return newNode;
        }
        Object child = newNode[segment];
        child.getClass();
        newNode[segment] = setInTree((Object[]) child, shift - 5, index, element);
        return newNode;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final ImmutableListBase insertAt(int i, Object obj) {
        int size = getSize();
        AppContainer.checkPositionIndex(i, size);
        if (i == size) {
            return plus(obj);
        }
        // An index in the tail needs only a tail change. Otherwise the insert goes into the trie,
        // and the element carried out of its last leaf becomes tail slot 0.
        int tailOffset = tailOffset();
        Object[] rootNode = this.root;
        if (i >= tailOffset) {
            return appendTail(rootNode, i - tailOffset, obj);
        }
        // Example: 40 elements, root a single leaf, insert at 5. Leaf slots 5..30 move to 6..31,
        // old slot 31 is carried to tail slot 0, the tail's 8 elements move right, and the size
        // becomes 41.
        MutableRef carry = new MutableRef(null, false);
        Object[] newRoot = pushIntoTree(rootNode, this.shift, i, obj, carry);
        return appendTail(newRoot, 0, carry.value);
    }

    @Override
    public final ImmutableListBase plus(Object obj) {
        int tailOffset = tailOffset();
        int size = getSize();
        // tailCount runs from 1 to 32. For size 64, tailOffset is 32 and the tail is full, so the
        // new element starts a fresh tail and the full tail goes into the trie.
        int tailCount = size - tailOffset;
        Object[] rootNode = this.root;
        Object[] oldTail = this.tail;
        if (tailCount < 32) {
            Object[] newTail = Arrays.copyOf(oldTail, 32);
            newTail[tailCount] = obj;
            return new PersistentVector(rootNode, newTail, size + 1, this.shift);
        }
        Object[] newTail = new Object[32];
        newTail[0] = obj;
        return growRoot(rootNode, oldTail, newTail);
    }

    @Override
    public final PersistentVectorBuilder newBuilder() {
        return new PersistentVectorBuilder(this, this.root, this.tail, this.shift);
    }

    @Override
    public final ImmutableListBase filter(ElementPredicate predicate) {
        // Filtering runs through a builder seeded with this vector's arrays, and the result is
        // built from it.
        PersistentVectorBuilder persistentVectorBuilder = new PersistentVectorBuilder(this, this.root, this.tail, this.shift);
        persistentVectorBuilder.removeAllMatching(predicate);
        return persistentVectorBuilder.build();
    }

    @Override
    public final ImmutableListBase removeAt(int i) {
        AppContainer.checkElementIndex(i, getSize());
        int tailOffset = tailOffset();
        int rootShift = this.shift;
        Object[] rootNode = this.root;
        if (i >= tailOffset) {
            return sliceTail(rootNode, tailOffset, rootShift, i - tailOffset);
        }
        // Tail slot 0 is carried into the trie's last leaf to fill the gap the removal leaves.
        // sliceTail then drops that tail slot.
        MutableRef carry = new MutableRef(this.tail[0], false);
        Object[] newRoot = removeFromTree(rootNode, rootShift, i, carry);
        return sliceTail(newRoot, tailOffset, rootShift, 0);
    }

    @Override
    public final Object get(int i) {
        AppContainer.checkElementIndex(i, getSize());
        int tailOffset = tailOffset();
        Object[] leaf = this.tail;
        if (tailOffset <= i) {
            // Since tailOffset is a multiple of 32, i & 31 is the slot within the tail.
            return leaf[i & 31];
        }
        Object[] node = this.root;
        // Descends one level per 5 of shift and ends at a leaf. With shift 0 the root is read
        // directly.
        for (int level = this.shift; level > 0; level -= 5) {
            Object child = node[TrieIndexing.indexSegment(i, level)];
            child.getClass();
            node = (Object[]) child;
        }
        return node[i & 31];
    }

    @Override
    public final ImmutableListBase setAt(int i, Object obj) {
        int size = getSize();
        AppContainer.checkElementIndex(i, size);
        int tailOffset = tailOffset();
        Object[] rootNode = this.root;
        Object[] oldTail = this.tail;
        int rootShift = this.shift;
        if (tailOffset <= i) {
            Object[] newTail = Arrays.copyOf(oldTail, 32);
            newTail[i & 31] = obj;
            return new PersistentVector(rootNode, newTail, size, rootShift);
        }
        return new PersistentVector(setInTree(rootNode, rootShift, i, obj), oldTail, size, rootShift);
    }

    /**
     * Inserts obj at tail slot i, using rootNode as the trie. With a full tail, the old slot 31
     * spills into a new one-element tail and the filled tail is pushed into the trie.
     */
    public final PersistentVector appendTail(Object[] rootNode, int i, Object obj) {
        int tailOffset = tailOffset();
        int size = getSize();
        int tailCount = size - tailOffset;
        Object[] oldTail = this.tail;
        int rootShift = this.shift;
        Object[] newTail = Arrays.copyOf(oldTail, 32);
        if (tailCount < 32) {
            // Moves slots i..tailCount-1 up by one to open slot i.
            ArraysKt.copyInto(oldTail, newTail, i + 1, i, tailCount);
            newTail[i] = obj;
            return new PersistentVector(rootNode, newTail, size + 1, rootShift);
        }
        Object overflow = oldTail[31];
        ArraysKt.copyInto(oldTail, newTail, i + 1, i, tailCount - 1);
        newTail[i] = obj;
        Object[] nextTail = new Object[32];
        nextTail[0] = overflow;
        return growRoot(rootNode, newTail, nextTail);
    }

    public final PersistentVector growRoot(Object[] rootNode, Object[] filledTail, Object[] newTail) {
        int size = getSize();
        int rootShift = this.shift;
        // 1 << shift is how many leaves the trie can hold. Example: shift 5 and size 1056 give 33
        // > 32, so a new root is added at shift 10 with the old root in slot 0.
        if ((size >> 5) > (1 << rootShift)) {
            Object[] newRoot = new Object[32];
            newRoot[0] = rootNode;
            int newShift = rootShift + 5;
            return new PersistentVector(newPath(newShift, newRoot, filledTail), newTail, getSize() + 1, newShift);
        }
        return new PersistentVector(newPath(rootShift, rootNode, filledTail), newTail, getSize() + 1, rootShift);
    }

    @Override
    public final ListIterator listIterator(int i) {
        AppContainer.checkPositionIndex(i, this.size);
        // (shift / 5) + 1 is the number of trie levels, for example 2 when shift is 5.
        return new ArrayIterator(this.root, this.tail, i, this.size, (this.shift / 5) + 1);
    }

    /**
     * Follows the path to index size-1 of this vector, the last element of the filled tail, so the
     * leaf lands right after the existing leaves. Each node on the path is copied, or created if
     * the slot is null, and the leaf is hung at the shift-5 level.
     */
    public final Object[] newPath(int shift, Object[] node, Object[] leaf) {
        int segment = TrieIndexing.indexSegment(getSize() - 1, shift);
        Object[] newNode = node != null ? Arrays.copyOf(node, 32) : new Object[32];
        if (shift == 5) {
            newNode[segment] = leaf;
            return newNode;
        }
        newNode[segment] = newPath(shift - 5, (Object[]) newNode[segment], leaf);
        return newNode;
    }

    /**
     * Removes index from this subtree and shifts later elements left. carry brings in the element
     * that fills the freed last slot. On return, carry holds the element the caller places at the
     * end of the previous subtree; at the top level, that is the removed element.
     */
    public final Object[] removeFromTree(Object[] node, int shift, int index, MutableRef carry) {
        int segment = TrieIndexing.indexSegment(index, shift);
        int lastSegment = 31;
        if (shift == 0) {
            Object[] newNode = segment == 0 ? new Object[32] : Arrays.copyOf(node, 32);
            // Slots segment+1..31 move down by one, and slot 31 takes the incoming carry.
            ArraysKt.copyInto(node, newNode, segment, segment + 1, 32);
            newNode[31] = carry.value;
            carry.value = node[segment];
            return newNode;
        }
        // In a node that is not full, the last child is found from the last index the trie holds,
        // tailOffset()-1.
        if (node[31] == null) {
            lastSegment = TrieIndexing.indexSegment(tailOffset() - 1, shift);
        }
        Object[] newNode = Arrays.copyOf(node, 32);
        int firstShifted = segment + 1;
        int lowerShift = shift - 5;
        // Later subtrees shift left first; each passes its first element back to the previous one.
        if (firstShifted <= lastSegment) {
            while (true) {
                Object child = newNode[lastSegment];
                child.getClass();
                newNode[lastSegment] = removeFromTree((Object[]) child, lowerShift, 0, carry);
                if (lastSegment == firstShifted) {
                    break;
                }
                lastSegment--;
            }
        }
        Object target = newNode[segment];
        target.getClass();
        newNode[segment] = removeFromTree((Object[]) target, lowerShift, index, carry);
        return newNode;
    }

    /**
     * Removes tail slot index from a vector whose trie is rootNode. If that would empty the tail,
     * the trie's last leaf becomes the new tail instead.
     */
    public final ImmutableListBase sliceTail(Object[] rootNode, int tailOffset, int rootShift, int index) {
        int tailCount = this.size - tailOffset;
        if (tailCount != 1) {
            Object[] oldTail = this.tail;
            Object[] newTail = Arrays.copyOf(oldTail, 32);
            int lastIndex = tailCount - 1;
            if (index < lastIndex) {
                ArraysKt.copyInto(oldTail, newTail, index, index + 1, tailCount);
            }
            newTail[lastIndex] = null;
            return new PersistentVector(rootNode, newTail, (tailOffset + tailCount) - 1, rootShift);
        }
        // Shift 0 with one tail element means 33 elements, so removing it leaves the 32 in the
        // root leaf.
        if (rootShift == 0) {
            if (rootNode.length == 33) {
                rootNode = Arrays.copyOf(rootNode, 32);
            }
            return new SmallPersistentList(rootNode);
        }
        MutableRef lastLeaf = new MutableRef(null, false);
        Object[] newRoot = popFromTree(rootNode, rootShift, tailOffset - 1, lastLeaf);
        newRoot.getClass();
        Object leaf = lastLeaf.value;
        leaf.getClass();
        Object[] newTail = (Object[]) leaf;
        // Example: shift 5, 65 elements, remove 64. Popping the second leaf leaves only root slot
        // 0, so that leaf becomes the root at shift 0, the popped leaf becomes the tail, and the
        // size is 64.
        if (newRoot[1] != null) {
            return new PersistentVector(newRoot, newTail, tailOffset, rootShift);
        }
        Object onlyChild = newRoot[0];
        onlyChild.getClass();
        return new PersistentVector((Object[]) onlyChild, newTail, tailOffset, rootShift - 5);
    }

    public final int tailOffset() {
        // Rounds size-1 down to a multiple of 32: size 33 or 64 gives 32, and size 65 gives 64.
        return (getSize() - 1) & (-32);
    }
}
