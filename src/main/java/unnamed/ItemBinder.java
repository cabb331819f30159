/*
 * Shares three untyped slots among several unrelated callbacks. Each callback casts first, second
 * and third to the types its kind needs, so the constructor's argument order must match the kind
 * the object is used for. Bookmark paging advances the panel's page counter one page per call.
 * Picker clicks are routed by kind. The capture-session resolver turns a surface-list future into
 * a completion of the CallbackToFutureAdapter future.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.List;

import kotlin.jvm.functions.Function1;

import module.bookmark_and_history.bookmark.room.BookmarkDB;

/**
 * One class for several small callbacks, picked by kind:
 * kind 0 - a camera preview's "surface not in use" listener: notifyDone / release / rebind run
 * first (a Runnable);
 * kind 2 - load-more of the bookmark search (first the SearchPanelController, second the query
 * holder, third the BookmarkAdapter): the next page of matches is appended;
 * kind 7 - row click of the toolbar-item picker (first the adapter, second the ImageReaderWrapper
 * whose lock is the pick callback, third the dialog): the item is picked and the dialog closed;
 * kind 11 - row click of the search-engine picker (first the adapter, second the dialog, third the
 * SearchBar): the engine becomes the current one, the bar shows it and the dialog closes;
 * kind 5 - CameraX's capture-session start once its surfaces are ready (first the future of the
 * surface list, second the request, third the DeferrableSurfaces): a resolver that completes with
 * the list, or fails when a surface was closed or there is none.
 */
public final class ItemBinder implements OnItemClickListener, OnItemLongClickListener, OnLoadMoreListener, androidx.concurrent.futures.CallbackToFutureAdapter.Resolver {
    /**
     * Read only by onItemClick; the other callbacks ignore it.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ItemBinder(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The kind 0 constructor sets only first, to the runnable that all three surface events run.
     */
    public ItemBinder(Runnable onSurfaceNotInUse) {
        this(onSurfaceNotInUse, null, null, 0);
    }

    /** The camera no longer uses the preview surface (kind 0). */
    public void notifyDone() {
        ((Runnable) this.first).run();
    }

    /**
     * release and rebind both do exactly what notifyDone does.
     */
    public void release() {
        notifyDone();
    }

    public void rebind() {
        notifyDone();
    }

    @Override
    public void onLoadMore() {
        // These casts fix the constructor order for load-more: panel, query holder, adapter.
        final SearchPanelController panel = (SearchPanelController) this.first;
        StringHolder query = (StringHolder) this.second;
        final BookmarkAdapter adapter = (BookmarkAdapter) this.third;
        // viewState is the page last shown (pages start at 1).
        panel.viewState++;
        // The query, page number and page size go to the database, and the result arrives in
        // onResult. For example, with viewState 1 and pageSize 20, the first load-more asks for
        // page 2.
        BookmarkDB.getDb().queryBookmarks((String) query.value, panel.viewState, panel.pageSize, new ListCallback() {
            @Override
            public void onResult(List items) {
                adapter.addData(items);
                // A short page means no more matches, so loadMoreEnd(false) stops paging and keeps
                // the end footer visible. For example, 7 items with pageSize 20 end the paging,
                // while exactly 20 ask again, even if the next page turns out empty.
                if (items.size() < panel.pageSize) {
                    adapter.getLoadMoreModule().loadMoreEnd(false);
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only kind 7 has its own branch; every other kind, 11 included, runs the search-engine
        // branch.
        switch (this.kind) {
            case 7: {
                Object item = adapter.getItem(position);
                ((Function1) ((ImageReaderWrapper) this.second).lock).invoke(item);
                ((Dialog2) this.third).dismiss();
                return;
            }
            default: {
                HomeItem engine = (HomeItem) adapter.getItem(position);
                // The engine's rowId is saved as the current engine before the bar is updated.
                SettingsKeys.nowSearchEngine.set(engine.rowId);
                ((SearchBar) this.third).applyEngine(engine);
                ((DialogBuilder) this.second).dismiss();
                return;
            }
        }
    }

    @Override
    public void onItemClick(BaseAdapter2 adapter, View view, int position) {
        // Casts the adapter and forwards, so both click overloads share the same kind switch.
        onItemClick((BaseQuickAdapter) adapter, view, position);
    }

    /**
     * Kind 5 (SynchronizedCaptureSession's open step after getSurfaces): completes with the surface
     * list when the future of it succeeds. A null entry means that surface was closed, an empty list
     * that there is nothing to open a session with; a failed future passes its cause on.
     */
    @Override
    public Object attachCompleter(final androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        final com.google.common.util.concurrent.ListenableFuture surfacesFuture = (com.google.common.util.concurrent.ListenableFuture) this.first;
        final List deferrableSurfaces = (List) this.third;
        // The direct executor runs the listener on whatever thread completes the future, or right
        // away if it is already done.
        surfacesFuture.addListener(new Runnable() {
            @Override
            public void run() {
                List surfaces;
                try {
                    // get() does not block here, because the listener runs only after the future
                    // has finished.
                    surfaces = (List) surfacesFuture.get();
                } catch (java.util.concurrent.ExecutionException e) {
                    // Passes on the cause when there is one, so the session future fails with the
                    // real error instead of the wrapper.
                    completer.setException(e.getCause() != null ? e.getCause() : e);
                    return;
                } catch (java.util.concurrent.CancellationException e) {
                    // A cancelled surface future cancels the session future as well.
                    completer.setCancelled();
                    return;
                } catch (InterruptedException e) {
                    // Restores the interrupt flag before failing, so code further up can still see
                    // it.
                    Thread.currentThread().interrupt();
                    completer.setException(e);
                    return;
                }
                // The index of the first null entry picks the matching DeferrableSurface for the
                // message, so both lists must line up. For example, [s0, null] fails naming the
                // second deferrable surface.
                int closed = surfaces.indexOf(null);
                if (closed >= 0) {
                    completer.setException(new IllegalStateException("Surface closed: " + deferrableSurfaces.get(closed)));
                } else if (surfaces.isEmpty()) {
                    completer.setException(new IllegalArgumentException("Unable to open capture session without surfaces"));
                } else {
                    completer.set(surfaces);
                }
            }
        }, Runnable::run);
        // CallbackToFutureAdapter uses this string as the future's debug label, and this is the
        // only place second is read.
        return "openCaptureSession[session=" + this.second + "]";
    }
}
