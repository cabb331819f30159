/*
 * ArrayList that exposes its protected modCount, which grows with each structural change, plus an
 * enabled flag that starts true.
 */
package unnamed;

import java.util.ArrayList;

public final class TrackedArrayList extends ArrayList {
    public boolean enabled;

    public TrackedArrayList(int initialCapacity) {
        super(initialCapacity);
        this.enabled = true;
    }

    public final int getModCount() {
        return super.modCount;
    }
}
