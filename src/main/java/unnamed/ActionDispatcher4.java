/*
 * Runs one of many small callbacks, picked by the kind given at construction, against a captured
 * receiver and a single argument passed to invoke. The callbacks cover window bar styling,
 * self-safe text for map and collection entries, file sharing, bookmark navigation, list
 * refreshes, CSV account import, clipboard copy and a few value lookups. Each callback casts the
 * receiver and argument to the types that kind expects, so a mismatched pair fails with a
 * ClassCastException. Kinds without their own case are treated as a predicate test, and callbacks
 * that only act return Unit.INSTANCE.
 */
package unnamed;
import kotlin.Lazy;
import androidx.compose.ui.unit.Density;
import kotlin.text.StringsKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.ValueCallback;

import androidx.core.content.FileProvider;

import com.obtezo.bbrowser.BrowserActivity;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import module.home.localhome.homebar.HomeView;
import module.home.localhome.ui.HomeViewSettingActivity;

import view.M3Button;

/**
 * Function object whose behaviour is picked by kind. INSTANCE is the captured receiver for that
 * kind and obj is the single argument. Branches that compute nothing return Unit.INSTANCE.
 */
public final class ActionDispatcher4 implements ValueFunction {
    /**
     * Chooses the callback in invoke; it is fixed for the life of the object.
     */
    public final int kind;
    /**
     * Receiver the chosen callback works on; its runtime type must match what that kind casts it
     * to.
     */
    public final Object INSTANCE;

    /**
     * Stores the pair unchanged; nothing is checked until invoke runs.
     */
    public ActionDispatcher4(int kind, Object instance) {
        this.kind = kind;
        this.INSTANCE = instance;
    }

