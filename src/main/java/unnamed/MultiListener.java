/*
 * Serves several callback interfaces from one class, each method casting target to the object it
 * needs. Window insets are pushed to pending views, a page reload schedules a nav-bar refresh, and
 * a surface list is checked before a capture session opens. An observer is removed from a shared
 * list, adapter clicks are routed by kind, and camera frames are forwarded to a sink. Only
 * onItemClick reads kind, and every other method assumes target holds its own type, so an instance
 * serves one path.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import android.text.Editable;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import module.searchengine.SearchEngineDB;

import view.BrowserViewGroup;
import view.Srl;

public final class MultiListener implements OnItemLongClickListener, ResultMapper2, androidx.core.view.OnApplyWindowInsetsListener, Runnable2, ImageAvailableListener {

    public final Object target;
    public final int kind;

    /**
     * kind is fixed at 5 and the SessionOpener argument is not kept; the list becomes target for
     * apply.
     */
    public MultiListener(SessionOpener what, ArrayList args) {
        this.kind = 5;
        this.target = args;
    }

    public MultiListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View v, androidx.core.view.WindowInsetsCompat insets) {
        ViewBackgroundHelper outerViewUpdate = (ViewBackgroundHelper) target;
        ArrayList pendingViews = outerViewUpdate.pendingViews;
        androidx.core.view.WindowInsetsCompat windowInsets = insets;
        // The current state uses visible insets, while the target state ignores visibility, so
        // hidden bars still count toward the target.
        EdgeInsets newCurrent = EdgeInsets.intersection(windowInsets.getInsets(519), windowInsets.getInsets(64));
        EdgeInsets newTarget = EdgeInsets.intersection(windowInsets.getInsetsIgnoringVisibility(519), windowInsets.getInsetsIgnoringVisibility(64));
        boolean currentChanged = !newCurrent.equals(outerViewUpdate.currentState);
        boolean targetChanged = !newTarget.equals(outerViewUpdate.targetState);
        if (currentChanged || targetChanged) {
            outerViewUpdate.currentState = newCurrent;
            outerViewUpdate.targetState = newTarget;
            // Views are updated from last to first, and each receives both states before its
            // update() runs.
            for (int pi = pendingViews.size() - 1; pi >= 0; pi--) {
                InsetsObserver viewUpdate = (InsetsObserver) pendingViews.get(pi);
                viewUpdate.current = newCurrent;
                viewUpdate.target = newTarget;
                viewUpdate.update();
            }
        }
        // Insets are returned as received, not consumed.
        return insets;
    }

    @Override public void run() {
        BrowserPage page = (BrowserPage) target;
        page.reload();
        Srl srl = (Srl) page.refreshLayout$delegate.getValue();
        // After the reload, a NavBarRefresher for this page is posted on the refresh layout with a
        // 300 ms delay.
        srl.postDelayed(new NavBarRefresher(page, 0), 300L);
    }

    @Override
    public ListenableFuture apply(Object param1) {
        ArrayList surfaces = (ArrayList) target;
        List surfacesList = (List) param1;
        Objects.toString(surfacesList);
        // An empty list fails the future with IllegalArgumentException instead of opening a
        // session.
        if (surfacesList.isEmpty()) {
            IllegalArgumentException error = new IllegalArgumentException("Unable to open capture session without surfaces");
            return Dispatcher.failedFuture(error);
        }
        if (surfacesList.contains(null)) {
            // target and param1 are index-aligned: for [s0, null] the closed surface reported is
            // target.get(1).
            CameraSurface surface = (CameraSurface) surfaces.get(surfacesList.indexOf(null));
            CameraSurface.SurfaceClosedException error = new CameraSurface.SurfaceClosedException("Surface closed", surface);
            return Dispatcher.failedFuture(error);
        }
        return Dispatcher.completedFuture(surfacesList);
    }

    public void unregister() {
        Function2 outerDeferrable = (Function2) target;
        {
            synchronized (Defaults2.lock) {
                // drop only the first matching entry
                boolean removed = false;
                Object current = Defaults2.observers;
                current.getClass();
                // A new list is built and swapped in under the lock, so the previous list object
                // is never mutated; with observers [a, b, a] and target a the result is [b, a].
                ArrayList remaining = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) current, 10));
                Iterator it = ((Iterable) current).iterator();
                while (true) {
                    if (!it.hasNext()) break;
                    Object next = it.next();
                    boolean add = true;
                    if (!removed && StringUtils.areEqual(next, outerDeferrable)) {
                        removed = true;
                        add = false;
                    }
                    if (add) remaining.add(next);
                }
                Defaults2.observers = remaining;
            }
        }
    }

    @Override
    public void onItemClick(BaseAdapter2 adapter, View view, int position) {
        switch (kind) {
            case 1: {
                SearchEngineAdapter adapterView = (SearchEngineAdapter) target;
                HomeItem clickedItem = (HomeItem) adapterView.items.get(position);
                Number clickedId = clickedItem.rowId;
                if (clickedId != null) {
                    long id = clickedId.longValue();
                    // A null rowId leaves the stored engine unchanged, but the selection still
                    // moves to the clicked position.
                    SettingsKeys.nowSearchEngine.set(id);
                }
                adapterView.selectedPosition = position;
                adapterView.refresh();
                BooleanPreference pref = SettingsKeys.clickEngineToSearch;
                if ((Boolean) pref.get()) {
                    SearchBar bar = SearchBar.instance;
                    // A missing bar is attached to the current tab stack's container and cached in
                    // SearchBar.instance before the search starts.
                    if (bar == null) {
                        TabManager manager = TabManager.instance;
                        BrowserViewGroup browserViewGroup = manager.getTabStack().container;
                        SearchBar instance = EntityInserter.attachSearchBar(browserViewGroup);
                        SearchBar.instance = instance;
                        bar = instance;
                    }
                    SearchBar.search$default(bar, null, 0, 7);
                }
                break;
            }
            case 2: {
                MultiTypeViewAdapter galleryAdapter = (MultiTypeViewAdapter) target;
                RetryConfig retryConfig = (RetryConfig) galleryAdapter.items.get(position);
                break;
            }
            default: {
                SearchBar bar = (SearchBar) target;
                // The clicked item's string form is inserted at the search field's cursor; the
                // item comes from adapter.items, not from target.
                int searchQ = ((SearchViewHolder) bar.binding).getSvEd().getSelectionStart();
                Editable searchEd = ((SearchViewHolder) bar.binding).getSvEd().getText();
                if (searchEd != null) {
                    searchEd.insert(searchQ, String.valueOf(adapter.items.get(position)));
                }
                break;
            }
        }
    }

    @Override public void forwardEvent(CameraImageProxy imageProxy) {
        FrameSink value = (FrameSink) target;
        value.getClass();
        try {
            // An IllegalStateException while acquiring is caught, so that frame is dropped instead
            // of failing the callback; null frames are not posted.
            ImageFrame frame = imageProxy.acquireLatest();
            if (frame != null) {
                value.frames.post(frame);
            }
        } catch (IllegalStateException e) {
            e.getMessage();
        }
    }
}
