package unnamed;

import java.util.Arrays;

/**
 * Compose's MutableVector as the copied code reads it: Q the backing array (content), S the
 * number of items (size); g() clears it.
 */
public final class hj2 {
    public Object[] Q;
    public int S;

    public hj2(Object[] content) {
        this.Q = content;
        this.S = 0;
    }

    /** MutableVector.clear: drops every item. */
    public void g() {
        Arrays.fill(this.Q, 0, this.S, null);
        this.S = 0;
    }
}
