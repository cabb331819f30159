/*
 * Pairs a name with a list of items, both fixed at construction.
 */
package unnamed;

import java.util.ArrayList;

public final class NamedItems {
    public final String name;
    public final ArrayList items;

    public NamedItems(String str, ArrayList arrayList) {
        this.name = str;
        this.items = arrayList;
    }
}
