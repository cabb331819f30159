/*
 * A single-method callback, so a lambda can supply the following items.
 */
package unnamed;

import java.util.List;

/** The items that follow a group, given the key of the last item before it (may be null). */
public interface ListProvider {
    List itemsFor(Integer lastKey);
}
