/*
 * A single-step coroutine body. invokeSuspend never suspends, so it keeps no state label; it
 * replaces the adapter's rows with the engine list from AppContainer, on whatever dispatcher the
 * caller launched it on. create copies adapter and kind into a fresh instance for each launch.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Kind 21: fills the search bar's engine row (SearchEngineAdapter) with the stored search engines
 * (SearchEngineDB.getEngineList, the presets first), when the bar is shown.
 */
public final class SearchSuggestionLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchEngineAdapter adapter;
    public final int kind;

    public SearchSuggestionLoadTask(SearchEngineAdapter adapter, Continuation completion, int kind) {
        super(2, completion);
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SearchSuggestionLoadTask(this.adapter, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SearchSuggestionLoadTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure that the start was given.
        ResultKt.throwOnFailure(result);
        this.adapter.setItems(AppContainer.get().getEngineList());
        return Unit.INSTANCE;
    }
}
