/*
 * Packages one deferred action as a Runnable: kind selects a branch of run(), and first and second
 * are cast to whatever that branch expects. The two-argument constructor leaves second null, and
 * the download-record constructor fixes kind 22. Branches forward values to callbacks, wire
 * LiveData sources, hand off camera surfaces and images, close tabs, build a panel for a page and
 * fill a download dialog. Several of them release resources in finally blocks, so the release
 * happens even when the work throws. Non-null arguments of the wrong type for the kind raise
 * ClassCastException in run().
 */
package unnamed;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.webkit.ValueCallback;
import file.FilePathSelectActivity;
import java.util.List;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import android.graphics.Typeface;
import android.media.ImageWriter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtezo.bbrowser.BrowserActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import view.MyRecyclerView;

public final class TaskRunnable implements Runnable{
    /**
     * Chooses the branch in run(); what first and second mean depends entirely on it.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Always kind 22 (a download record for the download dialog); source is not stored.
     */
    public TaskRunnable(DataRecord downloadInfo, DownloadDialogState dialogState, DownloadDialogViews source){
        this(22, downloadInfo, dialogState);
    }

    /**
     * Leaves second null, which fits only kinds that read nothing from it, such as 29 and 30, or
     * 28 with no new reference.
     */
    public TaskRunnable(int kind, Object first){
        this(kind, first, null);
    }

