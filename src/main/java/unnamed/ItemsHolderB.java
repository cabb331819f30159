/*
 * Keeps the adapter behind a Lazy, so the adapter is built only when its value is first read.
 */
package unnamed;

import kotlin.Lazy;

/**
 * A list page whose adapter is built on first use (SuspendTaskLambda stage 15 fills that adapter
 * with the loaded items): itemsAdapter is the kotlin.Lazy of a BaseAdapter2.
 */
public class ItemsHolderB {
    public final Lazy itemsAdapter;

    public ItemsHolderB(Lazy itemsAdapter) {
        this.itemsAdapter = itemsAdapter;
    }
}
