/*
 * A mutable holder pairing a count with a list of items.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList {
    public int count;
    public ArrayList items;
}