    public TaskRunnable(int kind, Object first, Object second){
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run(){
        switch (this.kind){
            case 0:{
                MenuController menuController = (MenuController)first;
                ResultConsumer resultConsumer = (ResultConsumer)second;
                // Reads the current value of secondaryState when the task runs; while that
                // LiveData holds no value, nothing is delivered.
                StateValue currentValue = (StateValue)((LiveData)menuController.secondaryState).getValue();
                if(currentValue != null){
                    resultConsumer.accept(currentValue.value);
                }

            }break;
            case 1:{
                Map.Entry entry = (Map.Entry)first;
                StateValue stateValue = (StateValue)second;
                // The listener is the entry's key, but the delivered value comes from second, not
                // from the entry's own value.
                ValueListener valueListener = (ValueListener)entry.getKey();
                valueListener.onValue(stateValue.value);
            }break;
            case 2:{
                LoadingDialog adapterBinding = (LoadingDialog)first;
                String string = (String)second;
                adapterBinding.showTip(string);
            }

            break;
            case 3:{
                MediatorLiveData liveData2 = (MediatorLiveData)first;
                LiveData liveSource = (LiveData)second;
                // Registers liveSource once per mediator (the real MediatorLiveData.addSource): a
                // null source or one already added with another observer is reported, not
                // replaced; a new source is observed at once while the mediator is active.
                RowBinder rowBinder = new RowBinder(1, liveData2);
                ObserverAction observerAction = new ObserverAction(3, rowBinder);
                liveData2.addSource(liveSource, observerAction);
            }

            break;
            case 4:{
                CameraImageProxy imageEvent = (CameraImageProxy) first;
                ((ImageAvailableListener) second).forwardEvent(imageEvent);
            }break;
            case 5:{
                TabManager2 tabManager2 = (TabManager2)first;
                WebContent webContent = (WebContent)second;
                // Tabs to close are collected first and removed in a second pass, so getTabs() is
                // not changed while its iterator walks it.
                ArrayList arrayList = new ArrayList();
                Iterator it = tabManager2.getTabs().iterator();
                while(it.hasNext()){
                    Object next = it.next();
                    // Every tab for which StringUtils.areEqual with webContent returns false is
                    // marked for closing.
                    if(!StringUtils.areEqual((WebContent)next, webContent)){
                        arrayList.add(next);
                    }
                }

                // release every tab except the given one
                int size = arrayList.size();
                for(int i = 0; i < size; i++){
                    Object item = arrayList.get(i);

                    WebContent other = (WebContent)item;
                    // Each tab leaves the manager before onDestroy runs on it.
                    tabManager2.getTabs().removeItem(other);
                    other.onDestroy();
                }
            }
            break;
            case 6:{
                ((ResultCallback3)(this.first)).onResult((SurfaceRequestHolder)(this.second));
            }break;
            case 7:{
                TaggedWrapper2 taggedWrapper2 = (TaggedWrapper2)first;
                SurfaceRequestHolder surfaceRequest = (SurfaceRequestHolder)second;
                taggedWrapper2.onResult(surfaceRequest);
            }break;
            case 8:{
                WebView webView = (WebView)first;
                String string2 = (String) second;
                TabManager tabManager = TabManager.instance;
                // The new tab opens from whatever tab is current in TabManager.instance at run
                // time, with second as the third openTab argument.
                TabManager2 tabManager2 = (TabManager2) tabManager.currentTab;
                String sourceUrl = StringFormat.concat("bview-source://", webView.getUrl());
                TabManager2.openTab(tabManager2, sourceUrl, null, string2, null, null, false, 2042);
            }break;
            case 9:{
                TypefaceCallback typefaceCallback = (TypefaceCallback)first;
                typefaceCallback.applyTypeface((Typeface)second);
            }break;
            case 10:{
                OutputSurface source = (OutputSurface) first;
                // The consumer is read from the AtomicReference at run time, so one stored there
                // after this task was queued still gets the event.
                AtomicReference accept = (AtomicReference)second;
                ((ValueConsumer)accept.get()).accept(new SurfaceOutputEvent(source));
            }break;
            case 11:{
                TextureViewImplementation textureViewImplementation= (TextureViewImplementation)first;
                PreviewSurfaceRequest surfaceRequest2= (PreviewSurfaceRequest)second;
                PreviewSurfaceRequest surfaceRequest3 = textureViewImplementation.surfaceRequest;
                // The request is cleared only if it is the very same object this task was made
                // for; a newer request set in the meantime is left in place.
                if(surfaceRequest3 != null && surfaceRequest3 == surfaceRequest2){
                    textureViewImplementation.surfaceRequest = null;
                    textureViewImplementation.surfaceReleaseFuture = null;
                }

                // The not-in-use notice fires once and is then dropped, so a later run can't
                // signal it a second time.
                if(textureViewImplementation.onSurfaceNotInUse != null){
                    textureViewImplementation.onSurfaceNotInUse.notifyDone();
                    textureViewImplementation.onSurfaceNotInUse = null;
                }
            }break;
            case 12:{
                TaskRunner3 taskRunner3= (TaskRunner3)first;
                CountDownLatch countdown = (CountDownLatch)(this.second);
                try{
                    taskRunner3.run();
                } finally {
                    countdown.countDown();
                }

            }break;
            case 13:{
                Runnable runnable = (Runnable)first;
                Releasable releasable = (Releasable)second;

                try {
                    runnable.run();
                } finally {
                    releasable.release();
                }
            }break;
                case 14: {
                    ((Function1)this.first).invoke((String)this.second);
                } break;

                case 15: {
                    BrowserPage browserPage = (BrowserPage)this.first;
                    ArrayList list = (ArrayList)this.second;

                    // The panel is built and attached only on the first call for a page. Later
                    // calls reuse colorFilterProvider and only show it and submit the new list.
                    if (browserPage.pendingLoader == null) {
                        Context context = browserPage.getContext();
                        PageCallback callback = new PageCallback(browserPage, 15);

                        // The page's context must be a BrowserActivity; the panel, its inflater
                        // and its adapter are all built against it.
                        BrowserActivity activity = (BrowserActivity) context;

                        ColorFilterProvider provider = new ColorFilterProvider();
                        provider.callback = callback;

                        LayoutInflater inflater = LayoutInflater.from(activity);
                        // The fill_pass layout is inflated without a parent; its root must be a
                        // LinearLayoutCompat holding the views rec and t2.
                        View rootView = inflater.inflate(com.obtezo.bbrowser.R.layout.fill_pass, null, false);

                        // BindingPanel: rec (RecyclerView) + t2 (TextView) + root LinearLayoutCompat
                        RecyclerView rec = (RecyclerView) ViewLookup.findChildViewById(rootView, com.obtezo.bbrowser.R.id.rec);
                        if (rec == null) {
                            // A missing rec or t2 is reported through Logger2.reportNull, and then
                            // throw null raises a NullPointerException before pendingLoader is
                            // set.
                            Logger2.reportNull("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.obtezo.bbrowser.R.id.rec)));
                            throw null;
                        }
                        TextView t2 = (TextView) ViewLookup.findChildViewById(rootView, com.obtezo.bbrowser.R.id.t2);
                        if (t2 == null) {
                            Logger2.reportNull("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.obtezo.bbrowser.R.id.t2)));
                            throw null;
                        }
                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) rootView;
                        BindingPanel bindingPanel = new BindingPanel(linearLayoutCompat, rec, t2);
                        provider.panel = bindingPanel;

                        ComponentInject initializer = new ComponentInject(1, provider);
                        LazyThreadSafetyMode syncMode = LazyThreadSafetyMode.SYNCHRONIZED;
                        // Kotlin lazy with SYNCHRONIZED runs the initializer at most once, on
                        // first access, under a lock.
                        provider.lazyData = BaseRecord.lazy(syncMode, initializer);

                        MenuData menuData = new MenuData(provider, activity, 0);
                        provider.adapter = menuData;

                        linearLayoutCompat.setOnClickListener(new MenuClickListener(0));
                        linearLayoutCompat.setOnTouchListener(new NoopTouchListener());

                        rec.addOnScrollListener(new NoopScrollListener());
                        rec.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                        rec.setAdapter(menuData);

                        t2.setOnClickListener(new ClickHandler(5, provider, activity));

                        MultiTaskRunnable multi = new MultiTaskRunnable(15, provider, activity);
                        // LazyKt.lazy without a mode also locks, and multi.get runs only when the
                        // value is first read.
                        Lazy lazy = LazyKt.lazy(multi::get);
                        provider.adapterLazy = lazy;

                        // Stored before the panel is attached, because the next lines reach the
                        // panel root through pendingLoader.
                        browserPage.pendingLoader = provider;

                        ViewGroup rootLayout = browserPage.getBinding().webContainer;
                        LinearLayoutCompat content = (LinearLayoutCompat) ((BindingPanel) browserPage.pendingLoader.panel).root;
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -2);
                        lp.gravity = 80;
                        rootLayout.addView(content, lp);
                    }

                    ColorFilterProvider provider = browserPage.pendingLoader;
                    if (provider != null) {
                        final LinearLayoutCompat overlay = (LinearLayoutCompat) ((BindingPanel) provider.panel).root;
                        // On every call the panel is made visible and fades from alpha 0 to 0.8
                        // over 300 ms.
                        overlay.setAlpha(0.0f);
                        overlay.setVisibility(0);
                        overlay.animate().alpha(0.8f).setDuration(300L).start();
                    }

                    ColorFilterProvider provider2 = browserPage.pendingLoader;
                    if (provider2 != null) {
                        ((MenuData) provider2.adapter).submitItems(list);
                    }
                } break;

                // Cases 16 to 28 came from the other half of this class (TaskRunnable.2.java).
                case 16: {
                    // Reopens the saved folder: the folder chain from this parent id is loaded on
                    // the presenter scope and added to the bookmark view.
                    BookmarkView view = (BookmarkView) first;
                    DownloadStartTask action = new DownloadStartTask(3, null, (String) second, view);
                    StringUtils.launch((CoroutineScope) view.presenter.scope.getValue(), action);
                } break;
                case 17: {
                    BaseAdapter2 adapter = (BaseAdapter2) first;
                    List items = (List) second;
                    // Any Throwable from replaceItems is caught and dropped, so run returns
                    // normally.
                    try {
                        adapter.replaceItems(items);
                    } catch (Throwable e) {
                    }
                } break;
                case 18: {
                    BrowserActivity activity = (BrowserActivity) first;
                    ValueCallback filePathCallback = (ValueCallback) second;
                    ResultContractHelper resultContractHelper = activity.pageHelper;
                    // An unset helper is reported by throwUninitialized, and then throw null
                    // raises a NullPointerException.
                    if (resultContractHelper == null) {
                        StringUtils.throwUninitialized("resultContractHelper");
                        throw null;
                    }
                    ResultContractHelper fileChooser = (ResultContractHelper) resultContractHelper.launcher;
                    fileChooser.launch(new String[]{"*/*"}, new ActionDispatcher4(11, filePathCallback));
                } break;
                case 19: {
                    Surface surface = (Surface) first;
                    SurfaceTexture texture = (SurfaceTexture) second;
                    surface.release();
                    texture.release();
                } break;
                case 20: {
                    ResultCallback callback = (ResultCallback) first;
                    CaptureConfigSet result = (CaptureConfigSet) second;
                    callback.onResult(result);
                } break;
                case 22: {
                    DataRecord downloadInfo = (DataRecord) first;
                    DownloadDialogState dialogState = (DownloadDialogState) second;
                    DownloadDialogViews viewModel = dialogState.getViews();
                    String title = downloadInfo.title;
                    // The record's timestamp field is read as the total size in bytes here, the
                    // same value the 10 MiB test below uses.
                    long totalSize = downloadInfo.timestamp;
                    String url = downloadInfo.url;
                    boolean supportsResume = downloadInfo.enabled;
                    // Blank titles and URLs are skipped, so those fields keep the text they
                    // already had.
                    if (!StringsKt.isBlank(title)) {
                        viewModel.edFileName.setText(downloadInfo.title);
                    }
                    if (!StringsKt.isBlank(url)) {
                        viewModel.edUrl.setText(url);
                    }
                    // Progress is reset on every call; a total size is applied only when it is
                    // above 0, so a size of 0 or less leaves it unset.
                    DownloadDialogState.resetProgress(dialogState);
                    if (totalSize > 0L) {
                        DownloadDialogState.setTotalSize(dialogState, totalSize);
                    }
                    // Both the label text and its color follow supportsResume: blue when resume is
                    // supported, red otherwise.
                    dialogState.getViews().title.setText((supportsResume ? "支持" : "不支持") + "断点续传");
                    Context currentContext = (Context) dialogState.context;
                    int color = currentContext.getColor(supportsResume
                            ? com.obtezo.bbrowser.R.color.blue : com.obtezo.bbrowser.R.color.red);
                    dialogState.getViews().title.setTextColor(color);
                    DownloadDialogViews binding = dialogState.getViews();
                    // 8 is View.GONE and 0 is View.VISIBLE. The resume view is shown only with
                    // resume support, no extra and a size above 10485760 bytes (10 MiB).
                    int visibility = 8;
                    if (supportsResume && (StringTriple) dialogState.extra == null && totalSize > 10485760L) {
                        visibility = 0;
                    }
                    binding.resumeView.setVisibility(visibility);
                } break;
                case 26: {
                    FilePathSelectActivity activity = (FilePathSelectActivity) first;
                    String path = (String) second;
                    ((FilePathSelectActBinding) activity.getBinding()).toolbar.setSubtitle(path);
                } break;
                case 28: {
                    RefCountedCloseable oldRef = (RefCountedCloseable) first;
                    RefCountedCloseable newRef = (RefCountedCloseable) second;
                    // The old reference is always released and the new one only when it is
                    // present, so second may be null.
                    oldRef.release();
                    if (newRef != null) {
                        newRef.release();
                    }
                } break;

                case 29: {
                    // The fast scroller's hide timer: the thumb goes to state 0 (hidden).
                    ((FastScroller) first).setState(0);
                } break;
                case 30: {
                    // Once the combined future is done, its inputs and results are let go.
                    CombinedFuture combined = (CombinedFuture) first;
                    combined.results = null;
                    combined.futures = null;
                } break;

                default:{
                // Every kind without a case of its own, including 21, 23 to 25 and 27, lands here
                // with first taken as an ImageAnalysis.
                ImageAnalysis imageAnalysis = ( ImageAnalysis)first;

                ImageWriterHolder imageWriterHolder = (ImageWriterHolder)second;
                // Analysis is stopped before the running flag is cleared, and the writer is closed
                // only when one exists.
                imageAnalysis.stop();
                ((AtomicBoolean)imageWriterHolder.running).set(false);
                ImageWriter imageWriter = (ImageWriter)(imageWriterHolder.writer);
                if(imageWriter != null){
                    imageWriter.close();
                }

            }

        }

    }

}
