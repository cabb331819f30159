/*
 * Adapts many unrelated callback and proxy interfaces onto one tagged wrapper made of an int kind
 * and an untyped target; most instance methods cast target to the one type they serve and forward
 * to it. The roles served include an image-reader proxy that re-wraps frames as ImageSnapshot, a
 * PreviewView surface-request handler, list-future completer hooks, image-loader memory-cache
 * lookup and key building, lazy-list prefetch scheduling, pointer-event conversion, and menu,
 * zoom, autofill and paint helpers, plus a dialog of toolbar templates. The constructor chosen
 * sets target, so it decides which methods can run; calling a method meant for another target type
 * throws ClassCastException. onError is the only method whose behaviour depends on kind, and
 * openLink reads the separate host field instead of target.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;
import android.util.Rational;
import android.util.Size;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import view.Column;
import view.M3Button;
import view.Rec;

public final class TaggedWrapper2 implements ResultMapper2, Producer, FutureResolver, FutureCallback, Validator, CameraImageProxy, ResultCallback3, EventHandler {
    /**
     * Tag set by each constructor. onError closes an ImageFrame when it is 2 and a PendingImage
     * otherwise; onSuccess switches on it, but both of its branches do the same thing.
     */
    public final int kind;
    /**
     * The wrapped object, public and reassignable. Its runtime type must match the method called:
     * ImageReaderWrapper for the reader methods, PreviewView for onResult, CombinedFuture for the
     * completer hooks, ImageLoaderImpl for the cache methods, and LongSparseArray for
     * toPointerEvent.
     */
    public Object target;

    /**
     * Kind 14 with the action handler as target. It builds eight toolbar templates, inflates the
     * nav3_t layout and shows them in a dialog list. The adapter is given this wrapper, so it
     * reaches the handler through target.
     */
    public TaggedWrapper2(Context context, ActionItemHandler callback) {
        this.kind = 14;
        this.target = callback;
        // Each NavItem pairs a button id with two numbers and an optional second button id, where
        // null means none.
        List siteItems = CollectionsKt.listOf(new NavItem[] {
                new NavItem(BrowserTab.site_set.id, 2, 28, null),
                new NavItem(BrowserTab.search_box_3.id, 12, 24, BrowserTab.web_menu.id),
                new NavItem(BrowserTab.refresh.id, 2, 28, null)});
        Object companion = NavBarItem.Companion;
        // First template, with only three items. Unlike the other seven, its fifth argument is
        // null and open_search_view sits in the sixth slot, followed by 29944 rather than 30968.
        NavBarItem siteBar = new NavBarItem(16, siteItems, BrowserTab.last_tab.id, BrowserTab.next_tab.id, null, BrowserTab.open_search_view.id, 29944);
        // Five items with home in the middle; bar1 to bar5 keep the same back and forward buttons
        // and vary the middle and the order of the last two.
        NavBarItem homeBar = new NavBarItem(10, CollectionsKt.listOf(new NavItem[] {
                new NavItem(BrowserTab.go_back.id, 2, 24, BrowserTab.in_page_list.id),
                new NavItem(BrowserTab.go_forward.id, 2, 24, BrowserTab.in_page_list.id),
                new NavItem(BrowserTab.home.id, 2, 28, null),
                new NavItem(BrowserTab.page_manage.id, 2, 24, BrowserTab.new_tab.id),
                new NavItem(BrowserTab.menu.id, 2, 24, BrowserTab.refresh.id)}),
                BrowserTab.last_tab.id, BrowserTab.next_tab.id, BrowserTab.open_search_view.id, null, 30968);
        NavBarItem bar1 = new NavBarItem(10, CollectionsKt.listOf(new NavItem[] {
                new NavItem(BrowserTab.go_back.id, 2, 24, BrowserTab.in_page_list.id),
                new NavItem(BrowserTab.go_forward.id, 2, 24, BrowserTab.in_page_list.id),
                new NavItem(BrowserTab.search_box_4.id, 2, 24, BrowserTab.web_menu.id),
                new NavItem(BrowserTab.page_manage.id, 2, 24, BrowserTab.new_tab.id),
                new NavItem(BrowserTab.menu.id, 2, 24, BrowserTab.refresh.id)}),
                BrowserTab.last_tab.id, BrowserTab.next_tab.id, BrowserTab.open_search_view.id, null, 30968);
        // bar2 and bar3 both use search_box_1 with 3 as its first number; bar3 differs only by
        // swapping menu and page_manage.
        NavBarItem bar2 = new NavBarItem(11, CollectionsKt.listOf(new NavItem[] {
                new NavItem(BrowserTab.go_back.id, 2, 24, BrowserTab.in_page_list.id),
                new NavItem(BrowserTab.go_forward.id, 2, 24, BrowserTab.in_page_list.id),
                new NavItem(BrowserTab.search_box_1.id, 3, 24, BrowserTab.web_menu.id),
                new NavItem(BrowserTab.page_manage.id, 2, 24, BrowserTab.new_tab.id),
                new NavItem(BrowserTab.menu.id, 2, 24, BrowserTab.refresh.id)}),
                BrowserTab.last_tab.id, BrowserTab.next_tab.id, BrowserTab.open_search_view.id, null, 30968);
        NavBarItem bar3 = new NavBarItem(11, CollectionsKt.listOf(new NavItem[] {
                new NavItem(BrowserTab.go_back.id, 2, 24, BrowserTab.in_page_list.id),
                new NavItem(BrowserTab.go_forward.id, 2, 24, BrowserTab.in_page_list.id),
                new NavItem(BrowserTab.search_box_1.id, 3, 24, BrowserTab.web_menu.id),
                new NavItem(BrowserTab.menu.id, 2, 24, BrowserTab.refresh.id),
                new NavItem(BrowserTab.page_manage.id, 2, 24, BrowserTab.new_tab.id)}),
                BrowserTab.last_tab.id, BrowserTab.next_tab.id, BrowserTab.open_search_view.id, null, 30968);
        // bar4 and bar5 repeat the bar2/bar3 pair with search_box_2 in the middle.
        NavBarItem bar4 = new NavBarItem(11, CollectionsKt.listOf(new NavItem[] {
                new NavItem(BrowserTab.go_back.id, 2, 24, BrowserTab.in_page_list.id),
                new NavItem(BrowserTab.go_forward.id, 2, 24, BrowserTab.in_page_list.id),
                new NavItem(BrowserTab.search_box_2.id, 3, 24, BrowserTab.web_menu.id),
                new NavItem(BrowserTab.page_manage.id, 2, 24, BrowserTab.new_tab.id),
                new NavItem(BrowserTab.menu.id, 2, 24, BrowserTab.refresh.id)}),
                BrowserTab.last_tab.id, BrowserTab.next_tab.id, BrowserTab.open_search_view.id, null, 30968);
        NavBarItem bar5 = new NavBarItem(11, CollectionsKt.listOf(new NavItem[] {
                new NavItem(BrowserTab.go_back.id, 2, 24, BrowserTab.in_page_list.id),
                new NavItem(BrowserTab.go_forward.id, 2, 24, BrowserTab.in_page_list.id),
                new NavItem(BrowserTab.search_box_2.id, 3, 24, BrowserTab.web_menu.id),
                new NavItem(BrowserTab.menu.id, 2, 24, BrowserTab.refresh.id),
                new NavItem(BrowserTab.page_manage.id, 2, 24, BrowserTab.new_tab.id)}),
                BrowserTab.last_tab.id, BrowserTab.next_tab.id, BrowserTab.open_search_view.id, null, 30968);
        // The only seven-item template: its first argument is 8, most of its items use 1 where the
        // others use 2, and it adds download and gm_menu.
        NavBarItem bar6 = new NavBarItem(8, CollectionsKt.listOf(new NavItem[] {
                new NavItem(BrowserTab.go_back.id, 1, 24, BrowserTab.in_page_list.id),
                new NavItem(BrowserTab.go_forward.id, 1, 24, BrowserTab.in_page_list.id),
                new NavItem(BrowserTab.download.id, 1, 28, null),
                new NavItem(BrowserTab.search_box_2.id, 2, 24, BrowserTab.web_menu.id),
                new NavItem(BrowserTab.menu.id, 1, 24, BrowserTab.refresh.id),
                new NavItem(BrowserTab.page_manage.id, 1, 24, BrowserTab.new_tab.id),
                new NavItem(BrowserTab.gm_menu.id, 1, 28, null)}),
                BrowserTab.last_tab.id, BrowserTab.next_tab.id, BrowserTab.open_search_view.id, null, 30968);
        // The array order is the order in which the templates appear in the dialog list.
        NavBarItem[] bars = new NavBarItem[8];
        bars[0] = siteBar;
        bars[1] = homeBar;
        bars[2] = bar1;
        bars[3] = bar2;
        bars[4] = bar3;
        bars[5] = bar4;
        bars[6] = bar5;
        bars[7] = bar6;
        // arrayListOf copies the array into a new mutable ArrayList handed to the adapter.
        ArrayList templates = CollectionsKt.arrayListOf(bars);
        // Inflated with no parent and attachToRoot false, because the root becomes the dialog's
        // content view rather than joining an existing hierarchy.
        View root = LayoutInflater.from(context).inflate(com.obtezo.bbrowser.R.layout.nav3_t, null, false);
        // Tracks the id currently being looked up (r, then t), so the error below names the first
        // view that is absent.
        int missingId = com.obtezo.bbrowser.R.id.r;
        RecyclerView recyclerView = (Rec) CaptureUtils.findViewByIdRecursive(root, com.obtezo.bbrowser.R.id.r);
        if (recyclerView != null) {
            missingId = com.obtezo.bbrowser.R.id.t;
            TextView title = (M3Button) CaptureUtils.findViewByIdRecursive(root, com.obtezo.bbrowser.R.id.t);
            if (title != null) {
                // The layout's root must be a Column, or this cast throws ClassCastException.
                Column column = (Column) root;
                DialogBuilder dialog = new DialogBuilder(context, 14);
                dialog.setView(column);
                BaseAdapter2 adapter2 = new TemplateAdapter(this, dialog);
                title.setText("以下是常见的工具栏模板，点击即可应用~");
                // A vertical LinearLayoutManager is set before the adapter so the list can lay out
                // its rows once items arrive.
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setAdapter(adapter2);
                // Items are submitted after the adapter is attached, and the dialog is shown last
                // with everything filled in.
                adapter2.submitItems(templates);
                dialog.show();
                return;
            }
        }
        // Only reached when r or t is absent. If missingViewError returns, throw null raises a
        // NullPointerException, so this constructor never completes normally on this path.
        Logger2.missingViewError("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        throw null;
    }

    /**
     * Returns null for a null frame; used by both acquire methods, which turns an empty reader
     * into a null result. Otherwise the frame is kept together with its width and height as a Size
     * and a CachedImage built from empty tags and the frame's timestamp.
     */
    public static ImageSnapshot toImageSnapshot(ImageFrame imageFrame) {
        if (imageFrame == null) {
            return null;
        }
        ResponseStore tags = ResponseStore.EMPTY;
        return new ImageSnapshot(imageFrame, new Size(imageFrame.getWidth(), imageFrame.getHeight()), new CachedImage(new ResponseCache(null, tags, imageFrame.getImageInfo().timestamp())));
    }

    /**
     * The wrapper's target must be a LazyListPrefetchOwner. The method reads its current layout
     * info, then schedules measurement of item index under that layout's child constraints. It
     * returns the queued PrefetchRequest, or EMPTY_PREFETCH when the prefetch state has no
     * scheduler.
     */
    public static ModeEnum scheduleLazyPrefetch(TaggedWrapper2 taggedWrapper2, int index) {
        LazyListPrefetchOwner cameraSession = (LazyListPrefetchOwner) taggedWrapper2.target;
        androidx.compose.runtime.snapshots.Snapshot snapshot = SnapshotUtils.currentSnapshot();
        // The current snapshot's read observer is saved so it can be reinstated once the
        // non-observable read below is done.
        Function1 readObserver;
        if (snapshot != null) {
            readObserver = snapshot.getReadObserver();
        } else {
            readObserver = null;
        }
        // The layout state is read in a non-observable snapshot so this read registers no
        // dependency for the caller.
        androidx.compose.runtime.snapshots.Snapshot nonObservable = SnapshotUtils.makeCurrentNonObservable(snapshot);
        LayoutInfo layoutInfo;
        try {
            layoutInfo = (LayoutInfo) cameraSession.layoutInfoState.getValue();
        } finally {
            // In a finally block, so the caller's snapshot and observer are restored even when
            // getValue throws.
            SnapshotUtils.restoreNonObservable(snapshot, nonObservable, readObserver);
        }
        PrefetchState prefetchState = cameraSession.prefetchState;
        long constraints = layoutInfo.childConstraints;
        boolean urgent = cameraSession.prefetchUrgent;
        ItemMeasurer measurer = new ItemMeasurer(index, layoutInfo);
        PrefetchScheduler scheduler = prefetchState.scheduler;
        // Without a scheduler no request is built and nothing is queued.
        if (scheduler != null) {
            ItemProvider itemProvider = prefetchState.itemProvider;
            TaskExecutor executor = (TaskExecutor) scheduler.executor;
            // A PostingExecutor is fed directly through its own task list; any other TaskExecutor
            // gets the request via schedule.
            boolean posting = executor instanceof PostingExecutor;
            PrefetchRequest request = new PrefetchRequest(scheduler, index, itemProvider, measurer);
            // The packed constraints are boxed onto the request so it measures with the same
            // constraints as the visible items.
            request.constraints = new ConstraintsBox(constraints);
            if (posting) {
                if (urgent) {
                    PostingExecutor postingExecutor = (PostingExecutor) executor;
                    // Urgent requests are queued with priority 1 and non-urgent ones with priority
                    // 0.
                    postingExecutor.tasks.add(new PrioritizedTask(1, request));
                    // The executor posts itself only when no post is pending, so several enqueues
                    // in a row share one post.
                    if (!postingExecutor.scheduled) {
                        postingExecutor.scheduled = true;
                        postingExecutor.poster.post(postingExecutor);
                    }
                } else {
                    PostingExecutor postingExecutor = (PostingExecutor) executor;
                    postingExecutor.tasks.add(new PrioritizedTask(0, request));
                    if (!postingExecutor.scheduled) {
                        postingExecutor.scheduled = true;
                        postingExecutor.poster.post(postingExecutor);
                    }
                }
            } else {
                executor.schedule(request);
            }
            // Records the index in a trace counter so scheduled prefetches show up in system
            // traces.
            Tracing.traceValue(index, "compose:lazy:schedule_prefetch:index");
            return request;
        }
        return CommonDefaults.EMPTY_PREFETCH;
    }

    public void onAttach(androidx.appcompat.view.menu.MenuBuilder session) {
    }

    @Override
    public int getHeight() {
        // getHeight, getWidth, close, getImageFormat, getSurface, discardBuffers and getMaxImages
        // all forward straight to the wrapped ImageReaderWrapper.
        return ((ImageReaderWrapper) this.target).getHeight();
    }

    @Override
    public ListenableFuture apply(Object input) {
        // The mapping runs synchronously inside apply, so an exception from map is thrown to the
        // caller instead of failing the returned future.
        return Dispatcher.completedFuture(((ValueMapper) this.target).map(input));
    }

    @Override
    public int getWidth() {
        return ((ImageReaderWrapper) this.target).getWidth();
    }

    @Override
    public void onResult(SurfaceRequestHolder surfaceRequest) {
        // Off the main thread, the same request is re-posted to the view's main executor and this
        // call returns. Everything below therefore runs on the main thread only.
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            CommonUtils.getMainExecutor(((PreviewView) this.target).getContext()).execute(new TaskRunnable(7, this, surfaceRequest));
            return;
        }
        ListSelectionHost adapter = surfaceRequest.adapter;
        ((PreviewView) this.target).b0 = adapter.getStateData();
        AspectRatioHolder aspectRatioHolder = ((PreviewView) this.target).a0;
        // The crop rect spans the whole requested resolution, and its ratio becomes the aspect
        // ratio; for example, 1920x1080 gives 1920/1080.
        Rect cropRect = new Rect(0, 0, surfaceRequest.resolution.getWidth(), surfaceRequest.resolution.getHeight());
        aspectRatioHolder.aspectRatio = new Rational(cropRect.width(), cropRect.height());
        // Only the crop rect is written under the holder's monitor; the aspect ratio is assigned
        // outside it.
        synchronized (aspectRatioHolder) {
            aspectRatioHolder.cropRect = cropRect;
        }
        // Transformation updates for this request are delivered on the main executor to a callback
        // bound to this wrapper and the adapter.
        surfaceRequest.setTransformationListener(CommonUtils.getMainExecutor(((PreviewView) this.target).getContext()), new BoundCallback(this, adapter, surfaceRequest, 9));
        PreviewView previewView = (PreviewView) this.target;
        PreviewImpl current = previewView.R;
        PreviewMode mode = previewView.Q;
        // A surface-view implementation is reused unless a texture view is now required.
        if (!(current instanceof SurfaceViewImplementation) || PreviewView.b(surfaceRequest, mode)) {
            PreviewView owner = (PreviewView) this.target;
            // The same check is run again against owner.Q to decide between a texture-view and a
            // surface-view implementation.
            boolean useTextureView = PreviewView.b(surfaceRequest, owner.Q);
            PreviewView parent = (PreviewView) this.target;
            PreviewTransformer transform = parent.T;
            PreviewImpl implementation;
            if (useTextureView) {
                TextureViewImplementation texturePreview = new TextureViewImplementation(parent, transform);
                implementation = texturePreview;
                // A new texture implementation starts with no pending reattach and an empty slot
                // for its next-frame completer.
                texturePreview.pendingReattach = false;
                texturePreview.nextFrameCompleter = new AtomicReference<>();
            } else {
                implementation = new SurfaceViewImplementation(parent, transform);
            }
            // Assigning R here matters, because the stream state and onSurfaceRequested below both
            // use whatever R holds now.
            owner.R = implementation;
        }
        PreviewView streamOwner = (PreviewView) this.target;
        // The stream state ties the adapter's state data to V and the implementation just chosen.
        // It is published in W and attached on the main executor so it receives state updates.
        StreamState streamState = new StreamState(adapter.getStateData(), streamOwner.V, streamOwner.R);
        ((PreviewView) this.target).W.set(streamState);
        adapter.getAdapter().attach(CommonUtils.getMainExecutor(((PreviewView) this.target).getContext()), streamState);
        ((PreviewView) this.target).R.onSurfaceRequested(surfaceRequest, new ItemBinder(new BoundCallback(this, streamState, adapter, 10)));
        PreviewView container = (PreviewView) this.target;
        // S is added only when it is not already a child; ViewGroup.addView throws
        // IllegalStateException for a child that already has a parent, which repeated requests
        // would otherwise cause.
        if (container.indexOfChild(container.S) == -1) {
            PreviewView host = (PreviewView) this.target;
            host.addView(host.S);
        }
    }

    @Override
    public void close() {
        ((ImageReaderWrapper) this.target).close();
    }

    public ImageSnapshot acquireLatestImage() {
        // Returns null when the reader has no image; otherwise the frame is wrapped by
        // toImageSnapshot.
        return toImageSnapshot(((ImageReaderWrapper) this.target).acquireLatestImage2());
    }

    public void onResultReceived(int code, Object data) {
        // For codes 6, 7 and 8, data is cast to Throwable, so it must be a Throwable or null. In
        // every case the code becomes the receiver's result code.
        if (code == 6 || code == 7 || code == 8) {
            Throwable error = (Throwable) data;
        }
        ((ProfileInstallReceiver) this.target).setResultCode(code);
    }

    public int getImageFormat() {
        return ((ImageReaderWrapper) this.target).getFormat();
    }

    @Override
    public Surface getSurface() {
        return ((ImageReaderWrapper) this.target).getSurface();
    }

    @Override
    public void discardBuffers() {
        ((ImageReaderWrapper) this.target).discardBuffers();
    }

    @Override
    public Object attachCompleter(Completer completer) {
        CombinedFuture future = (CombinedFuture) this.target;
        // A second attach fails this check, so the CombinedFuture keeps its first completer. The
        // returned string is only a label built from this wrapper's toString.
        Checks.checkState("The result can only set once!", future.completer == null);
        future.completer = completer;
        return "ListFuture[" + this + "]";
    }

    /**
     * Kind 8, the combined future's resolver (Preconditions2.getFuture): the completer becomes the
     * CombinedFuture's callback, which completes it. It can be attached only once.
     */
    @Override
    public Object attachSurface(BooleanCallback completer) {
        CombinedFuture future = (CombinedFuture) this.target;
        Checks.checkState("The result can only set once!", future.callback == null);
        future.callback = completer;
        return "ListFuture[" + this + "]";
    }

    @Override
    public void setImageListener(ImageAvailableListener listener, Executor executor) {
        ((ImageReaderWrapper) this.target).setImageListener(new ActionDispatcher3(11, this, listener), executor);
    }

    public int getMaxImages() {
        return ((ImageReaderWrapper) this.target).getMaxImages2();
    }

    public ImageSnapshot acquireNextImage() {
        // Like acquireLatestImage, it yields null when no frame is available.
        return toImageSnapshot(((ImageReaderWrapper) this.target).acquireNextImage2());
    }

    /**
     * The target must be an ImageLoaderImpl. The method looks the key up in the strong cache and
     * then the weak cache, and returns the hit only if its bitmap config and size still suit the
     * request. It returns null on a miss, on a mismatch, or when memory reads are disabled.
     */
    public CachedValue getCachedValue(LoadRequest request, CacheKey key, Size2 size, FitMode scale) {
        MemoryPolicy memoryPolicy = request.memoryCachePolicy;
        ScaleMode precision = request.precision;
        if (memoryPolicy.readEnabled) {
            ImageMemoryCache memoryCache = ((ImageLoaderImpl) this.target).getMemoryCache();
            CachedValue cached;
            if (memoryCache != null) {
                // Both lookups and any removal happen under memoryCache.lock; the nested
                // synchronized below re-enters the same monitor, which Java allows.
                synchronized (memoryCache.lock) {
                    StrongEntry strongEntry = (StrongEntry) ((LinkedHashMap) ((LruStore) memoryCache.strongCache.store).map).get(key);
                    if (strongEntry != null) {
                        cached = new CachedValue(strongEntry.image, strongEntry.extras);
                    } else {
                        cached = null;
                    }
                    if (cached == null) {
                        WeakStore weakCache = memoryCache.weakCache;
                        // The weak cache holds a list of entries per key. The first entry whose
                        // image is still reachable wins, and cleared references are skipped.
                        ArrayList entries = (ArrayList) ((LinkedHashMap) weakCache.map).get(key);
                        if (entries != null) {
                            int count = entries.size();
                            int index = 0;
                            while (true) {
                                if (index >= count) {
                                    cached = null;
                                    break;
                                }
                                WeakEntry weakEntry = (WeakEntry) entries.get(index);
                                DrawableRef image = (DrawableRef) weakEntry.imageRef.get();
                                if (image != null) {
                                    cached = new CachedValue(image, weakEntry.extras);
                                } else {
                                    cached = null;
                                }
                                if (cached != null) {
                                    break;
                                }
                                index++;
                            }
                            // Called after every weak lookup that found a list, hit or miss.
                            weakCache.cleanUpIfNecessary();
                        } else {
                            cached = null;
                        }
                    }
                    // A non-shareable image is removed from both caches before it is returned, so
                    // no later lookup can hand out the same instance.
                    if (cached != null && !cached.image.isShareable()) {
                        synchronized (memoryCache.lock) {
                            LruStore store = (LruStore) memoryCache.strongCache.store;
                            Object removed = ((LinkedHashMap) store.map).remove(key);
                            if (removed != null) {
                                // The store's size is reduced by the removed entry's own size, and
                                // entryRemoved is told there is no replacement (null).
                                store.currentSize = store.getCurrentSize() - store.sizeOf(key, removed);
                                store.entryRemoved(key, removed, null);
                            }
                            if (((LinkedHashMap) memoryCache.weakCache.map).remove(key) != null) {}
                        }
                    }
                }
            } else {
                cached = null;
            }
            if (cached != null) {
                DrawableRef image = cached.image;
                BitmapImage bitmapImage;
                if (image instanceof BitmapImage) {
                    bitmapImage = (BitmapImage) image;
                } else {
                    bitmapImage = null;
                }
                // 1 means the hit is still usable; any failed check below sets it to 0.
                int valid = 1;
                boolean configValid;
                if (bitmapImage == null) {
                    configValid = true;
                } else {
                    Bitmap.Config config = bitmapImage.bitmap.getConfig();
                    // Only bitmaps are checked against the request's config. A null config counts
                    // as ARGB_8888, and non-bitmap images always pass this step.
                    configValid = CameraManagerImpl.isConfigValid(request, config == null ? Bitmap.Config.ARGB_8888 : config);
                }
                if (configValid) {
                    // When newCacheKey stored a size in the key (requests with transformations),
                    // the size must match as a string exactly; otherwise the scale check below
                    // applies.
                    String sizeKey = (String) key.extras.get("coil#size");
                    if (sizeKey == null) {
                        Object sampledValue = cached.extras.get("coil#is_sampled");
                        Boolean sampled;
                        if (sampledValue instanceof Boolean) {
                            sampled = (Boolean) sampledValue;
                        } else {
                            sampled = null;
                        }
                        // The scale check runs when the cached image was sampled, or when a
                        // non-zero size is requested with a precision other than INEXACT. In any
                        // other case the hit is accepted.
                        if ((sampled != null ? sampled.booleanValue() : false) || !StringUtils.equalsValue(size, Size2.ZERO) && precision != ScaleMode.INEXACT) {
                            int srcWidth = image.getWidth();
                            int srcHeight = image.getHeight();
                            Size2 maxSize;
                            if (image instanceof BitmapImage) {
                                // Only bitmaps are also limited by the request's maximum bitmap
                                // size; other images use Size2.ZERO here.
                                maxSize = (Size2) ExtrasUtils.getFromRequest(request, ExtraKeys.MAX_BITMAP_SIZE);
                            } else {
                                maxSize = Size2.ZERO;
                            }
                            SizeDimension requestedWidth = size.width;
                            // Dimensions that are not PixelSize count as unbounded
                            // (Integer.MAX_VALUE). The target is the smaller of the requested and
                            // the maximum value.
                            int widthLimit = requestedWidth instanceof PixelSize ? ((PixelSize) requestedWidth).px : Integer.MAX_VALUE;
                            SizeDimension maxWidth = maxSize.width;
                            int dstWidth = Math.min(widthLimit, maxWidth instanceof PixelSize ? ((PixelSize) maxWidth).px : Integer.MAX_VALUE);
                            SizeDimension requestedHeight = size.height;
                            int heightLimit = requestedHeight instanceof PixelSize ? ((PixelSize) requestedHeight).px : Integer.MAX_VALUE;
                            SizeDimension maxHeight = maxSize.height;
                            int dstHeight = Math.min(heightLimit, maxHeight instanceof PixelSize ? ((PixelSize) maxHeight).px : Integer.MAX_VALUE);
                            // Multipliers are target over cached size; for example, a 200x100
                            // image with a 100x100 target gives 0.5 for width and 1.0 for height.
                            double multiplier = (double) dstWidth / srcWidth;
                            double heightMultiplier = (double) dstHeight / srcHeight;
                            // If either target dimension is unbounded, FitMode.FIT is used in
                            // place of the requested scale.
                            int ordinal = (dstWidth != Integer.MAX_VALUE && dstHeight != Integer.MAX_VALUE ? scale : FitMode.FIT)
                                    .ordinal();
                            int difference;
                            // Ordinal 0 keeps the larger multiplier and ordinal 1 the smaller,
                            // each with the pixel gap on that axis. With the 200x100 example,
                            // ordinal 0 gives multiplier 1.0 and gap 0; ordinal 1 gives multiplier
                            // 0.5 and gap 100.
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    Logger2.unreachable();
                                    return null;
                                }
                                if (multiplier < heightMultiplier) {
                                    difference = Math.abs(dstWidth - srcWidth);
                                } else {
                                    difference = Math.abs(dstHeight - srcHeight);
                                    multiplier = heightMultiplier;
                                }
                            } else if (multiplier > heightMultiplier) {
                                difference = Math.abs(dstWidth - srcWidth);
                            } else {
                                difference = Math.abs(dstHeight - srcHeight);
                                multiplier = heightMultiplier;
                            }
                            // A gap of at most one pixel is accepted whatever the multiplier.
                            if (difference > 1) {
                                int precisionOrdinal = precision.ordinal();
                                // Precision ordinal 0 needs a multiplier of exactly 1.0, while
                                // ordinal 1 accepts any multiplier up to 1.0. In the example, a
                                // multiplier of 0.5 with a gap of 100 passes only under ordinal 1.
                                if (precisionOrdinal == 0) {
                                    if (multiplier != 1.0) {
                                        valid = 0;
                                    }
                                } else {
                                    if (precisionOrdinal != 1) {
                                        Logger2.unreachable();
                                        return null;
                                    }
                                    if (!(multiplier <= 1.0)) {
                                        valid = 0;
                                    }
                                }
                            }
                        }
                    } else if (!sizeKey.equals(size.toString())) {
                        valid = 0;
                    }
                } else {
                    valid = 0;
                }
                if (valid != 0) {
                    return cached;
                }
            }
        }
        return null;
    }

    /**
     * Returns null when the memory policy is DISABLED or no keyer yields a key. The keyers are
     * tried in list order, and the first one whose type matches data and which returns a non-null
     * key wins.
     */
    public CacheKey newCacheKey(LoadRequest request, Object data, LoadOptions options, CommonDefaults listener) {
        MemoryPolicy memoryPolicy = request.memoryCachePolicy;
        Map extras = request.memoryCacheExtras;
        if (memoryPolicy != MemoryPolicy.DISABLED) {
            List keyers = ((ImageLoaderImpl) this.target).components.keyers;
            int count = keyers.size();
            int index = 0;
            String key;
            while (true) {
                if (index >= count) {
                    key = null;
                    break;
                }
                KeyerEntry entry = (KeyerEntry) keyers.get(index);
                // Every registered keyer is cast to UriKeyer and matching data to ParsedUri, so
                // each entry must hold those types.
                UriKeyer keyer = (UriKeyer) entry.keyer;
                if (((TypeMatcher) entry.type).matches(data)) {
                    switch (keyer.kind) {
                        case 0:
                            {
                                ParsedUri uri = (ParsedUri) data;
                                // android.resource URIs get the night-mode bits of uiMode (mask
                                // 0x30) appended; for example, URI text U in night mode gives the
                                // key "U:32".
                                if (StringUtils.equalsValue(uri.scheme, "android.resource")) {
                                    String text = String.valueOf(uri);
                                    Configuration configuration = options.context.getResources().getConfiguration();
                                    Bitmap.Config[] configs = BitmapUtils.CONFIGS;
                                    key = text + ":" + (configuration.uiMode & 0x30);
                                    break;
                                }
                                key = null;
                                break;
                            }
                        case 1:
                            {
                                ParsedUri uri = (ParsedUri) data;
                                String scheme = uri.scheme;
                                // Only URIs with no scheme or the file scheme, and with a path,
                                // qualify here.
                                if (scheme != null && !scheme.equals("file") || uri.path == null) {
                                    key = null;
                                    break;
                                }
                                Bitmap.Config[] configs = BitmapUtils.CONFIGS;
                                // File URIs under android_asset, and any request whose
                                // ADD_LAST_MODIFIED option is false, get no key from this keyer.
                                if (StringUtils.equalsValue(uri.scheme, "file") && StringUtils.equalsValue(CollectionsKt.firstOrNull(UriUtils.pathSegments(uri)), "android_asset")
                                        || !(Boolean) ExtrasUtils.getFromOptions(options, ExtraKeys.ADD_LAST_MODIFIED)) {
                                    key = null;
                                    break;
                                }
                                String filePath = UriUtils.filePath(uri);
                                if (filePath != null) {
                                    FileSystemAccess fileSystem = options.fileSystem;
                                    String separator = PathUtils.SEPARATOR;
                                    Long lastModified = (Long) fileSystem.metadata(IntBoxer.toPath(filePath)).lastModifiedAtMillis;
                                    // The file's modification time makes the key change when the
                                    // file changes; for example, URI U modified at 1234 ms gives
                                    // "U-1234".
                                    key = uri + "-" + lastModified;
                                    break;
                                }
                                key = null;
                                break;
                            }
                        default:
                            // Any other keyer kind uses the URI's data string as the key.
                            key = ((ParsedUri) data).data;
                            break;
                    }
                    if (key != null) {
                        break;
                    }
                }
                index++;
            }
            if (key == null) {
                return null;
            }
            // With transformations, the extras are copied and the requested size is added as
            // "coil#size", which getCachedValue later compares as a string. Without them, the
            // request's own extras map is used as is.
            if (!((List) ExtrasUtils.getFromRequest(request, ExtraKeys.TRANSFORMATIONS)).isEmpty()) {
                Map keyExtras = new LinkedHashMap<>(extras);
                keyExtras.put("coil#size", options.size.toString());
                return new CacheKey(key, keyExtras);
            }
            return new CacheKey(key, extras);
        }
        return null;
    }

    public void notifyVisibilityChanged(View view, int virtualId, boolean visible) {
        // AutofillManager.notifyViewVisibilityChanged exists from API 27, so on older releases the
        // call does nothing.
        if (Build.VERSION.SDK_INT >= 27) {
            ((AutofillManager) this.target).notifyViewVisibilityChanged(view, virtualId, visible);
        }
    }

    public void onScale(float scaleFactor, float focusX, float focusY) {
        ZoomHelper zoomHelper = (ZoomHelper) this.target;
        // The step is skipped only when the scale is already at or above maxScale and the factor
        // would not shrink it; for example, at scale 3 with max 3, a factor of 1.1 is ignored and
        // 0.9 is applied.
        if (!(zoomHelper.getScale() < zoomHelper.maxScale) && !(scaleFactor < 1.0F)) {
            return;
        }
        // The scale is applied about the gesture's focus point, and applyMatrix then pushes the
        // updated matrix.
        zoomHelper.supportMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
        zoomHelper.applyMatrix();
    }

    public boolean onMenuItemClicked(androidx.appcompat.view.menu.MenuBuilder session, MenuItem item) {
        ActionDispatcher3 actionDispatcher3 = ((MenuHolder) this.target).dispatcher;
        if (actionDispatcher3 != null) {
            // The dispatcher pairs a list of titles with a listener.
            List list = (List) actionDispatcher3.first;
            ItemSelectedListener listener = (ItemSelectedListener) actionDispatcher3.second;
            for (String title : (List<String>) list) {
                // Titles are compared as strings. If a title appears twice, the listener is called
                // twice, each time with the index of its first occurrence from indexOf. The method
                // always returns false.
                if (StringUtils.equalsValue(title, String.valueOf(item.getTitle()))) {
                    listener.onSelected(title, list.indexOf(title));
                }
            }
        }
        return false;
    }

    public TaggedHolder toPointerEvent(PointerInputEventData eventData, PositionCalculator2 view) {
        // target holds the last known state of each pointer that is still down, keyed by pointer
        // id, and carries it from one event to the next.
        androidx.collection.LongSparseArray previous = (androidx.collection.LongSparseArray) this.target;
        List pointers = (List) eventData.pointers;
        androidx.collection.LongSparseArray changes = new androidx.collection.LongSparseArray(pointers.size());
        int count = pointers.size();
        for (int i = 0; i < count; i++) {
            PointerData pointer = (PointerData) pointers.get(i);
            long id = pointer.id;
            PointerState state = (PointerState) previous.get(id);
            long previousTime;
            long previousPosition;
            boolean previousDown;
            // A pointer with no stored state is treated as new: its previous time and position
            // equal the current ones and previousDown is false.
            if (state == null) {
                previousTime = pointer.uptime;
                previousPosition = pointer.position;
                previousDown = false;
            } else {
                previousTime = state.uptime;
                previousDown = state.down;
                // The stored position is in screen coordinates and is mapped into the view's local
                // space, so it is comparable with the current position even if the view has moved.
                previousPosition = view.screenToLocal(state.positionOnScreen);
            }
            long pointerId = pointer.id;
            changes.put(pointerId, new PointerChange(pointerId, pointer.uptime, pointer.position, pointer.down, pointer.pressure, previousTime, previousPosition, previousDown, pointer.type, pointer.historical, pointer.scrollDelta, pointer.originalPosition));
            boolean down = pointer.down;
            // Only pointers that are down are kept; a released pointer's state is dropped, so if
            // its id is used again it starts out as new.
            if (down) {
                previous.put(id, new PointerState(pointer.uptime, pointer.positionOnScreen, down));
            } else {
                previous.remove(id);
            }
        }
        // The changes and the raw event are returned together in a holder tagged 17.
        return new TaggedHolder(17, changes, eventData);
    }

    public void enableClearMode() {
        PorterDuff.Mode mode = PorterDuff.Mode.CLEAR;
        ((Paint) this.target).setXfermode(new PorterDuffXfermode(mode));
    }

    public void onError(Throwable theError) {
        try {
            // Anything thrown by close is rethrown unchanged through sneakyThrow, checked
            // exceptions included.
            switch (this.kind) {
                case 2:
                    ((ImageFrame) this.target).close();
                    return;
                default:
                    ((PendingImage) this.target).close();
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onSuccess(Object result) {
        switch (this.kind) {
            case 2:
                {
                    // Both branches only cast the result to Void, so a non-null result of any
                    // other type throws ClassCastException.
                    Void ignored = (Void) result;
                    return;
                }
            default:
                {
                    Void ignored = (Void) result;
                    return;
                }
        }
    }

    // The image reader proxy under CameraImageProxy's names (the wrapped reader's frames, re-sized
    // snapshots of them).
    @Override
    public int getHeight2() {
        return getHeight();
    }

    @Override
    public int getWidth2() {
        return getWidth();
    }

    @Override
    public int getMaxImages2() {
        return getMaxImages();
    }

    @Override
    public ImageFrame acquireLatestImage2() {
        // acquireLatestImage returns an ImageSnapshot, so that type must be an ImageFrame for this
        // return to compile; the same holds for acquireNextImage2.
        return acquireLatestImage();
    }

    @Override
    public ImageFrame acquireNextImage2() {
        return acquireNextImage();
    }

    @Override
    public int getFormat() {
        return getImageFormat();
    }

    /** FutureCallback's failure: the same as onError. */
    @Override
    public void onFailure(Throwable t) {
        onError(t);
    }

    /** A result code with its data (ProfileInstaller's diagnostics result): as onResultReceived. */
    @Override
    public void handle(int event, Object bundle) {
        onResultReceived(event, bundle);
    }

    /**
     * General form: any kind with any target. The methods later called must match the target's
     * type.
     */
    public TaggedWrapper2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 11 with the image loader as target, as used by getCachedValue and newCacheKey.
     */
    public TaggedWrapper2(ImageLoaderImpl imageLoader, CameraManagerImpl cameraManagerImpl) {
        this.kind = 11;
        this.target = imageLoader;
    }

    public TaggedWrapper2(char c, int kind) {
        // target stays null here until something assigns it, since the field is public and
        // non-final.
        this.kind = kind;
    }

    /** Kind 26: the browser screen whose privacy dialog links this handler opens. */
    public Object host;

    /**
     * Kind 26, the privacy consent dialog's links: opens document which (0 the user agreement,
     * 1 the privacy policy) in the in-app web page (WebActivity, address in extra "URL"). The
     * addresses are the app's string resources user_agreement_url and privacy_policy_url.
     */
    public void openLink(int which) {
        // host must be an Activity, or this cast throws ClassCastException. It is separate from
        // target, so it has to be set on its own.
        android.app.Activity activity = (android.app.Activity) this.host;
        int address = which == 0 ? com.obtezo.bbrowser.R.string.user_agreement_url : com.obtezo.bbrowser.R.string.privacy_policy_url;
        android.content.Intent intent = new android.content.Intent(activity, module.other.webactivity.WebActivity.class);
        intent.putExtra("URL", activity.getString(address));
        activity.startActivity(intent);
    }

    public TaggedWrapper2(Context context, GestureDetector.OnGestureListener listener) {
        this.kind = 1;
        // With a null handler, GestureDetector uses the creating thread's Looper, so it must be
        // built on a thread that has one.
        this.target = new GestureDetector(context, listener, null);
    }

    public TaggedWrapper2(int i, byte b) {
        this.kind = i;
        switch (i) {
            case 22:
                // Kind 22 holds an IntBoxer of 28 on API 28 and above and 29 below that.
                this.target = Build.VERSION.SDK_INT >= 28 ? new IntBoxer(28) : new IntBoxer(29);
                return;
            case 23:
                // Kind 23 holds the LongSparseArray that toPointerEvent expects as its target.
                this.target = new androidx.collection.LongSparseArray();
                return;
            default:
                {
                    ValuesStore values = new ValuesStore();
                    this.target = values;
                    // The store is initialised only when not already active. If it was entered
                    // before, an error is logged first and it is then initialised again and marked
                    // entered.
                    if (!values.active) {
                        if (values.entered) {
                            ComposeLogger.error("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                        }
                        values.init();
                        values.entered = true;
                    }
                    return;
                }
        }
    }

    public TaggedWrapper2(int size) {
        this.kind = 17;
        // Kind 17 holds an int array of the given length; a negative size throws
        // NegativeArraySizeException.
        this.target = new int[size];
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked, so the compiler lets a checked exception
        // through. The RuntimeException return type lets callers write throw sneakyThrow(...) and
        // so end a path the compiler can verify.
        throw (T) thrown;
    }
}
