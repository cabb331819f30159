/*
 * Runs one of several unrelated actions, chosen by tag, on a single target. Some tags have side
 * effects: dismissing a dialog, resubmitting a sorted list, copying a URL, sending a remote
 * action's intent or flipping a toggle, and these return Unit. Others build and return a DAO, an
 * adapter or a page binding from the target. Any tag that is not listed falls to the default and
 * builds a ConfigHolder2 from the target.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.ClipboardManager;
import android.os.Build;

import java.util.Objects;

import module.search._SearchHisDB_Impl;
import module.ua.UaDB_Impl;
import module.webpage.WebPageWebView;
import module.webpage.start_app.StartAppView;
import module.webpage.website.WebSiteSetDB_Impl;

public final class TaskDispatcher3 implements Supplier2 {
    public final int tag;
    public final Object target;

    @Override
    public final Object get() {
        switch (tag) {
            case 0:
                ((SiteInfoDialog) target).dismiss();
                return Unit.INSTANCE;
            case 3:
                StringHolder holder = (StringHolder) target;
                FileListController h = (FileListController) holder.value;
                h.adapter.submitList(h.sortedItems());
                return Unit.INSTANCE;
            case 4:
                StartAppView startAppView = (StartAppView) target;
                String url = startAppView.url;
                // The page's URL is copied to the clipboard, and a confirmation toast is posted on
                // the main handler.
                Object service = StringFormat.getSystemService("clipboard");
                ClipboardManager clipboard = (ClipboardManager) service;
                AppendUtil.copyToClipboard(url, clipboard);
                AppendUtil.showToast("已复制", AppContext.mainHandler);
                return Unit.INSTANCE;
            case 6: {
                RemoteAction remoteAction = (RemoteAction) target;
                PendingIntent actionIntent = remoteAction.getActionIntent();
                // Below API 34 the intent is sent plainly, and a cancelled intent is rethrown
                // unchecked through sneakyThrow. From API 34 on it is sent with options from
                // ActivityOptionsHelper, and a cancellation does not propagate.
                if (Build.VERSION.SDK_INT < 34) {
                    try {
                        actionIntent.send();
                    } catch (PendingIntent.CanceledException e) {
                        throw sneakyThrow(e);
                    }
                } else {
                    try {
                        ActivityOptions options = ActivityOptionsHelper.applyDefaults(ActivityOptions.makeBasic());
                        actionIntent.send(options.toBundle());
                    } catch (PendingIntent.CanceledException e) {
                        Objects.toString(actionIntent);
                        e.toString();
                    }
                }
                return Unit.INSTANCE;
            }
            case 9:
                ToggleState toggle = (ToggleState) target;
                // Sets the flag to the opposite of the checked value rather than to the opposite
                // of the flag's own value.
                toggle.toggleFlag.set(!toggle.checked);
                return Unit.INSTANCE;
            case 10:
                return new UserAgentDao((UaDB_Impl) target);
            case 11:
                return new UaListAdapter((UaPickerDialog) target);
            case 12: {
                Supplier2 getWebPage = ((WebPageWebView) target).getWebPage;
                // getClass rejects a null supplier before get is called.
                getWebPage.getClass();
                return ((BrowserPage) getWebPage.get()).getBinding();
            }
            case 13:
                return new WebSiteDao((WebSiteSetDB_Impl) target);
            default:
                return new ConfigHolder2((_SearchHisDB_Impl) target);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased at runtime, so the original checked exception propagates
        // unchanged; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    public TaskDispatcher3(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }
}
