/*
 * Acts as one callback object for many call sites: it stores a kind code plus two captured
 * objects, and each interface method casts those objects to the types its caller expects. apply
 * and onResult ignore the kind. forwardEvent and onItemClick branch on it. attachSurface has only
 * a default branch. onItemClick covers list clicks: picking a string, a download type, a directory
 * entry, an account, a script menu entry, a tab or a search tab, plus the web page long-press
 * menu. Whoever builds an instance must pass first and second of the types that the kind and the
 * invoked method need, or the casts throw ClassCastException.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.obtezo.bbrowser.FileHandleActivity;

import file.FilePathSelectActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import module.download.DownloadFileType;
import module.gm.GmDB;
import module.supersearch.SSTab;
import module.webpage.BasePageWebView;

public final class ActionDispatcher3 implements OnItemLongClickListener, ResultMapper2, EventSource, ImageAvailableListener, FutureResolver {
    /**
     * Selects the branch in forwardEvent and onItemClick; any value not matched by a case falls to
     * that method's default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Does no type checks here; a wrong pairing of kind and objects only fails later, as a
     * ClassCastException inside the invoked method.
     */
    public ActionDispatcher3(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // unnamed.ResultMapper2
    public final ListenableFuture apply(Object obj) {
        SessionCloser taskRunner = (SessionCloser) this.first;
        InitStep initializer = (ScriptLoader) this.second;
        taskRunner.prepare();
        initializer.initialize();
        return taskRunner.run();
    }

    @Override // unnamed.EventSource
    public final void onResult(Object obj) {
        FileHandleActivity fileHandleActivity = (FileHandleActivity) this.first;
        Uri uri = (Uri) this.second;
        Uri selectedUri = (Uri) obj;
        // A null result launches nothing; otherwise a FileSaveTask gets the activity, the captured
        // source URI and the chosen URI, and runs in the scope LifecycleScopes.of returns for the
        // activity.
        if (selectedUri != null) {
            BuildersKt.launch(LifecycleScopes.of(fileHandleActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FileSaveTask(13, null, fileHandleActivity, uri, selectedUri));
        }
    }

    @Override // unnamed.ImageAvailableListener
    public final void forwardEvent(CameraImageProxy cameraImageProxy) {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        // Kind 11 forwards first as a RefCountedCloseable and every other kind forwards it as a
        // TaggedWrapper2; both go to the listener held in second, and the incoming image proxy is
        // not passed on.
        switch (i) {
            case 11:
                ((ImageAvailableListener) obj).forwardEvent((RefCountedCloseable) obj2);
                return;
            default:
                ((ImageAvailableListener) obj).forwardEvent((TaggedWrapper2) obj2);
                return;
        }
    }

    @Override // unnamed.FutureResolver
    public final Object attachSurface(BooleanCallback booleanCallback) {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            default:
                TextureViewImplementation textureSurfaceProvider = (TextureViewImplementation) obj2;
                Surface surface = (Surface) obj;
                // The boolean callback is wrapped in an ActionHandler and given as the result
                // listener for the surface request; the returned string only names the request and
                // surface.
                textureSurfaceProvider.surfaceRequest.provideSurface(surface, BaseRecord.directExecutor(), new ActionHandler(2, booleanCallback));
                return "provideSurface[request=" + textureSurfaceProvider.surfaceRequest + " surface=" + surface + "]";
        }
    }

    @Override // unnamed.ActionCallback
    public final void onItemClick(BaseAdapter2 baseAdapter2, View view, int i) {
        int i2 = this.kind;
        ArrayList arrayList = null;
        Object obj = this.first;
        Object obj2 = this.second;
        switch (i2) {
            case 0:
                ((Dialog2) ((ListHolder) obj).dialog).dismiss();
                Object obj3 = ((ListHolder) obj).adapter().items.get(i);
                obj3.getClass();
                ((Function2) obj2).invoke((String) obj3, Integer.valueOf(i));
                return;
            case 4:
                // The new type is stored before the adapter refresh so the redraw shows it, then
                // the optional listener is told about the same type.
                Object obj4 = ((MultiTypeAdapter) obj).items.get(i);
                ((DownloadFileType) obj2).setNowType((DownloadType) obj4);
                ((MultiTypeAdapter) obj).notifyDataSetChanged();
                kotlin.jvm.functions.Function1 onTypeClickListener = ((DownloadFileType) obj2).getOnTypeClickListener();
                if (onTypeClickListener != null) {
                    onTypeClickListener.invoke((DownloadType) obj4);
                    return;
                }
                return;
            case 6:
                FileEntry fileEntry2 = (FileEntry) ((MultiTypeViewAdapter) obj).items.get(i);
                // A parent entry goes up one level. Any other entry lists its own directory, and
                // an entry with no file passes null to setData.
                if (fileEntry2.isParent) {
                    ((FilePathSelectActivity) obj2).navigateToParent();
                    return;
                }
                BaseAdapter2 baseAdapter22 = ((FilePathSelectActivity) obj2).fileAdapter;
                File file = fileEntry2.file;
                if (file != null) {
                    String absolutePath = file.getAbsolutePath();
                    if (absolutePath != null) {
                        arrayList = ((FilePathSelectActivity) obj2).loadDirectory(absolutePath);
                    }
                }
                baseAdapter22.setData(arrayList);
                return;
            case 7:
                // Kinds 7 and 8 both select the clicked account; only kind 8 also closes the
                // dialog kept in the provider's payload, when one is set.
                Object obj5 = ((MenuData) obj2).items.get(i);
                ColorFilterProvider.selectItem((ColorFilterProvider) obj, (Account) obj5);
                return;
            case 8:
                ColorFilterProvider colorFilterProvider = (ColorFilterProvider) obj;
                Object obj6 = ((MenuData) obj2).items.get(i);
                ColorFilterProvider.selectItem(colorFilterProvider, (Account) obj6);
                DialogBuilder dialogHelper = (DialogBuilder) colorFilterProvider.payload;
                if (dialogHelper != null) {
                    dialogHelper.dismiss();
                    return;
                }
                return;
            case 9:
                BaseAdapter2 menuAdapter = (BaseAdapter2) obj;
                ScriptMenuState scriptMenuState = (ScriptMenuState) obj2;
                BrowserTab2 browserTab2 = (BrowserTab2) scriptMenuState.tab;
                // Nothing happens while the JavaScript setting is off.
                if (((Boolean) SettingsKeys.enableJsCode.get()).booleanValue()) {
                    ScriptMenuItem scriptMenuItem = (ScriptMenuItem) menuAdapter.items.get(i);
                    // Positions 0 and 1 are fixed actions on the script that owns the menu. Any
                    // other position runs that entry's menu function in the page.
                    if (CollectionsKt.listOf(new Integer[]{0, 1}).contains(Integer.valueOf(i))) {
                        if (scriptMenuItem.key != null) {
                            // The script is looked up by the item key, reading only id and
                            // excludeSet; a missing key or missing row ends the click silently.
                            GmScript queryScript = GmDB.queryScript(AppContext.getGmDb(), "id,excludeSet", null, null, null, scriptMenuItem.key, 14);
                            if (queryScript != null) {
                                if (i != 0) {
                                    if (i == 1) {
                                        // The current URL is added only when absent, so repeated
                                        // clicks store no duplicates and start no second save; the
                                        // toast shows either way.
                                        if (queryScript.excludeSet == null) {
                                            queryScript.excludeSet = new ArrayList();
                                        }
                                        List list = queryScript.excludeSet;
                                        if (list != null && !list.contains(browserTab2.getUrl())) {
                                            List list2 = queryScript.excludeSet;
                                            if (list2 != null) {
                                                list2.add(browserTab2.getUrl());
                                            }
                                            StringUtils.launch(new CoroutineTask(queryScript, null, 11));
                                        }
                                        AppendUtil.toast("当前网站已排除该脚本，本页面需刷新后才生效~", AppContext.mainHandler);
                                        return;
                                    }
                                    return;
                                }
                                // Position 0 opens the script's detail page and then closes the
                                // menu.
                                OptionsResolver.open(Destination.gm_detail, null, new ActionDispatcher4(21, queryScript), 1);
                                scriptMenuState.dismiss();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    WebView webView = browserTab2.getWebView();
                    if (webView != null) {
                        // Builds a script that finds the entry with this id under the item key in
                        // the page's menu registry and calls its function; the evaluation result
                        // is discarded.
                        webView.evaluateJavascript(StringFormat.format("window['bz.gm.menu']['", scriptMenuItem.key, "'].find(e=>e.id === ", scriptMenuItem.id, ").fn()"), null);
                    }
                    // The menu closes after running only for entries flagged autoClose.
                    if (scriptMenuItem.autoClose) {
                        scriptMenuState.dismiss();
                        return;
                    }
                    return;
                }
                return;
            case 10:
                // The chosen page becomes the current tab of the holder's tab manager, and the
                // list redraws to mark it.
                Object obj7 = ((MultiTypeAdapter) obj).items.get(i);
                ((TabManager2) ((DispatchHolder) obj2).second).selectTab((WebContent) obj7);
                ((MultiTypeAdapter) obj).notifyDataSetChanged();
                return;
            case 13:
                SSTab sSTab = (SSTab) obj;
                // Without a click callback the pager is left alone, but the position, adapter
                // refresh and page-selected call below still run.
                if (sSTab.itemClickCallBack != null) {
                    Object obj8 = ((TabListItem) obj2).items.get(i);
                    TabController tabController = sSTab.itemClickCallBack;
                    tabController.getClass();
                    TaggedWrapper taggedWrapper = (TaggedWrapper) tabController;
                    ((TabItem) obj8).getClass();
                    ViewPager viewPager = ((SearchTabPage) taggedWrapper.target).getBinding().pager;
                    // Passing false jumps straight to the page without a smooth scroll.
                    viewPager.setCurrentItem(i, false);
                }
                sSTab.nowPos = i;
                TabListItem pageCallback = sSTab.ssAdapter;
                pageCallback.getClass();
                pageCallback.notifyDataChanged();
                sSTab.onPageSelected(i);
                return;
            default: {
                WebMenuAdapter webMenuAdapter = (WebMenuAdapter) obj;
                ColorFilterProvider menuOwner = (ColorFilterProvider) obj2;
                WebMenuAction webMenuAction = (WebMenuAction) webMenuAdapter.items.get(i);
                ConcurrentHashMap headerCache = BrowserWebViewClient.requestHeaderCache;
                HitTestInfo hitTestInfo = (HitTestInfo) menuOwner.payload;
                BasePageWebView pageWebView = (BasePageWebView) menuOwner.host;
                // Reuse the page's request headers, minus DNT and any non-HTTP referer.
                Map map = (Map) headerCache.get(hitTestInfo.resourceUrl);
                // Copies the cached map, so the removals below never touch the shared header
                // cache; with no cached entry the list starts empty.
                LinkedHashMap headers = map != null ? new LinkedHashMap(map) : new LinkedHashMap();
                headers.remove("DNT");
                String referer = (String) headers.get("Referer");
                // Both spellings of the key are checked, because the map is keyed by exact string.
                // For example, a referer of about:blank is dropped, while one starting with https
                // is kept.
                if (referer != null && !TextMatcher.startsWith(referer, "http", false)) {
                    headers.remove("Referer");
                }
                String lowerReferer = (String) headers.get("referer");
                if (lowerReferer != null && !TextMatcher.startsWith(lowerReferer, "http", false)) {
                    headers.remove("referer");
                }
                Handler mainHandler;
                // The action's ordinal picks the operation, so reordering the enum changes what
                // each menu entry does.
                switch (webMenuAction.ordinal()) {
                    case 0: {
                        TabManager tabCenter = TabManager.instance;
                        // Opens the link as a page in the tab manager, refreshes the panel, then
                        // applies a default state to whatever tab is current afterwards.
                        tabCenter.openPage(ItemListFactory.create(null, hitTestInfo.linkUrl, null, null, null, 45));
                        TabManager.instance.getPanel().update();
                        WebContent currentTab = TabManager.instance.currentTab();
                        if (currentTab != null) {
                            currentTab.applyState(new DefaultPageState());
                        }
                        break;
                    }
                    case 1: {
                        TabManager tabCenter = TabManager.instance;
                        ItemList3 pageRequest = ItemListFactory.create(null, hitTestInfo.linkUrl, null, null, null, 45);
                        TabManager2 currentWindow = (TabManager2) TabManager.instance.currentTab;
                        // Adds the link page to the current window through addPage instead of
                        // openPage.
                        tabCenter.addPage(pageRequest, currentWindow);
                        break;
                    }
                    case 2:
                        // Copies the link text; entry 3 copies the link URL and entry 6 the
                        // resource URL, each with the same toast.
                        AppendUtil.copyText(hitTestInfo.linkText, (ClipboardManager) StringFormat.getSystemService("clipboard"));
                        mainHandler = AppContext.mainHandler;
                        AppendUtil.toast("已复制", mainHandler);
                        break;
                    case 3:
                        AppendUtil.copyText(hitTestInfo.linkUrl, (ClipboardManager) StringFormat.getSystemService("clipboard"));
                        mainHandler = AppContext.mainHandler;
                        AppendUtil.toast("已复制", mainHandler);
                        break;
                    case 4: {
                        // Replays a tap at the last click position.
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // Action 0 is ACTION_DOWN and action 1 is ACTION_UP. Both share the same
                        // down time, and the up event reads the clock again so its event time is
                        // not earlier than the down event.
                        MotionEvent downEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 0, pageWebView.getClickX(),
                                pageWebView.getClickY(), 0);
                        MotionEvent upEvent = MotionEvent.obtain(uptimeMillis, SystemClock.uptimeMillis(), 1,
                                pageWebView.getClickX(), pageWebView.getClickY(), 0);
                        // Posted to the web view's queue rather than dispatched here, so the
                        // replay runs in a later pass of that queue.
                        pageWebView.post(new TouchReplayTask(menuOwner, downEvent, upEvent, 0));
                        break;
                    }
                    case 5: {
                        TabManager tabCenter = TabManager.instance;
                        // Same as entry 1 but for the resource URL, with a different creation
                        // flag.
                        ItemList3 pageRequest = ItemListFactory.create(null, hitTestInfo.resourceUrl, null, null, null, 109);
                        TabManager2 currentWindow = (TabManager2) TabManager.instance.currentTab;
                        tabCenter.addPage(pageRequest, currentWindow);
                        break;
                    }
                    case 6:
                        AppendUtil.copyText(hitTestInfo.resourceUrl, (ClipboardManager) StringFormat.getSystemService("clipboard"));
                        mainHandler = AppContext.mainHandler;
                        AppendUtil.toast("已复制", mainHandler);
                        break;
                    case 7: {
                        Context context = pageWebView.getContext();
                        // Sharing and downloading (entry 8) pass the filtered headers, so the
                        // request carries the page's headers without DNT or a non-HTTP referer.
                        ImageShareHelper.shareImage(context, headers, hitTestInfo.resourceUrl);
                        break;
                    }
                    case 8:
                        new DownloadRequest(webMenuAdapter.getContext(), hitTestInfo.resourceUrl, headers, null, null, null, null, 248).show();
                        break;
                    case 9:
                        ImageTools.viewImage(hitTestInfo.resourceUrl);
                        break;
                    case 10: {
                        CachedPreference homePreference = SettingsKeys.homePageConfig;
                        ToolbarStyle homePageConfig = (ToolbarStyle) homePreference.get();
                        // Stores the resource URL as the home icon name and saves the whole config
                        // object back.
                        homePageConfig.iconName = hitTestInfo.resourceUrl;
                        homePreference.set(homePageConfig);
                        // Goes through a snapshot of the window list and refreshes each visible
                        // local home page in every window so the new icon shows; hidden home pages
                        // are skipped.
                        Iterator iterator = ((CopyOnWriteArrayList) TabManager.instance.tabList).iterator();
                        while (iterator.hasNext()) {
                            for (WebContent page : (Iterable<WebContent>) ((TabManager2) iterator.next()).getPages()) {
                                if (page instanceof LocalHomeController && page.visible) {
                                    LocalHomeController homePage = (LocalHomeController) page;
                                    homePage.applyState(null);
                                    homePage.refresh();
                                }
                            }
                        }
                        String message = pageWebView.getContext().getString(com.obtezo.bbrowser.R.string.设置成功);
                        if (message == null) {
                            break;
                        }
                        AppendUtil.toast(message, AppContext.mainHandler);
                        break;
                    }
                    case 11: {
                        // Shows the recognized text with three buttons: the access and copy-result
                        // buttons get QrResultAction codes 0 and 1 on the same menu owner, and the
                        // done button closes.
                        DialogBuilder resultDialog = new DialogBuilder(Objects.requireNonNull(pageWebView.getContext()), 14);
                        resultDialog.setTitle(webMenuAdapter.getContext().getString(com.obtezo.bbrowser.R.string.识别结果));
                        resultDialog.setMessage(hitTestInfo.recognizedText);
                        String accessText = webMenuAdapter.getContext().getString(com.obtezo.bbrowser.R.string.access);
                        resultDialog.setPositiveButton(new QrResultAction(menuOwner, 0), accessText);
                        String copyText = webMenuAdapter.getContext().getString(com.obtezo.bbrowser.R.string.copy_result);
                        resultDialog.setNeutralButton(new QrResultAction(menuOwner, 1), copyText);
                        String completeText = webMenuAdapter.getContext().getString(com.obtezo.bbrowser.R.string.complete);
                        resultDialog.setNegativeButton(completeText, null, new MultiActionLambda(4));
                        resultDialog.show();
                        break;
                    }
                    default:
                        break;
                }
                ((DialogBuilder) ((LazyValue) menuOwner.dialogLazy).getValue()).dismiss();
                return;
            }
        }
    }
}
