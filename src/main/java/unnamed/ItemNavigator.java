/*
 * Computes a neighbouring position: adjacentIndex takes an entry chosen from the list's items and
 * returns its index plus one going forward, minus one going back.
 */
package unnamed;

import java.util.List;

public final class ItemNavigator {
    public int count;
    public int index;
    public ModeEnum mode;
    public float ratio;
    public boolean visible;

    public static int adjacentIndex(ItemList list, boolean isNext) {
        if (isNext) {
            return ((ItemEntry) xb0.I0((List) list.items)).index + 1;
        }
        return ((ItemEntry) xb0.C0((List) list.items)).index - 1;
    }
}
