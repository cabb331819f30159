/*
 * Coroutine blocks that hand loaded or filtered app lists to the app manager page. invoke only
 * schedules main-thread work and returns Unit at once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A launchable block (suspend CoroutineScope.() -> Unit) of the app manager: kind 0 takes the
 * loaded apps (they become the page's apps, are shown through its observable state and the
 * loading view goes away), kind 1 shows a list (all apps or a search's matches) in the adapter.
 * View work is posted to the main thread.
 */
public final class AppListTask implements Function2<CoroutineScope, Continuation, Object> {
    public final List list;
    public final AppToolFragment fragment;
    public final int kind;

    public AppListTask(List list, AppToolFragment fragment, Continuation completion, int kind) {
        this.list = list;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation continuation) {
        final AppToolFragment page = this.fragment;
        final List items = this.list;
        if (this.kind == 0) {
            AppContext.mainHandler.post(() -> {
                // Clearing and then calling addAll replaces the page's apps in place, keeping the
                // same list object.
                page.apps.clear();
                page.apps.addAll(items);
                // A fresh copy is published, so later edits to page.apps do not change what
                // observers received.
                page.stateLiveData.update(new ArrayList(items));
                // 8 is View.GONE, which hides the loading view once the list is in.
                page.getBinding().loadingView.setVisibility(8);
            });
        } else {
            // The adapter also gets its own copy, not the list this task holds.
            AppContext.mainHandler.post(() -> ((AppListAdapter) page.appAdapter.getValue()).setItems(new ArrayList(items)));
        }
        return Unit.INSTANCE;
    }
}
