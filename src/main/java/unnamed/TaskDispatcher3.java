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

/**
 * One Supplier2 whose action depends on tag. target must match the type that tag casts to, or a
 * ClassCastException follows.
 */
public final class TaskDispatcher3 implements Supplier2 {
    public final int tag;
    public final Object target;

    @Override
    public final Object get() {
        switch (tag) {
            case 0:
                ((SiteInfoDialog) target).dismiss();
                return Unit.INSTANCE;
            case 1:
                ((Boolean) ((SliderState) target).enabledState.getValue()).booleanValue();
                return Unit.INSTANCE;
            case 2: {
                // The lock is reentrant, so the draining flag keeps a nested call on the same
                // thread from draining again. The outer loop repeats while work is pending, so
                // entries added during a drain are also handled.
                ColorSet pair = (ColorSet) target;
                do {
                    synchronized (pair.lock) {
                        if (!pair.draining) {
                            pair.draining = true;
                            try {
                                final FocusTargetList tracker = pair.pending;
                                Object[] items = tracker.content;
                                int count = tracker.size;
                                for (int i = 0; i < count; i++) {
                                    SlotEntry entry = (SlotEntry) items[i];
                                    final ChunkGroup owner = entry.owner;
                                    Function1 action = entry.action;
                                    Object[] values = owner.values;
                                    long[] controls = owner.controls;
                                    // Each control long covers 8 slots. The value index is group *
                                    // 8 + byte position: group 2, byte 3 gives index 19.
                                    int lastGroup = controls.length - 2;
                                    if (lastGroup >= 0) {
                                        int group = 0;
                                        while (true) {
                                            long mask = controls[group];
                                            // Skip groups whose control bytes are all empty or deleted
                                            if ((((~mask) << 7) & mask & -9187201950435737472L) != -9187201950435737472L) {
                                                // Yields 8 for every group before lastGroup and 7
                                                // for lastGroup, which then ends the scan.
                                                int bitCount = 8 - (((group - lastGroup) ^ -1) >>> 31);
                                                for (int i2 = 0; i2 < bitCount; i2++) {
                                                    // A control byte below 0x80 marks an occupied slot
                                                    if ((255 & mask) < 128) {
                                                        action.invoke(values[(group << 3) + i2]);
                                                    }
                                                    mask >>= 8;
                                                }
                                                if (bitCount != 8) {
                                                    break;
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break;
                                            }
                                            group++;
                                        }
                                    }
                                    // The owner is recycled only after all its occupied values
                                    // were passed to the action.
                                    owner.recycle();
                                }
                                pair.draining = false;
                            } catch (Throwable th) {
                                // The flag is cleared before rethrowing, so a failing action does
                                // not block later drains.
                                pair.draining = false;
                                throw th;
                            }
                        }
                    }
                } while (pair.hasPending());
                return Unit.INSTANCE;
            }
            case 3:
                StringHolder holder = (StringHolder) target;
                FileListController h = (FileListController) holder.value;
                h.adapter.submitList(h.sortedItems());
                return Unit.INSTANCE;
            case 4:
                StartAppView startAppView = (StartAppView) target;
                String url = startAppView.url;
                // Copies the page URL to the clipboard, then posts a toast through the main
                // handler.
                Object service = StringFormat.getSystemService("clipboard");
                ClipboardManager clipboard = (ClipboardManager) service;
                AppendUtil.copyToClipboard(url, clipboard);
                AppendUtil.showToast("已复制", AppContext.mainHandler);
                return Unit.INSTANCE;
            case 5:
                // Tags 5 and 8 clear pendingUrl before flushing and closing, and return true
                // instead of Unit.
                ClosableTarget cu = (ClosableTarget) target;
                cu.pendingUrl = null;
                CommonUtils.flush(cu);
                EntityInserter.flushDisposables(cu);
                CloseUtils.closeQuietly(cu);
                return true;
            case 6: {
                RemoteAction remoteAction = (RemoteAction) target;
                PendingIntent actionIntent = remoteAction.getActionIntent();
                // Below API 34 a cancelled intent is rethrown unchecked. From 34 on, it is sent
                // with default ActivityOptions and a cancellation is swallowed.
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
            case 7:
                WindowExplorerState state = (WindowExplorerState) target;
                // A hidden window explorer yields EmptyResult.EMPTY instead of a snapshot.
                return state.visible ? IntArrays.snapshot(state) : EmptyResult.EMPTY;
            case 8:
                WebViewHolder wv = (WebViewHolder) target;
                wv.pendingUrl = null;
                CommonUtils.flush(wv);
                EntityInserter.flushDisposables(wv);
                CloseUtils.closeQuietly(wv);
                return true;
            case 9:
                ToggleState toggle = (ToggleState) target;
                toggle.toggleFlag.set(!toggle.checked);
                return Unit.INSTANCE;
            case 10:
                return new UserAgentDao((UaDB_Impl) target);
            case 11:
                return new UaListAdapter((UaPickerDialog) target);
            case 12: {
                Supplier2 getWebPage = ((WebPageWebView) target).getWebPage;
                getWebPage.getClass();
                return ((BrowserPage) getWebPage.get()).getBinding();
            }
            case 13:
                return new WebSiteDao((WebSiteSetDB_Impl) target);
            default:
                // Every tag above 13 ends up here.
                return new ConfigHolder2((_SearchHisDB_Impl) target);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave undeclared. The RuntimeException
        // return type only lets callers write `throw sneakyThrow(e)`; it never returns.
        throw (T) thrown;
    }

    public TaskDispatcher3(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }
}
