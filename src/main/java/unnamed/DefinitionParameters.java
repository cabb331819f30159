/*
 * Keeps an ordered list of values and a cursor for handing them out by type. selectItem prefers
 * the item at the cursor and moves past it; otherwise it falls back to the first item of the
 * requested type. equals and hashCode look only at items and ignore cursor.
 */
package unnamed;
import kotlin.reflect.KClass;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DefinitionParameters {
    public int cursor;
    public final List items = new ArrayList();

    /**
     * Example: items ["a", 5] with cursor 0. Selecting String returns "a" and moves cursor to 1.
     * Selecting String again misses at index 1, so the scan returns "a" and cursor stays at 1.
     */
    public final Object selectItem(KClass pageRecord) {
        if (this.items.isEmpty()) {
            return null;
        }
        List list = this.items;
        Object found = null;
        if (pageRecord.isInstance(list.get(this.cursor))) {
            found = list.get(this.cursor);
        }
        if (found != null && this.cursor < this.items.size() - 1) {
            this.cursor++;
        }
        if (found != null) {
            return found;
        }
        Iterator it = this.items.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (pageRecord.isInstance(found)) {
                break;
            }
        }
        return found;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof DefinitionParameters) && Intrinsics.areEqual(this.items, ((DefinitionParameters) other).items);
    }

    public final int hashCode() {
        return this.items.hashCode() * 31;
    }

    public final String toString() {
        return "DefinitionParameters" + CollectionsKt.toList(this.items);
    }
}
