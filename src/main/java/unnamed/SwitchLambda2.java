/*
 * Dispatches on kind to one of many two-argument callbacks, each acting on the single captured
 * object: clipboard copies with a toast, bookmark deletion, download and cookie dialogs, URL
 * sharing, list clearing, search bar actions, a handler that records changed state objects, and
 * pointer input handling. Each branch casts captured and its arguments to its own types, so a
 * caller must pair a kind with matching values or get a ClassCastException. Every branch returns
 * Unit except kind 13, which returns the captured object.
 */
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

public final class SwitchLambda2 implements Function2 {
    public final int kind;
    public final Object captured;

    /**
     * kind selects the branch in invoke, and captured is cast there to the type that branch
     * expects.
     */
    public SwitchLambda2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Object obj3 = null;
        switch (kind) {
            case 1: {
                BackupLogFragment host = (BackupLogFragment) this.captured;
                // Runs a blocking call on the backup log database before launching a background
                // job tied to the captured fragment.
                androidx.room.util.DBUtil.performBlocking(((db.DB) db.DB.lazyInstance.getValue()).getBackupLogDao().db, false, true, new ActionDispatcher2(6));
                StringUtils.launchBackground(new FragmentHostJob(host, null, 1));
                return Unit.INSTANCE;
            }
            case 7: {
                // The captured bookmark is wrapped into a single-element list for the delete call.
                BookmarkEntity[] bookmarks = new BookmarkEntity[1];
                BookmarkHolder holder = (BookmarkHolder) this.captured;
                BookmarkDB db = AppGlobals.getBookmarkDatabase();
                bookmarks[0] = holder.bookmark;
                db.deleteBookmarks(MiscUtils.listOf(bookmarks), new BookmarkCallback(3));
                return Unit.INSTANCE;
            }
            case 8: {
                SpannableStringBuilder builder = (SpannableStringBuilder) this.captured;
                // Copies the built text and shows a fixed toast through the main-thread handler.
                UiHelper.copyToClipboard(builder.toString(), (ClipboardManager) AppServices.getSystemService("clipboard"));
                UiHelper.showToast("\u5df2\u590d\u5236", MainThread.handler);
                return Unit.INSTANCE;
            }
            case 9: {
                PageSearchTool tool = (PageSearchTool) this.captured;
                androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) obj;
                String url = (String) obj2;
                // Only URLs starting with "http", which includes https, open a download request
                // and close the dialog; anything else shows a toast and leaves the dialog open.
                if (StringHelpers.startsWith(url, "http", false)) {
                    new DownloadRequest(Objects.requireNonNull(tool.getContext()), url, null, null, null, null, null, 252).show();
                    dialog.dismiss();
                } else {
                    UiHelper.showToast("\u4ec5\u652f\u6301http\u534f\u8bae~", MainThread.handler);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Bundle bundle = (Bundle) this.captured;
                // The first argument is the key and the second the value.
                bundle.putString((String) obj, (String) obj2);
                return Unit.INSTANCE;
            }
            case 11: {
                BaseAdapter2 holder = (BaseAdapter2) this.captured;
                // The list is emptied right away, without waiting for the launched job.
                StringUtils.launchOn(TabManager.instance, new ClearJob(2, null, 1));
                holder.replaceItems(new ArrayList<>());
                return Unit.INSTANCE;
            }
            case 12: {
                BrowserSettings settings = (BrowserSettings) this.captured;
                // Here the visible list is cleared before the background job starts.
                settings.adapter().setNewList(new ArrayList<>());
                StringUtils.launchBackground(new ClearJob(2, null, 2));
                return Unit.INSTANCE;
            }
            case 13:
                // Both arguments are ignored, and the captured application object is returned
                // instead of Unit.
                return (APP) this.captured;
            case 16: {
                NavBar3sView navBar = (NavBar3sView) this.captured;
                // Calls the bar's composable content with the supplied Composer.
                navBar.Content((Composer) obj, MiscUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 17: {
                ConfirmHolder holder = (ConfirmHolder) this.captured;
                ListPanel panel = holder.panel;
                // Clears the adapter's backing list in place, then refreshes it.
                panel.adapter.getData().clear();
                panel.adapter.refresh();
                return Unit.INSTANCE;
            }
            case 18: {
                File file = (File) this.captured;
                // Copies the file's absolute path and shows the same toast as kind 8.
                UiHelper.copyToClipboard(file.getAbsolutePath(), (ClipboardManager) AppServices.getSystemService("clipboard"));
                UiHelper.showToast("\u5df2\u590d\u5236", MainThread.handler);
                return Unit.INSTANCE;
            }
            case 19: {
                WebContent tab = (WebContent) this.captured;
                androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) obj;
                String cookie = (String) obj2;
                CookieManager cookieManager = CookieManager.getInstance();
                // The cookie applies to the tab's current URL, and flush writes it to storage
                // before the dialog closes.
                cookieManager.setCookie(tab.getUrl(), cookie);
                cookieManager.flush();
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            case 20: {
                Context context = (Context) this.captured;
                BrowserTab2 browserTab = (BrowserTab2) obj2;
                // The tab arrives as the second argument; if the tab, its WebView or its URL is
                // null, nothing happens.
                if (browserTab != null) {
                    WebView webView = browserTab.getWebView();
                    if (webView != null) {
                        String url = webView.getUrl();
                        if (url != null) {
                            // The URL is both copied and offered in a plain-text share chooser
                            // started from the captured context.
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
                // All tabs close whether or not a popup existed.
                TabManager.instance.closeAllTabs();
                Dismissible job = (Dismissible) wrapper.listener;
                if (job != null) {
                    job.dismiss();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                StateFlowHolder holder = (StateFlowHolder) this.captured;
                Set changed = (Set) obj;
                synchronized (holder.stateLock) {
                    // Changes are collected only while the state compares at or above Idle;
                    // otherwise the set is dropped and nothing resumes.
                    if (((RecomposerState) holder.state.getValue()).compareTo(RecomposerState.Idle) >= 0) {
                        androidx.collection.MutableScatterSet invalidations = holder.snapshotInvalidations;
                        // A ScatterSetWrapper is read directly through its backing element and
                        // metadata arrays, while other sets are iterated with the same filter.
                        if (changed instanceof androidx.compose.runtime.collection.ScatterSetWrapper) {
                            androidx.collection.ScatterSet scatterSet = ((androidx.compose.runtime.collection.ScatterSetWrapper) changed).getSet$runtime_release();
                            Object[] elements = scatterSet.elements;
                            long[] metadata = scatterSet.metadata;
                            int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int group = 0;
                                // Walk the metadata groups, visiting only occupied slots
                                while (true) {
                                    long slots = metadata[group];
                                    // Each long holds eight control bytes; the mask test skips
                                    // groups with no occupied slot, and a byte below 128 marks an
                                    // occupied slot whose element is at index group * 8 + slot.
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Groups before lastIndex scan 8 slots and lastIndex scans
                                        // 7: with lastIndex 1, group 0 gives 8 - 0 = 8 and group 1
                                        // gives 8 - 1 = 7, after which count != 8 ends the walk.
                                        int count = 8 - (~(group - lastIndex) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            if ((slots & 0xffL) < 128L) {
                                                Object element = elements[(group << 3) + slot];
                                                // Elements that are not TrackedState are always
                                                // kept; a TrackedState is kept only when isReadIn(1)
                                                // is true.
                                                if (!(element instanceof TrackedState) || ((TrackedState) element).isReadIn(1)) {
                                                    invalidations.add(element);
                                                }
                                            }
                                            slots >>= 8;
                                        }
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
                        // The continuation to resume is found under stateLock but resumed only
                        // after the lock is released.
                        obj3 = holder.deriveStateLocked();
                    }
                }
                if (obj3 != null) {
                    ((PendingContinuation) obj3).resumeWith(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                StringHolder holder = (StringHolder) this.captured;
                // Resets both the holder and the stored setting to the search source's default
                // value.
                Object option = holder.value = SettingsKeys.searchSource.defaultValue;
                SettingsKeys.searchSource.set(option);
                // A search bar is created and attached to the tab stack container only if none
                // exists yet.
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
                // The bar is dismissed before the search settings screen opens.
                searchBar.dismiss();
                AppHelpers.openSetting(Destination.search_setting, null, null, 3);
                return Unit.INSTANCE;
            }
            default: {
                // Any kind without its own case lands here, including 0 and 2; it consumes the
                // pointer change and stores the packed offset in the holder.
                ValueHolder holder = (ValueHolder) this.captured;
                androidx.compose.ui.input.pointer.PointerInputChange state = (androidx.compose.ui.input.pointer.PointerInputChange) obj;
                PackedOffset offset = (PackedOffset) obj2;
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
