/*
 * Holds a mutable count beside a raw ArrayList of items, with no logic of its own.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList3 {
    public int count;

    public final ArrayList items = new ArrayList<>();
}
