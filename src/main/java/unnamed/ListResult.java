/*
 * An immutable wrapper that lets a task return one list as its result.
 */
package unnamed;

import java.util.List;

/** A list handed back from a kind-switch task (a slot path, the items around a moved group). */
public final class ListResult {
    public final List items;

    public ListResult(List items) {
        this.items = items;
    }
}