    /**
     * The bare getClass() calls on arguments act as null checks, throwing NullPointerException
     * before any work starts.
     */
    @Override
    public final Object invoke(Object obj) {
        float consumed = 0.0f;
        Unit unit = Unit.INSTANCE;
        Object captured = this.INSTANCE;
        switch (this.kind) {
            case 0:
                BarHost barHost = (BarHost) captured;
                Window window = (Window) obj;
                window.getClass();
                window.getDecorView();
                // The insets controller fetched here is discarded; the controller actually used is
                // built further down.
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 35) {
                    window.getInsetsController();
                } else if (sdkInt >= 30) {
                    window.getInsetsController();
                }
                // Shows both bars, then colours their icons and backgrounds from the theme keys,
                // before the system bars get their edge-to-edge setting.
                barHost.getBinding().topBar.setVisibility(0);
                barHost.getBinding().bottomBar.setVisibility(0);
                barHost.getBinding().topIcon.setIconColor(ChainBase.colorOf("icon_color"));
                barHost.getBinding().bottomIcon.setIconColor(ChainBase.colorOf("icon_color"));
                barHost.getBinding().topBar.setBackgroundColor(ChainBase.colorOf("barColor"));
                barHost.getBinding().bottomBar.setBackgroundColor(ChainBase.colorOf("barColor"));
                View decorView = window.getDecorView();
                TaggedWrapper taggedWrapper = new TaggedWrapper(decorView);
                // Picks the controller by API level: 35 and up, 30 to 34, or the generic window
                // one below 30.
                InsetsController insetsController = Build.VERSION.SDK_INT >= 35 ? new InsetsControllerV35(window, taggedWrapper) : Build.VERSION.SDK_INT >= 30 ? new InsetsControllerV30(window, taggedWrapper) : new WindowSystemBars(window, taggedWrapper);
                insetsController.setEdgeToEdgeNavigationBar(ChainBase.isEdgeToEdge());
                insetsController.setEdgeToEdgeStatusBar(ChainBase.isEdgeToEdge());
                return unit;
            case 1:
                // Returns a placeholder when the element is the collection itself, so a collection
                // that contains itself does not recurse while being printed.
                return obj == ((java.util.Collection) captured) ? "(this Collection)" : String.valueOf(obj);
            case 2:
                ValueSink valueSink = (ValueSink) captured;
                kotlinx.serialization.json.JsonElement element = (kotlinx.serialization.json.JsonElement) obj;
                element.getClass();
                // Tags the element with the first of the sink's items; an empty items list throws
                // NoSuchElementException.
                valueSink.accept(element, (String) CollectionsKt.first(valueSink.items));
                return unit;
            case 3:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                Map mapHolder = (Map) captured;
                String valueText = "(this Map)";
                Object key = entry.getKey();
                StringBuilder builder = new StringBuilder();
                // Formats one map entry as key=value, replacing either side with a placeholder
                // when it is the map itself; an entry ("a", 1) gives "a=1" and (map, 1) gives
                // "(this Map)=1".
                if (key == mapHolder) {
                    key = "(this Map)";
                }
                builder.append(key);
                builder.append('=');
                Object value = entry.getValue();
                if (value != mapHolder) {
                    valueText = String.valueOf(value);
                }
                builder.append(valueText);
                return builder.toString();
            case 4:
                ScopeHolder scopeHolder = (ScopeHolder) captured;
                TouchEventData touchEvent = (TouchEventData) obj;
                // Forwards the touch event together with the scope looked up for this holder under
                // the shared context key.
                scopeHolder.scope.invoke(touchEvent, ObjectChecks.scopeFor(scopeHolder, ContextKeyHolder.key));
                return unit;
            case 5:
                ContextHolder contextHolder = (ContextHolder) captured;
                File file = (File) obj;
                file.getClass();
                Context context = contextHolder.getContext();
                // Turns the file into a content URI through the app's FileProvider authority, so
                // the receiving app gets a URI instead of a file path.
                Uri uri = FileProvider.getUriForFile(context, "com.obtezo.bbrowser.provider", file);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.setType("application/octet-stream");
                Intent chooser = Intent.createChooser(intent, "分享文件");
                chooser.getClass();
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app read the
                // shared URI.
                chooser.addFlags(1);
                context.startActivity(chooser);
                return unit;
            case 7:
                SearchPanelController searchPanelController = (SearchPanelController) captured;
                BookmarkEntity bookmarkEntity = (BookmarkEntity) obj;
                bookmarkEntity.getClass();
                // A null isFolder counts as not a folder, so such an entry opens its url.
                if (ObjectChecks.isEqual(bookmarkEntity.isFolder, Boolean.TRUE)) {
                    Destination destination = Destination.bookmark;
                    TabManager2 currentTab = ((PageAction) searchPanelController.binding).view.presenter.tab;
                    destination.getClass();
                    ViewState viewState = new ViewState();
                    viewState.key = destination.url;
                    // put takes the value first and the key second; the folder's bid is stored
                    // under "pbid".
                    viewState.put(bookmarkEntity.bid, "pbid");
                    // Falls back to the tab manager's current tab when the panel's presenter has
                    // no tab.
                    if (currentTab == null) {
                        TabManager tabManager = TabManager.instance;
                        tabManager.getClass();
                        currentTab = (TabManager2) tabManager.currentTab;
                        currentTab.getClass();
                    }
                    currentTab.routeTo(viewState, true);
                } else {
                    TabManager tabManager = TabManager.instance;
                    tabManager.getClass();
                    TabManager.navigate(tabManager, bookmarkEntity.url, 0, 30);
                }
                return unit;
            case 8:
                BookmarkAdapter bookmarkAdapter = (BookmarkAdapter) captured;
                List list = (List) obj;
                list.getClass();
                // An empty list only shows the empty view; setItems is not called, so the
                // adapter's items are left as they were.
                if (list.size() == 0) {
                    bookmarkAdapter.getEmptyView().showEmpty();
                } else {
                    bookmarkAdapter.setItems(list);
                    bookmarkAdapter.getEmptyView().hideEmpty();
                }
                return unit;
            case 10:
                // True when the argument and the captured tab are equal by ObjectChecks.isEqual.
                return Boolean.valueOf(ObjectChecks.isEqual((TabManager2) obj, (TabManager2) captured));
            case 11:
                ValueCallback valueCallback = (ValueCallback) captured;
                List list2 = (List) obj;
                list2.getClass();
                try {
                    // An empty list becomes an empty Uri array; any exception the callback throws
                    // is discarded.
                    valueCallback.onReceiveValue(list2.toArray(new Uri[0]));
                } catch (Exception e) {
                }
                return unit;
            case 12:
                BrowserActivity browserActivity = (BrowserActivity) captured;
                // True records the privacy flag in prefs; false posts a message on the main
                // handler and closes the activity.
                if (((Boolean) obj).booleanValue()) {
                    PrefsHolder.get().put("read_private", true);
                } else {
                    AppContext.mainHandler.post(new MessageRunnable(3, "你必须同意协议才能使用我们的服务"));
                    browserActivity.finish();
                }
                return unit;
            case 13:
                RequestHolder requestHolder = (RequestHolder) captured;
                IOException exception = (IOException) obj;
                // Only the cancelled flag is set; the exception itself is not read.
                requestHolder.cancelled = true;
                return unit;
            case 14:
                DownloadTask downloadTask = (DownloadTask) captured;
                ((MenuItem) obj).getClass();
                // Copies the download's url through the system clipboard service, then confirms
                // with a toast on the main handler.
                AppendUtil.copyText(downloadTask.url, (ClipboardManager) StringFormat.getService("clipboard"));
                AppendUtil.toast("已复制", AppContext.mainHandler);
                return unit;
            case 15:
                DownloadDialogViews downloadDialogViews = (DownloadDialogViews) captured;
                String newPath = (String) obj;
                newPath.getClass();
                PrefsKey downloadPath = SettingsKeys.downloadPath;
                // Writes the new path to the setting and fills the input from the setting's stored
                // value, not from the raw argument.
                downloadPath.set(newPath);
                downloadDialogViews.input.setText((CharSequence) downloadPath.get());
                return unit;
            case 16:
                Runnable actionHolder = (Runnable) captured;
                ActionResult actionResult = (ActionResult) obj;
                // Runs the captured action; the result argument is not used.
                actionHolder.run();
                return unit;
            case 17:
                View m3Button = (M3Button) captured;
                MenuItem menuItem = (MenuItem) obj;
                menuItem.getClass();
                Context qqContext = m3Button.getContext();
                qqContext.getClass();
                Intent qqIntent = new Intent();
                qqIntent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3DYOUR_QQ_GROUP_KEY"));
                // If no activity can handle the intent, the exception from startActivity is caught
                // and the tap does nothing.
                try {
                    qqContext.startActivity(qqIntent);
                } catch (Exception e) {
                }
                return unit;
            case 18:
                AccountStore accountStore = (AccountStore) captured;
                String line = (String) obj;
                line.getClass();
                // Skips the CSV header line; the match is case-sensitive and looks anywhere in the
                // line.
                if (!StringsKt.contains(line, "name,url,username,password,note", false)) {
                    List fields = StringsKt.split(line, new String[]{","}, false, 0);
                    if (fields.size() == 5) {
                        String name = (String) fields.get(0);
                        String url = (String) fields.get(1);
                        String username = (String) fields.get(2);
                        String password = (String) fields.get(3);
                        String note = (String) fields.get(4);
                        // Name, username and password must be non-empty; url and note may be
                        // empty.
                        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
                            Account account = new Account(); account.host = name; account.url = url; account.username = username; account.password = password; account.remark = note;
                            // Hands the account to the store, along with the name and username,
                            // through CloseUtils.runSync.
                            CloseUtils.runSync(new MultiCaseSuspendLambda2(2, null, accountStore, name, username, account));
                        }
                    }
                }
                return unit;
            case 19:
                ColorFilterProvider colorFilterProvider = (ColorFilterProvider) captured;
                int intValue = ((Integer) obj).intValue();
                // Looks up the row at the given index in the items of the lazily created adapter;
                // an index outside the list throws.
                Account account2 = (Account) ((AdapterBase) ((Lazy) colorFilterProvider.dispatcher).getValue()).items.get(intValue);
                String title = account2.host;
                // A null host becomes an empty string so callers always get text.
                return title == null ? "" : title;
            case 20:
                Resolver resolver = (Resolver) captured;
                ResolveRequest resolveRequest = (ResolveRequest) obj;
                WeightSelector selector = resolveRequest.selector;
                int style = resolveRequest.style;
                int synthesis = resolveRequest.synthesis;
                Object cacheKey = resolveRequest.cacheKey;
                // Copies the request with its first field nulled, keeping selector, style,
                // synthesis and cache key, and returns only the resolved value.
                return resolver.resolve(new ResolveRequest(null, selector, style, synthesis, cacheKey)).value;
            case 21:
                GmScript itemIdHolder = (GmScript) captured;
                ViewState routeState = (ViewState) obj;
                routeState.getClass();
                // Adds the script's id to the route state under the key "id".
                routeState.put(itemIdHolder.id, "id");
                return unit;
            case 22:
                LocalHomeController localHomeController = (LocalHomeController) captured;
                List list3 = (List) obj;
                list3.getClass();
                HomeViewHolder holder = localHomeController.getHolder();
                // When no holder is attached, the list is dropped and the home view is not
                // updated.
                if (holder != null) {
                    holder.homeView.adapter.setNewInstance(list3);
                }
                return unit;
            case 23:
                HomeView homeView = (HomeView) captured;
                List list4 = (List) obj;
                list4.getClass();
                homeView.setNewInstance(list4);
                return unit;
            case 24:
                HomeViewSettingActivity homeViewSettingActivity = (HomeViewSettingActivity) captured;
                Uri settingUri = (Uri) obj;
                settingUri.getClass();
                PageLoader pageLoader = new PageLoader(homeViewSettingActivity);
                // The loader's task is posted and its dialog shown before the coroutine that takes
                // the chosen URI is launched in the activity's lifecycle scope.
                pageLoader.views.handler.post(new TaskRunner3(10, pageLoader));
                pageLoader.dialog.show();
                CloseUtils.launch(TypefaceCallback.lifecycleScope(homeViewSettingActivity), null, new DownloadStartTask(19, null, homeViewSettingActivity, settingUri, pageLoader), 3);
                return unit;
            case 25:
                ResourceTextAdapter resourceAdapter = (ResourceTextAdapter) captured;
                StringResItem stringResource = (StringResItem) obj;
                stringResource.getClass();
                // Resolves the item's string resource through the adapter's context.
                String string = resourceAdapter.getContext().getString(stringResource.resId);
                string.getClass();
                return string;
            case 26:
                ItemHolder itemHolder = (ItemHolder) captured;
                ScopeMarker marker2 = (ScopeMarker) obj;
                // The scope marker is not used; the result wraps only the captured holder with tag
                // 5.
                return new ArgWrapper(5, itemHolder);
            case 27:
                ContentHolder contentHolder = (ContentHolder) captured;
                ScopeMarker marker3 = (ScopeMarker) obj;
                // Same as the previous kind, but with tag 7 and the content holder.
                return new ArgWrapper(7, contentHolder);
            default:
                // Any kind without its own case, such as 6 or 9, lands here; a null predicate
                // accepts every argument.
                java.util.function.Predicate filter = (java.util.function.Predicate) captured;
                return filter == null ? Boolean.TRUE : Boolean.valueOf(filter.test(obj));
        }
    }
}
