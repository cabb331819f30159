/*
 * Holds an activity holder, a row list and a mode for a coroutine body. invoke returns Unit at
 * once for any scope and continuation, so running it finishes without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The two jobs SuspendTaskLambda stage 23 starts for a search-page section (mode 0 and mode 1)
 * with the section's rows (items, count) and the screen part they belong to. No code in the tree
 * builds stage 23, so what the jobs load is not known; they leave the section as it is.
 */
public final class ItemListLambda implements Function2<Object, Object, Object> {
    public final ActivityHolder holder;
    public final ItemList items;
    public final int mode;

    public ItemListLambda(ActivityHolder holder, ItemList items, Continuation completion, int mode) {
        this.holder = holder;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Returning Unit ends the coroutine right away with no other result.
        return Unit.INSTANCE;
    }
}
