package unnamed;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.obtezo.bbrowser.APP;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import module.bookmark_and_history.bookmark.room.BookmarkDB;
import module.navbarv3.NavBar3sView;
import module.tab.PageSearchTool;

import view.BrowserViewGroup;

/**
 * Holds the bodies of several two-argument callbacks in one class. kind picks the body, and
 * captured holds whatever object that body needs.
 */
public final class SwitchLambda2 implements Function2 {
    public final int kind;
    public final Object captured;

    /**
     * kind must be 0 to 28 to reach a specific body. Any other value runs the default branch,
     * which casts captured to ValueHolder.
     */
    public SwitchLambda2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj3 is only a result slot for kinds 24 and 25. Every other branch leaves it null.
        int kind = this.kind;
        Object obj3 = null;
        switch (kind) {
            case 0: {
                StoredEntry entry = (StoredEntry) this.captured;
                int which = (Integer) obj2;
                // A choice of 0 copies firstText and 1 copies secondText. Any other index copies
                // nothing and shows no toast.
                if (which != 0) {
                    if (which == 1) {
                        UiHelper.copyToClipboard(entry.secondText, (ClipboardManager) AppServices.getSystemService("clipboard"));
                        UiHelper.showToast("\u5df2\u590d\u5236", MainThread.handler);
                    }
                } else {
                    UiHelper.copyToClipboard(entry.firstText, (ClipboardManager) AppServices.getSystemService("clipboard"));
                    UiHelper.showToast("\u5df2\u590d\u5236", MainThread.handler);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BackupLogFragment host = (BackupLogFragment) this.captured;
                // The database action finishes before the background job starts, so the job never
                // overlaps the blocking work.
                androidx.room.util.DBUtil.performBlocking(((db.DB) db.DB.lazyInstance.getValue()).getBackupLogDao().db, false, true, new ActionDispatcher2(6));
                StringUtils.launchBackground(new FragmentHostJob(host, null, 1));
                return Unit.INSTANCE;
            }
            case 2: {
                ResultValue result = (ResultValue) this.captured;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // If the composer reports no relevant change, the whole group is skipped instead
                // of recomposing the text.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Object value = result.value;
                    String string;
                    // An Integer is read as a string resource id. Any other value is shown through
                    // toString, so a null value would throw here.
                    if (value instanceof Integer) {
                        // Both branches open and close a replace group, so the group structure
                        // stays the same whichever branch runs.
                        composer.startReplaceGroup(-511252737);
                        int resId = (Integer) value;
                        string = ((Resources) composer.consume(AndroidCompositionLocals.localResources)).getString(resId);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-511251097);
                        composer.end(false);
                        string = value.toString();
                    }
                    TextComposables.text(string, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ContentComposables.content(this.captured, composer, MiscUtils.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 4: {
                MediaSeekState state = (MediaSeekState) this.captured;
                Long value = (Long) obj2;
                // Returns the value only when the state can save it. Otherwise it returns null.
                return SeekStateChecks.isSaveable(state, value.longValue()) ? value : null;
            }
            case 5: {
                RememberDispatcher dispatcher = (RememberDispatcher) this.captured;
                // These checks are separate ifs, not else-ifs. An object that implements several
                // of these types gets every matching treatment.
                if (obj2 instanceof NodeLifecycleCallback) {
                    NodeLifecycleCallback callback = (NodeLifecycleCallback) obj2;
                    androidx.collection.MutableScatterSet releasing = dispatcher.releasing;
                    // The releasing set is created only when first needed. A callback goes into
                    // both releasing and deactivating.
                    if (releasing == null) {
                        releasing = new androidx.collection.MutableScatterSet(6);
                        dispatcher.releasing = releasing;
                    }
                    releasing.plusAssign(callback);
                    dispatcher.deactivating.add(callback);
                }
                if (obj2 instanceof ObserverHolder) {
                    dispatcher.forget((ObserverHolder) obj2);
                }
                if (obj2 instanceof RecomposeScopeHandle) {
                    ((RecomposeScopeHandle) obj2).release();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                TextHolder holder = (TextHolder) this.captured;
                Composer composer = (Composer) obj;
                // The read of holder.text is wrapped in its own replace group.
                composer.startReplaceGroup(666084174);
                String text = holder.text;
                composer.end(false);
                return text;
            }
            case 7: {
                BookmarkEntity[] bookmarks = new BookmarkEntity[1];
                BookmarkHolder holder = (BookmarkHolder) this.captured;
                BookmarkDB db = BookmarkAccess.bookmarkDb();
                bookmarks[0] = holder.bookmark;
                // The callback receives a one-element list holding only the captured bookmark.
                db.deleteBookmarks(MiscUtils.listOf(bookmarks), new BookmarkCallback(3));
                return Unit.INSTANCE;
            }
            case 8: {
                SpannableStringBuilder builder = (SpannableStringBuilder) this.captured;
                UiHelper.copyToClipboard(builder.toString(), (ClipboardManager) AppServices.getSystemService("clipboard"));
                UiHelper.showToast("\u5df2\u590d\u5236", MainThread.handler);
                return Unit.INSTANCE;
            }
            case 9: {
                PageSearchTool tool = (PageSearchTool) this.captured;
                androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) obj;
                String url = (String) obj2;
                // Any URL starting with "http" passes, which includes https. On failure the dialog
                // stays open and only a toast is shown.
                if (StringHelpers.startsWith(url, "http", false)) {
                    new DownloadRequest(Objects.requireNonNull(tool.getContext()), url, null, null, null, null, null, 252).show();
                    // The dialog is dismissed only after the download dialog has been shown.
                    dialog.dismiss();
                } else {
                    UiHelper.showToast("\u4ec5\u652f\u6301http\u534f\u8bae~", MainThread.handler);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Bundle bundle = (Bundle) this.captured;
                bundle.putString((String) obj, (String) obj2);
                return Unit.INSTANCE;
            }
            case 11: {
                BaseAdapter2 holder = (BaseAdapter2) this.captured;
                // The clearing job is launched first and the holder's items are emptied right
                // away, without waiting for the job.
                StringUtils.launchOn(TabManager.instance, new ClearJob(2, null, 1));
                holder.replaceItems(new ArrayList<>());
                return Unit.INSTANCE;
            }
            case 12: {
                BrowserSettings settings = (BrowserSettings) this.captured;
                // The visible list is cleared before the background clear starts, so the UI
                // updates at once.
                settings.adapter().setNewList(new ArrayList<>());
                StringUtils.launchBackground(new ClearJob(2, null, 2));
                return Unit.INSTANCE;
            }
            case 13:
                return (APP) this.captured;
            case 14: {
                MultiActionLambda save = (MultiActionLambda) this.captured;
                SaverScope scope = (SaverScope) obj;
                // A null item is never checked. A non-null item must pass the registry check,
                // unless there is no registry.
                List list = (List) save.invoke(scope, obj2);
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    Object item = list.get(index);
                    if (item != null) {
                        SaveableRegistry registry = scope.registry;
                        if (registry != null && !registry.canBeSaved(item)) {
                            // The first unsaveable item stops the save, and its index is reported.
                            throw new IllegalArgumentException("item at index " + index + " can't be saved: " + item);
                        }
                    }
                }
                // An empty list is saved as null. Otherwise a new ArrayList copy is returned,
                // never the list the lambda produced.
                return !list.isEmpty() ? new ArrayList<>(list) : null;
            }
            case 15:
                ((ListSaver) this.captured).handleOffset(((PackedOffset) obj2).packedValue);
                return Unit.INSTANCE;
            case 16: {
                NavBar3sView navBar = (NavBar3sView) this.captured;
                navBar.Content((Composer) obj, MiscUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 17: {
                ConfirmHolder holder = (ConfirmHolder) this.captured;
                ListPanel panel = holder.panel;
                // The data is cleared in place and the adapter is then refreshed to show the empty
                // list.
                panel.adapter.getData().clear();
                panel.adapter.refresh();
                return Unit.INSTANCE;
            }
            case 18: {
                File file = (File) this.captured;
                UiHelper.copyToClipboard(file.getAbsolutePath(), (ClipboardManager) AppServices.getSystemService("clipboard"));
                UiHelper.showToast("\u5df2\u590d\u5236", MainThread.handler);
                return Unit.INSTANCE;
            }
            case 19: {
                WebContent tab = (WebContent) this.captured;
                androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) obj;
                String cookie = (String) obj2;
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setCookie(tab.getUrl(), cookie);
                // flush writes the cookie to persistent storage before the dialog closes.
                cookieManager.flush();
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            case 20: {
                Context context = (Context) this.captured;
                BrowserTab2 browserTab = (BrowserTab2) obj2;
                // If the tab, its WebView or its URL is null, nothing happens. Otherwise the URL
                // is both copied and offered through a share chooser.
                if (browserTab != null) {
                    WebView webView = browserTab.getWebView();
                    if (webView != null) {
                        String url = webView.getUrl();
                        if (url != null) {
                            UiHelper.copyToClipboard(url, (ClipboardManager) AppServices.getSystemService("clipboard"));
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.SEND");
                            intent.putExtra("android.intent.extra.TEXT", url);
                            intent.setType("text/plain");
                            context.startActivity(Intent.createChooser(intent, "Share Url"));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ImageReaderWrapper wrapper = (ImageReaderWrapper) this.captured;
                // The instance returned by getInstance is deactivated, but the listener dismissed
                // below comes from the captured wrapper.
                ImageReaderWrapper current = ImageReaderWrapper.getInstance();
                current.paused = false;
                Dialog2 popup = (Dialog2) current.lock;
                if (popup != null) {
                    // Errors while dismissing are ignored so that the tabs still close and the
                    // listener is still dismissed.
                    try {
                        popup.dialog.dismiss();
                    } catch (Throwable e) {}
                }
                TabManager.instance.closeAllTabs();
                Dismissible job = (Dismissible) wrapper.listener;
                if (job != null) {
                    job.dismiss();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                RequestParams params = (RequestParams) this.captured;
                String name = (String) obj;
                String value = null;
                kotlinx.serialization.json.JsonPrimitive primitive = CommonUtils.primitiveOrNull((JsonElement) obj2);
                // A missing primitive and a JSON null are both stored as an empty string.
                if (primitive != null && !(primitive instanceof JsonNull)) {
                    value = primitive.getContent();
                }
                if (value == null) {
                    value = "";
                }
                params.put(name, value);
                return Unit.INSTANCE;
            }
            case 23: {
                DispatchHolder holder = (DispatchHolder) this.captured;
                String name = (String) obj;
                String value = null;
                kotlinx.serialization.json.JsonPrimitive primitive = CommonUtils.primitiveOrNull((JsonElement) obj2);
                if (primitive != null && !(primitive instanceof JsonNull)) {
                    value = primitive.getContent();
                }
                if (value == null) {
                    value = "";
                }
                // Both name and value are percent-encoded before being stored
                ((ArrayList) holder.names)
                        .add(AppHelpers.canonicalize(name, 0, 0, " !\"#$&'()+,/:;<=>?@[\\]^`{|}~", true, false, true, false, 83));
                ((ArrayList) holder.values)
                        .add(AppHelpers.canonicalize(value, 0, 0, " !\"#$&'()+,/:;<=>?@[\\]^`{|}~", true, false, true, false, 83));
                return Unit.INSTANCE;
            }
            case 24: {
                StateFlowHolder holder = (StateFlowHolder) this.captured;
                Set changed = (Set) obj;
                synchronized (holder.stateLock) {
                    // Invalidations are recorded only when the recomposer state is at least Idle.
                    if (((RecomposerState) holder.state.getValue()).compareTo(RecomposerState.Idle) >= 0) {
                        androidx.collection.MutableScatterSet invalidations = holder.snapshotInvalidations;
                        if (changed instanceof androidx.compose.runtime.collection.ScatterSetWrapper) {
                            androidx.collection.ScatterSet scatterSet = ((androidx.compose.runtime.collection.ScatterSetWrapper) changed).getSet$runtime_release();
                            Object[] elements = scatterSet.elements;
                            long[] metadata = scatterSet.metadata;
                            // The last metadata word is never visited as a group. For example, a
                            // 3-word array gives lastIndex 1, so only groups 0 and 1 are scanned.
                            int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int group = 0;
                                // Walk the metadata groups, visiting only occupied slots
                                while (true) {
                                    long slots = metadata[group];
                                    // A group is skipped when none of its 8 metadata bytes has the
                                    // high bit clear, meaning no slot in it is occupied.
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        // count is 8 for every group before lastIndex and 7 for
                                        // the last one. For example, group 1 with lastIndex 1
                                        // gives 8 - 1 = 7.
                                        int count = 8 - (~(group - lastIndex) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            // A byte below 128 has its high bit clear, which marks
                                            // an occupied slot.
                                            if ((slots & 0xffL) < 128L) {
                                                Object element = elements[(group << 3) + slot];
                                                // A TrackedState is added only if isReadIn(1) is
                                                // true. Any other element is always added.
                                                if (!(element instanceof TrackedState) || ((TrackedState) element).isReadIn(1)) {
                                                    invalidations.add(element);
                                                }
                                            }
                                            slots >>= 8;
                                        }
                                        // Only the last group has a count other than 8, so this
                                        // ends the walk after the last group.
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastIndex) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            for (Object element : changed) {
                                if (element instanceof TrackedState && !((TrackedState) element).isReadIn(1)) {
                                    continue;
                                }
                                invalidations.add(element);
                            }
                        }
                        obj3 = holder.deriveStateLocked();
                    }
                }
                // The continuation is resumed only after stateLock is released, so code run by the
                // resume never executes while holding the lock.
                if (obj3 != null) {
                    ((PendingContinuation) obj3).resumeWith(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                ScopeHolder holder = (ScopeHolder) this.captured;
                int count = (Integer) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                ContextKey key = element.getKey();
                CoroutineContext.Element collectElement = holder.collectContext.get(key);
                // For the job key, the emitting job, after skipping scoped coroutines, must be the
                // collector's job. Otherwise this throws.
                if (key == JobKeys.JOB) {
                    JobNode collectJob = (JobNode) collectElement;
                    JobNode emissionJob = (JobNode) element;
                    // Find the nearest parent of the emitting job that is not a scoped coroutine
                    while (emissionJob != null) {
                        if (emissionJob == collectJob || !(emissionJob instanceof ScopedCoroutine)) {
                            obj3 = emissionJob;
                            break;
                        }
                        ScopedCoroutine scoped = (ScopedCoroutine) emissionJob;
                        ParentLink link = (ParentLink) JobFields.parentHandle.get(scoped);
                        if (link != null) {
                            emissionJob = link.getParent();
                            continue;
                        }
                        emissionJob = null;
                    }
                    if (obj3 != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + obj3 + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    // A null collector job matches but does not add to the count.
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    // MIN_VALUE stays negative even after many later matches add one, so one
                    // mismatch cannot be hidden.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
            case 26: {
                AnimatorHolder holder = (AnimatorHolder) this.captured;
                float x = (Float) obj;
                float y = (Float) obj2;
                // The scroll runs asynchronously. TRUE is returned at once, before it finishes.
                CoreUtils.launch(holder.getScope(), null, new ScrollJob(holder, x, y, null), 3);
                return Boolean.TRUE;
            }
            case 27: {
                StringHolder holder = (StringHolder) this.captured;
                // DEFAULT is written to both the holder and the engine setting.
                Object option = holder.value = SettingsKeys.searchSource.defaultValue;
                SettingsKeys.searchSource.set(option);
                // The search bar is created from the current page only if none exists yet.
                if (SearchBar.instance == null) {
                    BrowserViewGroup group = TabManager.instance.getTabStack().container;
                    SearchBar.instance = EntityInserter.attachSearchBar(group);
                }
                SearchBar searchBar = SearchBar.instance;
                searchBar.update();
                return Unit.INSTANCE;
            }
            case 28: {
                SearchBar searchBar = (SearchBar) this.captured;
                // The search bar is dismissed before the search settings page opens.
                searchBar.dismiss();
                AppHelpers.openSetting(Destination.search_setting, null, null, 3);
                return Unit.INSTANCE;
            }
            default: {
                ValueHolder holder = (ValueHolder) this.captured;
                androidx.compose.ui.input.pointer.PointerInputChange state = (androidx.compose.ui.input.pointer.PointerInputChange) obj;
                PackedOffset offset = (PackedOffset) obj2;
                // The event is consumed before the offset is stored.
                state.consume();
                holder.value = offset.packedValue;
                return Unit.INSTANCE;
            }
        }
    }

    // The middle argument is ignored.
    public SwitchLambda2(Object captured, int flags, int kind) {
        this.kind = kind;
        this.captured = captured;
    }
}
