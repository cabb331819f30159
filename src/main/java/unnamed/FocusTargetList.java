/*
 * A minimal growable array. Elements live in content[0, size). add grows the array by doubling,
 * and removeAt shifts the tail left. Both clear and removeAt null the vacated slots, so no stale
 * reference stays behind. content and size are public, so direct readers must respect the size
 * bound themselves.
 */
package unnamed;

import java.util.Arrays;

/**
 * A growable array (Compose's MutableVector): content holds the elements in [0, size); the array
 * is doubled when full, and slots past size are null.
 */
public class FocusTargetList {
    public Object[] content;
    public int size;

    /**
     * size starts at 0 whatever content holds; the given array only supplies the initial capacity.
     */
    public FocusTargetList(Object[] content) {
        this.content = content;
        this.size = 0;
    }

    public boolean add(Object element) {
        if (this.size == this.content.length) {
            // Math.max(..., 1) lets an empty starting array grow: capacity 0 becomes 1, then 2, 4,
            // 8.
            this.content = Arrays.copyOf(this.content, Math.max(this.size * 2, 1));
        }
        this.content[this.size++] = element;
        return true;
    }

    public int indexOf(Object element) {
        for (int i = 0; i < this.size; i++) {
            // Compares null-safely with equals and returns the first match.
            if (this.content[i] == null ? element == null : this.content[i].equals(element)) {
                return i;
            }
        }
        return -1;
    }

    public boolean isEmpty() {
        return this.size == 0;
    }

    public boolean isNotEmpty() {
        return this.size != 0;
    }

    public void clear() {
        // Only slots [0, size) are nulled; the array keeps its capacity.
        Arrays.fill(this.content, 0, this.size, null);
        this.size = 0;
    }

    /** Removes and returns the element at index, shifting the later ones down. */
    public Object removeAt(int index) {
        Object removed = this.content[index];
        // Removing the last element needs no shift. Example: with size 4, removeAt(1) copies slots
        // 2..3 into 1..2, size becomes 3, and slot 3 is nulled.
        if (index != this.size - 1) {
            System.arraycopy(this.content, index + 1, this.content, index, this.size - index - 1);
        }
        this.size--;
        this.content[this.size] = null;
        return removed;
    }
}
