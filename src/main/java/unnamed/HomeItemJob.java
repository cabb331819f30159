/*
 * Runs one DAO update for a single home item as a coroutine body. Its fields are fixed at
 * construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A launchable block (suspend CoroutineScope.() -> Unit) on one home item: kind 6 writes the
 * item's changed fields (its order) back to the home_item table.
 */
public final class HomeItemJob implements Function2<CoroutineScope, Continuation, Object> {
    public final int kind;
    public final HomeItemRepository dao;
    public final CachedPage item;

    public HomeItemJob(int kind, Continuation completion, HomeItemRepository dao, CachedPage item) {
        this.kind = kind;
        this.dao = dao;
        this.item = item;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation continuation) {
        // The update runs directly in invoke, whatever kind holds. The block returns Unit without
        // suspending, so the coroutine ends when the write returns.
        dao.updateItem(item);
        return Unit.INSTANCE;
    }
}
