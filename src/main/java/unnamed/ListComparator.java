/*
 * Decides whether two array lists count as equal under a rule each implementer defines.
 */
package unnamed;

import java.util.ArrayList;

public interface ListComparator {
    boolean equalsLists(ArrayList oldList, ArrayList newList);
}
