/*
 * Bundles many small two-argument callbacks into one Function2 class. Each instance holds a case
 * number and two captured objects. invoke picks a body by that number, casts the captures and the
 * two call arguments to the types that body expects, and returns Unit. Some bodies are Compose
 * content that take a Composer and change flags. Others save bookmarks or site records, write
 * settings, run tab actions, show a cookie dialog, request permissions or answer a JavaScript
 * prompt. Any case number not listed falls to the default body, which handles a JavaScript alert
 * result.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.widget.EditText;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.obtezo.bbrowser.BrowserActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import module.bookmark_and_history.bookmark.room.BookmarkDB;
import module.webpage.website.WebSiteSetDB;

import view.BrowserViewGroup;
import view.M3Text;

public final class DispatchLambda implements Function2 {
    // Selects which body g() runs.
    public final int caseId;
    /**
     * First value captured at construction. Its type depends on caseId, and invoke casts it to the
     * type the chosen case needs.
     */
    public final Object firstCapture;
    /**
     * Second captured value; like firstCapture, its type is fixed only by the case that reads it.
     */
    public final Object secondCapture;

    /**
     * The caller must pass captures whose types match the chosen case, because invoke casts them
     * without checks and a mismatch throws ClassCastException.
     */
    public DispatchLambda(int caseId, Object firstCapture, Object secondCapture) {
        this.caseId = caseId;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    /**
     * Copies the captures into locals and switches on caseId. param1 and param2 mean different
     * things per case: a Composer and change flags for Compose bodies, strings, ids or actions for
     * the rest.
     */
    @Override
    public final Object invoke(Object param1, Object param2) {
        int id = caseId;
        // The Composer's empty sentinel; case 13 compares against it to tell whether a value has
        // been remembered yet.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object second = secondCapture;
        Object first = firstCapture;
        switch (id) {
            // Compose content that forwards the first capture and the destination to the default
            // content composable; param2 is not read.
            case 0:
                {
                    Destination destination = (Destination) second;
                    Composer composer = (Composer) param1;
                    ComposeUtils.ComposeDefaultContent(first, destination, composer, RecomposeScopeImplKt.updateChangedFlags(3079));
                    return unit;
                }
            // Saves the captured bookmark list through the bookmark database and passes a
            // PageAction built from the bookmark view as the callback.
            case 1:
                {
                    ArrayList list = (ArrayList) first;
                    BookmarkView activity = (BookmarkView) second;
                    LazyValue holder = BookmarkDB.lazyDao;
                    AppGlobals.getBookmarkDatabase().saveBookmarkList(list, new PageAction(activity, 2));
                    return unit;
                }
            // Called with a label and a menu item id. It finds that item in the captured menu and
            // gives it a click listener carrying the label and the bookmark view.
            case 2:
                {
                    MenuController menu = (MenuController) first;
                    BookmarkView activity = (BookmarkView) second;
                    String text = (String) param1;
                    Integer itemId = (Integer) param2;
                    menu.findMenuItem(itemId).setOnMenuItemClickListener(new MenuItemClick(1, text, activity));
                    return unit;
                }
            case 3:
                {
                    StringHolder selected = (StringHolder) first;
                    BookmarkEditBinding binding = (BookmarkEditBinding) second;
                    String value = (String) param1;
                    String label = (String) param2;
                    // The chosen folder is kept in selected.value and saved as the folder new
                    // bookmarks go to, and the folder label is updated to match.
                    selected.value = value;
                    SettingsKeys.addBookmarkSavePath.set(value);
                    ((M3Text) binding.folderTitle).setText(label);
                    return unit;
                }
            case 7:
                {
                    // The changed flags passed on are built from the constant 1, not from param2,
                    // which this case never reads.
                    androidx.compose.foundation.contextmenu.ContextMenuScope content = (androidx.compose.foundation.contextmenu.ContextMenuScope) first;
                    androidx.compose.foundation.contextmenu.ContextMenuColors data = (androidx.compose.foundation.contextmenu.ContextMenuColors) second;
                    Composer composer = (Composer) param1;
                    content.Content$foundation_release(data, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 11:
                {
                    // The single bookmark is wrapped in a one-element array, because the delete call
                    // takes a list.
                    BookmarkEntity[] entities = new BookmarkEntity[1];
                    BookmarkHolder bookmark = (BookmarkHolder) first;
                    BookmarkSavedCallback callback = (BookmarkSavedCallback) second;
                    LazyValue holder = BookmarkDB.lazyDao;
                    BookmarkDB db = AppGlobals.getBookmarkDatabase();
                    entities[0] = bookmark.bookmark;
                    db.deleteBookmarks(CollectionsKt.arrayListOf(entities), callback);
                    return unit;
                }
            // Passes the dialog checkbox's checked state to the captured callback as a boxed
            // Boolean.
            case 12:
                {
                    Function1 onResult = (Function1) first;
                    DialogControlBinding binding = (DialogControlBinding) second;
                    onResult.invoke(((MaterialCheckBox) binding.control).isChecked());
                    return unit;
                }
            case 13:
                {
                    androidx.compose.runtime.State valueState = (androidx.compose.runtime.State) first;
                    androidx.compose.runtime.MutableState targetState = (androidx.compose.runtime.MutableState) second;
                    Composer composer = (Composer) param1;
                    int flags = (Integer) param2;
                    // The first argument is true unless the low two bits of flags equal 2. When
                    // shouldExecute returns false, skipToGroupEnd skips the body and keeps the
                    // composition group balanced.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        SpacerComposables.spacer(composer, Modifiers.height(androidx.compose.ui.Modifier.Companion, 4));
                        long fontSize = TextUnits.sp(12);
                        TextComposables.text("\u8d85\u51fa\u7684\u4e0b\u8f7d\u4efb\u52a1\u4f1a\u8fdb\u5165\u6392\u961f\u7b49\u5f85\u72b6\u6001\uff0c\u4fee\u6539\u540e\u91cd\u542f\u5e94\u7528\u751f\u6548",
                                null, Colors.subtitleColor, fontSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 24966, 262122);
                        // The slider position is parsed from a string state, so a non-numeric
                        // string throws NumberFormatException here.
                        float parseFloat = Float.parseFloat((String) valueState.getValue());
                        kotlin.ranges.ClosedFloatingPointRange valueRange = kotlin.ranges.RangesKt.rangeTo(1.0F, 5.0F);
                        // The change handler is made once. On the first composition
                        // rememberedValue returns the empty sentinel, so a StateUpdater for
                        // targetState is stored, and later recompositions reuse it.
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new StateUpdater(targetState, 2);
                            composer.updateRememberedValue(remembered);
                        }
                        // The 3 is the Slider steps argument. Three stops inside the 1 to 5 range
                        // give five positions: 1, 2, 3, 4 and 5.
                        androidx.compose.material3.SliderKt.Slider(parseFloat, (Function1) remembered, androidx.compose.ui.Modifier.Companion, true, valueRange, 3, null, null, null, composer, 0, 0x1c0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    MultiTypeAdapter adapter = (MultiTypeAdapter) first;
                    WebContent tab = (WebContent) second;
                    TabAction action = (TabAction) param1;
                    // The tab manager is read from the second field of the adapter's host holder
                    // and serves every branch below.
                    TabManager2 tabManager = (TabManager2) ((DispatchHolder) adapter.host).second;
                    // Ordinal 0 closes this tab, 1 selects it or replaces a lone tab, 2 closes the
                    // tabs before it, 3 closes the tabs after it, 4 copies the title and 5 copies
                    // the URL. Any other ordinal throws NoWhenBranchMatchedException.
                    int ordinal = action.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        if (ordinal != 5) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        // Puts the tab URL on the system clipboard, then posts two
                                        // messages to the main-thread handler.
                                        AppendUtil.copyText(tab.getUrl(), (ClipboardManager) AppServices.getSystemService("clipboard"));
                                        Handler handler = MainThread.handler;
                                        handler.post(new MessageRunnable(3, "\u5df2\u590d\u5236"));
                                        handler.post(new MessageRunnable(3, "\u5df2\u590d\u5236\u94fe\u63a5"));
                                    } else {
                                        // Same steps as the URL branch, but the tab title is
                                        // copied.
                                        AppendUtil.copyText(tab.getTitle(), (ClipboardManager) AppServices.getSystemService("clipboard"));
                                        Handler handler = MainThread.handler;
                                        handler.post(new MessageRunnable(3, "\u5df2\u590d\u5236"));
                                        handler.post(new MessageRunnable(3, "\u5df2\u590d\u5236\u6807\u9898"));
                                    }
                                } else {
                                    tabManager.closeTabsAfter(tab);
                                }
                            } else {
                                // Nothing changes when the tab is first or is the only tab.
                                int size = tabManager.getTabs().size();
                                int indexOf = tabManager.getTabs().indexOf(tab);
                                if (indexOf != 0 && size > 1) {
                                    // Earlier tabs are copied into a separate list before any
                                    // removal, so the indexes read from the tab list stay valid
                                    // while it is walked. Example: with five tabs and this tab at
                                    // index 3, tabs 0 to 2 are removed and destroyed, then
                                    // notifyItemRangeRemoved(0, 3) is sent.
                                    ArrayList list = new ArrayList<>();
                                    for (int i = 0; i < indexOf; i++) {
                                        Object previous = tabManager.getTabs().get(i);
                                        list.add(previous);
                                    }
                                    int count = list.size();
                                    int i = 0;
                                    while (i < count) {
                                        Object element = list.get(i);
                                        i++;
                                        WebContent closing = (WebContent) element;
                                        tabManager.getTabs().remove(closing);
                                        closing.onDestroy();
                                    }
                                    tabManager.getPager().viewPager.getAdapter().notifyItemRangeRemoved(0, indexOf);
                                }
                            }
                        } else {
                            // With a single tab, the current tab is closed and a home tab is
                            // added, so one tab is still left.
                            if (tabManager.getTabs().size() == 1) {
                                WebContent current = tabManager.getCurrentTab();
                                if (current != null) {
                                    tabManager.closeTab(current);
                                }
                                tabManager.addHomeTab(true);
                            } else {
                                // The tab is selected only when it is not already current, and the
                                // follow-up TabTask is posted to the pager view rather than run at
                                // once.
                                if (!tab.equals(tabManager.getCurrentTab())) {
                                    tabManager.selectTab(tab);
                                }
                                tabManager.getPager().viewPager.post(new TabTask(5, tabManager, tab));
                            }
                        }
                    } else {
                        tabManager.closeTab(tab);
                    }
                    // Runs after every ordinal from 0 to 5. Posting to the pager view makes the
                    // adapter refresh run after the work queued ahead of it on that view's message
                    // queue.
                    tabManager.getPager().viewPager.post(new AdapterRefreshTask(8, adapter));
                    return unit;
                }
            case 17:
                {
                    // Adds the name to the captured set; a duplicate leaves the set unchanged, but
                    // the callback still runs. A non-null callback gets value and name joined by
                    // one space, so value "a" and name "b" give "a b".
                    HashSet set = (HashSet) first;
                    Function1 onAdded = (Function1) second;
                    String name = (String) param1;
                    String value = (String) param2;
                    set.add(name);
                    if (onAdded != null) {
                        onAdded.invoke(value + " " + name);
                    }
                    return unit;
                }
            case 20:
                {
                    Effect content = (Effect) first;
                    MemoizedProvider data = (MemoizedProvider) second;
                    Composer composer = (Composer) param1;
                    int flags = (Integer) param2;
                    // Same skip rule as case 13. When the body runs, the captured content is
                    // invoked with the provider and the Composer.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        content.invoke(data, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    Context context = (Context) first;
                    WebContent tab = (WebContent) second;
                    Object cookie;
                    try {
                        // Any failure to read the cookie is caught and kept as a failed Result,
                        // which then gives an empty message.
                        cookie = CookieManager.getInstance().getCookie(tab.getUrl());
                    } catch (Throwable e) {
                        cookie = kotlin.ResultKt.createFailure(e);
                    }
                    // Only a failed Result becomes the empty string. Any other value, null
                    // included, is cast and shown as the message.
                    String cookieText = (String) (cookie instanceof kotlin.Result.Failure ? "" : cookie);
                    // The dialog has three buttons. Confirm has no action, edit receives the
                    // context, the cookie text and the tab, and copy receives the cookie text.
                    DialogBuilder dialog = new DialogBuilder(context, 12);
                    dialog.setTitle("Cookie");
                    dialog.setMessage(cookieText);
                    dialog.setPositiveButton(null, com.obtezo.bbrowser.R.string.confirm);
                    Integer editLabel = com.obtezo.bbrowser.R.string.edit;
                    dialog.setNeutralButton(new CookieEditAction(context, cookieText, tab, 4), editLabel);
                    dialog.setNegativeButton(com.obtezo.bbrowser.R.string.copy, null, new CopyTextAction(1, cookieText));
                    dialog.show();
                    return unit;
                }
            case 24:
                {
                    AppToolAction request = (AppToolAction) first;
                    AppListConsumer callback = (AppListConsumer) second;
                    // The permission request is bound to the activity held by the tab manager
                    // singleton.
                    TabManager tabManager = TabManager.instance;
                    BrowserActivity activity = (BrowserActivity) tabManager.activity;
                    PermissionRequest permissionRequest = new PermissionRequest(0, false);
                    permissionRequest.activity = activity;
                    permissionRequest.permissions = new String[]{"com.android.permission.GET_INSTALLED_APPS"};
                    // The result action keeps the original request and callback, so both stay
                    // available when the permission outcome is handled.
                    PermissionRequester.request(permissionRequest, new PermissionResultAction(28, request, callback), true);
                    return unit;
                }
            case 25:
                {
                    TaggedHolder permissionRequest = (TaggedHolder) first;
                    ArrayList list = (ArrayList) second;
                    android.app.Activity activity = (android.app.Activity) permissionRequest.activity;
                    // Builds an intent for the captured permission list on the request's activity.
                    // It is started for a result, and an ActivityResultTask bound to the same
                    // activity handles that result.
                    Intent intent = PermissionIntents.build(activity, list);
                    AppGlobals.startForResult(new ActivityResultTask(12, activity), intent, 1025);
                    return unit;
                }
            case 27:
                {
                    StringHolder listRef = (StringHolder) first;
                    UaPickerDialog dialog = (UaPickerDialog) second;
                    // The holder's value is the search source being edited. Its items are replaced
                    // with the dialog adapter's current items, and the same object is then written
                    // to settings.
                    SearchSource uaList = (SearchSource) listRef.value;
                    List items = ((MultiTypeViewAdapter) dialog.adapter).items;
                    uaList.items = items;
                    SettingsKeys.searchSource.set(listRef.value);
                    // The search bar singleton is created on demand by attaching it to the tab
                    // stack container before detach is called on it.
                    if (SearchBar.instance == null) {
                        TabManager tabManager = TabManager.instance;
                        BrowserViewGroup container = tabManager.getTabStack().container;
                        SearchBar.instance = EntityInserter.attachSearchBar(container);
                    }
                    SearchBar searchBar = SearchBar.instance;
                    searchBar.detach();
                    return unit;
                }
            case 28:
                {
                    WebChromeInputDialogBinding binding = (WebChromeInputDialogBinding) first;
                    JsPromptResult result = (JsPromptResult) second;
                    // Confirms the JavaScript prompt with the text in the dialog's input field; an
                    // empty field confirms with an empty string.
                    result.confirm(((EditText) binding.content).getText().toString());
                    return unit;
                }
            default:
                {
                    JsResult result = (JsResult) first;
                    WebSiteSetting info = (WebSiteSetting) second;
                    // The dialog is cancelled, and the site record gets alertDialog 2 (no alerts)
                    // before it is saved.
                    result.cancel();
                    info.alertDialog = 2;
                    LazyValue holder = WebSiteSetDB.instanceHolder;
                    // The updated record is saved through the site database singleton, so the new
                    // alertDialog value is stored.
                    WebSiteDbProvider.getInstance().saveWebSite(info);
                    return unit;
                }
        }
    }

    /**
     * Takes the arguments in a different order and fills the same three fields as the other
     * constructor.
     */
    public DispatchLambda(Object firstCapture, Object secondCapture, int extra, int caseId) {
        this.caseId = caseId;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }
}
