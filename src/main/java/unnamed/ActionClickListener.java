/*
 * Dispatches one click to one of many unrelated UI actions, chosen by the integer action given at
 * construction, with data carrying the object that action needs. Each case casts data to its own
 * expected type and works on it directly: confirm dialogs, clipboard copies, checkbox and switch
 * toggles, a password-visibility toggle, load-more triggering, popup menus, a QR-code preview
 * dialog, and closing pages or activities. No state is kept between clicks beyond the two final
 * fields, so the same listener can be attached and fired any number of times. Any action value
 * without its own case falls through to the share and save-as menu.
 */
package unnamed;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.obtezo.bbrowser.BrowserActivity;
import com.obtezo.bbrowser.FileHandleActivity;
import com.obtezo.bbrowser.R;

import java.util.Objects;

import module.other.webactivity.WebActivity;
import module.qrcode.SaomaActivity;
import module.setting.view.SettingItemViewKT;
import module.utils.Ui;
import module.webpage.start_app.StartAppView;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 20 have their own cases, and every other value
     * takes the default branch.
     */
    public final int action;
    /**
     * Each branch casts this to the type it expects, so pairing an action with the wrong data type
     * fails with a ClassCastException at click time.
     */
    public final Object data;

    public ActionClickListener(int action, Object data) {
        this.action = action;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Holds the matching sort option found by the search in case 16, and stays null when no
        // option matches.
        Object item = null;
        int type = this.action;
        Object target = this.data;
        // Set to 1 in case 10 when the text is currently masked, which decides which way the
        // toggle goes.
        int masked = 0;
        switch (type) {
            case 0:
                BackupLogFragment fragmentHost = (BackupLogFragment) target;
                Context context = fragmentHost.requireContext();
                DialogBuilder dialogBuilder = new DialogBuilder(context, 14);
                dialogBuilder.setTitle("提示");
                dialogBuilder.setMessage("即将清空所有备份日志，是否继续？");
                dialogBuilder.setNegativeButton(R.string.cancel, null, null);
                // Only the confirm button carries an action and cancel just closes the dialog, so
                // nothing is cleared unless the user confirms.
                dialogBuilder.setPositiveButton(new SwitchLambda2(1, fragmentHost), Integer.valueOf(R.string.confirm));
                dialogBuilder.show();
                return;
            case 1:
                InputDialogBuilder inputDialogBuilder = (InputDialogBuilder) target;
                // The callback gets the dialog and the typed text as a string. A missing callback
                // does nothing, and any exception it throws is swallowed so the click never
                // propagates it.
                try {
                    Function2 callback = (Function2) inputDialogBuilder.onConfirm;
                    if (callback == null) {
                        return;
                    }
                    AlertDialog dialog = inputDialogBuilder.dialog;
                    callback.invoke(dialog, String.valueOf(inputDialogBuilder.editText.getText()));
                    return;
                } catch (Throwable ignored) {
                    return;
                }
            case 2:
                LoadMoreController loadMoreController = (LoadMoreController) target;
                BaseAdapter2 baseAdapter2 = (BaseAdapter2) loadMoreController.adapter;
                // Only statuses 3 and 1 start a load. Any other status, including 2, leaves the
                // footer untouched, so repeated taps while loading do nothing.
                int status = loadMoreController.status;
                if (status == 3) {
                    if (status == 2) {
                        return;
                    }
                    // Status becomes 2 before the footer row is refreshed so the redraw sees the
                    // loading state, and it is set to 2 again afterwards.
                    loadMoreController.status = 2;
                    baseAdapter2.refreshItem(loadMoreController.loadMorePosition());
                    loadMoreController.status = 2;
                    View attachedView = baseAdapter2.recyclerView;
                    // When the adapter has a recycler view, the load is posted to that view
                    // through TaskDispatcher5. Only when there is no view is onLoadMore called
                    // right away, and only if a listener is set.
                    if (attachedView != null) {
                        attachedView.post(new TaskDispatcher5(7, loadMoreController));
                        return;
                    }
                    RefreshListener refreshListener = (RefreshListener) loadMoreController.listener;
                    if (refreshListener == null) {
                        return;
                    }
                    refreshListener.onLoadMore();
                    return;
                }
                // Same sequence as the status 3 branch, run for status 1.
                if (status == 1 && status != 2) {
                    loadMoreController.status = 2;
                    baseAdapter2.refreshItem(loadMoreController.loadMorePosition());
                    loadMoreController.status = 2;
                    View hostView = baseAdapter2.recyclerView;
                    if (hostView != null) {
                        hostView.post(new TaskDispatcher5(7, loadMoreController));
                        return;
                    }
                    RefreshListener loadMoreListener = (RefreshListener) loadMoreController.listener;
                    if (loadMoreListener == null) {
                        return;
                    }
                    loadMoreListener.onLoadMore();
                    return;
                }
                return;
            case 3:
                MaterialCheckBox materialCheckBox = (MaterialCheckBox) ((BookmarkEditBinding) target).checkBox;
                materialCheckBox.setChecked(!materialCheckBox.isChecked());
                return;
            case 4:
                ClearHolder clearHolder = (ClearHolder) target;
                EditText editText = clearHolder.editText;
                // Nothing happens without an edit text. Otherwise the text is emptied in place and
                // updateState refreshes the holder.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearHolder.updateState();
                    return;
                }
                return;
            case 5:
                ((ActionRunner) target).runActions();
                return;
            case 6:
                int defaultValue = FileHandleActivity.defaultValue;
                Object label = ((Pair) target).getSecond();
                String textToCopy = String.valueOf(label);
                // The copied text is String.valueOf of the pair's second element, so a null
                // becomes the text "null". The app's package name is the clip label, and the
                // success message is posted through the main handler.
                Object systemService = AppServices.getSystemService("clipboard");
                ClipboardManager manager = (ClipboardManager) systemService;
                ClipData clipData = ClipData.newPlainText(AppContext.getApplication().getPackageName(), textToCopy);
                manager.setPrimaryClip(clipData);
                CharSequence copiedText = AppContext.getApplication().getText(R.string.copy_success);
                AppContext.mainHandler.post(new MessageRunnable(3, copiedText));
                return;
            case 7:
                SwitchMaterial switchMaterial = (SwitchMaterial) ((SwitchRowBinding) target).switchView;
                switchMaterial.setChecked(!switchMaterial.isChecked());
                return;
            case 8:
                // fail() never returns
                ((ClickTarget) target).fail();
                throw null;
            case 9:
                ImageReaderWrapper imageReaderWrapper = (ImageReaderWrapper) target;
                // From API 31 the default vibrator comes from VibratorManager, while older
                // versions use the vibrator service directly. Either way a 150 ms one-shot at
                // default amplitude is played.
                Vibrator vibrator = Build.VERSION.SDK_INT >= 31 ? ((VibratorManager) AppContext.getApplication().getSystemService("vibrator_manager")).getDefaultVibrator() : (Vibrator) AppServices.getSystemService("vibrator");
                vibrator.vibrate(VibrationEffect.createOneShot(150L, VibrationEffect.DEFAULT_AMPLITUDE));
                // When the secondary-confirm setting is on, a one-item list asks for confirmation
                // and its selection is handled by SwitchLambda2. Otherwise all tabs close
                // immediately.
                if (((Boolean) SettingsKeys.pageManageCloseSecondaryConfirm.get()).booleanValue()) {
                    Context viewContext = view.getContext();
                    ListHolder listHolder = new ListHolder(Objects.requireNonNull(viewContext), view);
                    String[] labels = {"确认关闭所有标签"};
                    listHolder.setItems(CollectionsKt.listOf(labels), new SwitchLambda2(21, imageReaderWrapper));
                    ((Dialog2) listHolder.dialog).show();
                } else {
                    // The shared instance is unpaused and its dialog dismissed before the tabs
                    // close. A failure to dismiss is ignored, so the tabs still close.
                    ImageReaderWrapper instance = ImageReaderWrapper.getInstance();
                    instance.paused = false;
                    Dialog2 popup = (Dialog2) instance.lock;
                    if (popup != null) {
                        try {
                            popup.dialog.dismiss();
                        } catch (Throwable ignored) {
                        }
                    }
                    TabManager tabManager = TabManager.instance;
                    tabManager.closeAllTabs();
                    // The listener of the clicked wrapper, not the shared instance, is dismissed
                    // last, and only when it is set.
                    Dismissible dismissible = (DismissAction) imageReaderWrapper.listener;
                    if (dismissible == null) {
                        return;
                    }
                    dismissible.dismiss();
                    return;
                }
                return;
            case 10:
                PasswordHolder passwordHolder = (PasswordHolder) target;
                TextView textView = passwordHolder.textView;
                if (textView != null) {
                    // getSelectionEnd returns -1 when there is no selection, and in that case the
                    // cursor is not restored after the swap.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView current = passwordHolder.textView;
                    if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        masked = 1;
                    }
                    TextView field = passwordHolder.textView;
                    // Masked text is unmasked by clearing the transformation, and plain text gets
                    // the password transformation, so each click flips the state.
                    if (masked != 0) {
                        field.setTransformationMethod(null);
                    } else {
                        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordHolder.textView.setSelection(selectionEnd);
                    }
                    passwordHolder.updateState();
                    return;
                }
                return;
            case 11:
                SaomaActivity saomaActivity = (SaomaActivity) target;
                int defaultIndex = SaomaActivity.defaultIndex;
                // Opens a content picker limited to images with single selection. RowBinder
                // handles the result, and 124 is passed as the last argument.
                ActivityUtils.pickContent(saomaActivity, "image/*", false, null, new RowBinder(14, saomaActivity), 124);
                return;
            case 12:
                SwitchMaterial settingSwitch = ((SettingItemViewKT) target).binding.switchView;
                settingSwitch.setChecked(!settingSwitch.isChecked());
                return;
            case 13:
                // Copies the tab's title to the clipboard, then shows a short confirmation through
                // the main handler.
                AppendUtil.copyText(((BrowserTab2) target).getTitle(), (ClipboardManager) AppServices.getSystemService("clipboard"));
                AppendUtil.showToast("已复制", AppContext.mainHandler);
                return;
            case 14:
                final String url = (String) target;
                TabManager tabManager2 = TabManager.instance;
                BrowserActivity browserActivity = (BrowserActivity) tabManager2.activity;
                DialogBuilder builder = new DialogBuilder(browserActivity, 14);
                ImageView imageView = new ImageView(browserActivity);
                // The preview image is 1024 by 1024 pixels, centered (gravity 17 is center) and
                // stretched with FIT_XY, inside a frame with 10 px side padding.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(1024, 1024);
                params.gravity = 17;
                imageView.setLayoutParams(params);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                FrameLayout frameLayout = new FrameLayout(browserActivity);
                frameLayout.addView(imageView);
                frameLayout.setPadding(10, frameLayout.getPaddingTop(), 10, frameLayout.getPaddingBottom());
                builder.setView(frameLayout);
                builder.setPositiveButton(null, Integer.valueOf(R.string.confirm));
                final FileTask fileTask = new FileTask(1, url);
                // The lazy QR bitmap is shared by the coroutine launched with the image view and
                // by the save-to-album button, so the bitmap is computed at most once per dialog.
                final kotlin.Lazy dispatcher2 = kotlin.LazyKt.lazy(new QrBitmapTask(url));
                CoroutineScopeUtil.launch(new SuspendLambdaTask(13, null, imageView, dispatcher2));
                builder.setNegativeButton(R.string.保存到相册, null, new DispatcherCallback(dispatcher2, 2));
                builder.show();
                return;
            case 15:
                DialogBuilder listHolder2 = (DialogBuilder) target;
                // Binds the network_log key on the clicked view to a task that holds this dialog
                // builder.
                ActivityUtils.bindKey(view, "network_log", new TaskDispatcher3(0, listHolder2), 4);
                return;
            case 16:
                BrowserTabsPage browserTabsPage = (BrowserTabsPage) target;
                MenuController controller = new MenuController(view, R.menu.sniff_sort, 4);
                // The stored sort key is matched against the four known options. For example,
                // time_asc checks the time_asc item, and an unknown key falls back to checking
                // size_desc.
                String value = (String) SettingsKeys.sniffSort.get();
                Pair[] spanArr = new Pair[4];
                Object label2 = "size_desc";
                Object label22 = R.id.size_desc;
                spanArr[0] = new Pair(label2, label22);
                Object label3 = "size_asc";
                Object label32 = R.id.size_asc;
                spanArr[1] = new Pair(label3, label32);
                Object label4 = "time_desc";
                Object label42 = R.id.time_desc;
                spanArr[2] = new Pair(label4, label42);
                Object label5 = "time_asc";
                Object label52 = R.id.time_asc;
                spanArr[3] = new Pair(label5, label52);
                Iterable options = CollectionsKt.listOf(spanArr);
                for (Object next : options) {
                    if (value.equals(((Pair) next).getFirst())) {
                        item = next;
                        break;
                    }
                }
                Pair colorSpan = (Pair) item;
                controller.findMenuItem(colorSpan != null ? ((Number) colorSpan.getSecond()).intValue() : R.id.size_desc).setChecked(true);
                // Every option item gets a click handler carrying its own key and the page, so
                // choosing one passes that key on.
                for (Pair colorSpan2 : (Iterable<Pair>) options) {
                    String key = (String) colorSpan2.getFirst();
                    controller.findMenuItem(((Number) colorSpan2.getSecond()).intValue()).setOnMenuItemClickListener(new ClickHandler3(6, key, browserTabsPage));
                }
                controller.showOrDismissPopup();
                return;
            case 17:
                StartAppView startAppView = (StartAppView) target;
                int defaultMode = StartAppView.defaultMode;
                startAppView.dismiss();
                return;
            case 18:
                SearchTabPage historyEntry = (SearchTabPage) target;
                // Opens the search settings destination for the page's tab.
                OptionsResolver.open(Destination.search_setting, historyEntry.tab, null, 2);
                return;
            case 19:
                Ui ui = (Ui) target;
                int initialState = Ui.INITIAL_STATE;
                ui.finish();
                return;
            case 20:
                WebActivity webActivity = (WebActivity) target;
                int defaultFlags = WebActivity.DEFAULT_FLAGS;
                webActivity.finish();
                return;
            default:
                // Reached for every action without its own case. It shows a popup with share and
                // save-as entries, each a BrowserMenuHandler for the same page, told apart by 0
                // and 1.
                BrowserPage delegatingPage = (BrowserPage) target;
                MenuController controller2 = new MenuController(Objects.requireNonNull(view), null, 6);
                BrowserMenuHandler browserMenuHandler = new BrowserMenuHandler(delegatingPage, 0);
                BrowserMenuHandler browserMenuHandler2 = new BrowserMenuHandler(delegatingPage, 1);
                controller2.addMenuItem("分享", browserMenuHandler);
                controller2.addMenuItem("另存为", browserMenuHandler2);
                controller2.showOrDismissPopup();
                return;
        }
    }
}
