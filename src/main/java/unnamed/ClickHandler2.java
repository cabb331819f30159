/*
 * Routes clicks from many unrelated views through one listener: kind picks the behavior, and the
 * three Object arguments hold that behavior's inputs, which are cast to their real types inside
 * onClick. Kind 0 handles a bookmark row, 1 starts a download task, 2 runs a task with a context,
 * 3 copies crash text and opens a sharing menu, 4 shares a file through a chooser, 5 saves menu
 * settings from a form, 6 asks for a per-row count, and any other kind opens a link menu. Each
 * argument's type must match its kind, or the cast in onClick throws ClassCastException when the
 * view is clicked.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obtezo.bbrowser.FileHandleActivity;
import com.obtezo.bbrowser.base.adapter.VBViewHolder;
import com.obtezo.bbrowser.error.ErrorActivity;

import java.util.ArrayList;

import module.bookmark_and_history.bookmark.BookmarkCutActivity;
import module.utils.Ui;

import view.M3Button;

public final class ClickHandler2 implements View.OnClickListener {
    /**
     * Selects the branch of onClick: values 0 to 6 each have their own case, and every other value
     * falls to the link menu.
     */
    public final int kind;
    /**
     * What arg1, arg2 and arg3 hold depends entirely on kind, as the casts in each case of onClick
     * show.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Fixes kind 1, so a click launches a download task built from the bookmark, the dialog helper
     * and the supplier.
     */
    public ClickHandler2(BookmarkEntity bookmarkEntity, DialogBuilder dialogHelper, Function0 supplier) {
        this.kind = 1;
        this.arg1 = bookmarkEntity;
        this.arg2 = dialogHelper;
        this.arg3 = supplier;
    }

    /**
     * Takes arg2 before arg1, so callers must keep this order; for kind 4, for example, arg2 is
     * the Uri, arg1 the MIME type and arg3 the activity.
     */
    public ClickHandler2(Object arg2, Object arg1, Object arg3, int kind) {
        this.kind = kind;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object third = this.arg3;
        Object first = this.arg1;
        Object second = this.arg2;
        switch (i) {
            case 0:
                BookmarkAdapter bookmarkAdapter = (BookmarkAdapter) second;
                BookmarkEntity clickedEntity = (BookmarkEntity) first;
                VBViewHolder holder = (VBViewHolder) third;
                // When nameFormatter is set, it takes the click on its own and returns at once, so
                // the selection toggling and navigation below run only when it is null.
                Function1 clickListener = bookmarkAdapter.nameFormatter;
                if (clickListener != null) {
                    clickListener.invoke(clickedEntity);
                    return;
                }
                Supplier2 selectionProvider = bookmarkAdapter.selectionProvider;
                if (selectionProvider != null) {
                    BookmarkView bookmarkView = (BookmarkView) selectionProvider.get();
                    if (bookmarkView != null && bookmarkView.selectionMode) {
                        // Flips the selected flag, so false becomes true and true becomes false,
                        // then redraws only this row by its absolute position.
                        clickedEntity.selected ^= true;
                        bookmarkAdapter.refreshItem(holder.getAbsoluteAdapterPosition());
                        return;
                    }
                }
                Boolean isFolder = clickedEntity.isFolder;
                // Calling getClass throws NullPointerException when isFolder is null, before the
                // flag is read.
                isFolder.getClass();
                if (!isFolder.booleanValue()) {
                    TabManager tabManager = TabManager.instance;
                    tabManager.getClass();
                    // A bookmark that is not a folder opens its url through the shared TabManager
                    // instance.
                    TabManager.navigate(tabManager, clickedEntity.url, 0, 30);
                    return;
                } else if (selectionProvider != null) {
                    BookmarkView folderView = (BookmarkView) selectionProvider.get();
                    if (folderView != null) {
                        String title = clickedEntity.title;
                        // The bid, not a url, goes to addBookmark as the second argument together
                        // with the title.
                        String url = clickedEntity.bid;
                        url.getClass();
                        folderView.addBookmark(title, url);
                    }
                    return;
                } else {
                    // A folder with no selection provider does nothing.
                    return;
                }
            case 1:
                BookmarkEntity bookmarkEntity = (BookmarkEntity) first;
                DialogBuilder dialogHelper = (DialogBuilder) second;
                StringUtils.launch(new DownloadStartTask(5, null, bookmarkEntity, dialogHelper, (Function0) third));
                return;
            case 2:
                Context context = (Context) second;
                StringHolder stringHolder = (StringHolder) first;
                BookmarkEditBinding pageCursor = (BookmarkEditBinding) third;
                String currentAction = BookmarkCutActivity.currentAction;
                // The holder and the binding are handed to a DispatchLambda of kind 3, which runs
                // with the given context.
                AppContainer.runWithContext(context, new DispatchLambda(3, stringHolder, pageCursor));
                return;
            case 3:
                String crashText = (String) second;
                M3Button m3Button = (M3Button) first;
                ErrorActivity errorActivity = (ErrorActivity) third;
                int errorCode = ErrorActivity.defaultCode;
                // The crash text is copied before the confirmation message is posted to the main
                // handler, and the menu then offers two more ways to send it.
                AppendUtil.copyToClipboard(crashText, (ClipboardManager) StringFormat.systemService("clipboard"));
                AppContext.mainHandler.post(new MessageRunnable(3, "已复制崩溃内容"));
                // The popup is anchored at the clicked button; the first item's action is bound to
                // the button, and the mail item's action to the crash text and the activity.
                MenuController menuController = new MenuController(m3Button, null, 6);
                menuController.addMenuItem("QQ", new BoundAction(17, m3Button));
                menuController.addMenuItem("邮件", new BoundPairAction(16, crashText, errorActivity));
                menuController.showOrDismissPopup();
                return;
            case 4:
                Uri uri = (Uri) second;
                String mimeType = (String) first;
                FileHandleActivity fileHandleActivity = (FileHandleActivity) third;
                int fileHandleValue = FileHandleActivity.defaultValue;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.setType(mimeType);
                Intent createChooser = Intent.createChooser(intent, fileHandleActivity.getTitle());
                createChooser.getClass();
                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the app picked in
                // the chooser read the shared uri.
                createChooser.addFlags(1);
                fileHandleActivity.startActivity(createChooser);
                return;
            case 5:
                SettingsFormHolder settingsFormHolder = (SettingsFormHolder) second;
                AdapterHolder adapterHolder = (AdapterHolder) first;
                DialogBuilder settingsDialog = (DialogBuilder) third;
                // A size field left empty or not a number keeps its old value.
                Integer menuIconSize = StringsKt.toIntOrNull(String.valueOf(settingsFormHolder.menuIconSizeField.getText()));
                if (menuIconSize != null) SettingsKeys.menuIconSize.set(menuIconSize);
                Integer menuL = StringsKt.toIntOrNull(String.valueOf(settingsFormHolder.menuLField.getText()));
                if (menuL != null) SettingsKeys.menuL.set(menuL);
                Integer menuH = StringsKt.toIntOrNull(String.valueOf(settingsFormHolder.menuHField.getText()));
                if (menuH != null) SettingsKeys.menuH.set(menuH);
                // Checkbox settings are written on every save, unlike the number fields above.
                SettingsKeys.menuHangStatus.set(settingsFormHolder.hangStatusCheck.isChecked());
                SettingsKeys.menuScrollReset.set(settingsFormHolder.scrollResetCheck.isChecked());
                SettingsKeys.menuIndicator.set(settingsFormHolder.indicatorCheck.isChecked());
                SettingsKeys.menuNoWords.set(settingsFormHolder.noWordsCheck.isChecked());
                SettingsKeys.menuAsh.set(settingsFormHolder.ashCheck.isChecked());
                SettingsKeys.menuShowBottomBtn.set(settingsFormHolder.showBottomBtnCheck.isChecked());
                SettingsKeys.menuScroll2Close.set(settingsFormHolder.scroll2CloseCheck.isChecked());
                AppendUtil.postMessage("修改成功~", AppContext.mainHandler);
                MenuItemAdapter2 menuAdapter = adapterHolder.menuAdapter;
                // Both adapters redraw so the lists show the new settings, and a copy of the menu
                // items is saved so that later changes to the adapter's list do not touch the
                // saved one.
                menuAdapter.notifyDataSetChanged();
                adapterHolder.otherAdapter.notifyDataSetChanged();
                ArrayList menuItems = MenuStore.menuItems;
                ArrayList itemList = new ArrayList(menuAdapter.items);
                MenuStore.saveItems(itemList);
                // The dialog closes only after every setting has been stored.
                settingsDialog.dismiss();
                return;
            case 6:
                UiHolder uiHolder = (UiHolder) second;
                NavBarItem intHolder = (NavBarItem) first;
                NavItemList itemHolder = (NavItemList) third;
                InputDialogBuilder columnDialog = new InputDialogBuilder((Ui) uiHolder.ui, 4);
                columnDialog.setTitleAndHint("每行显示数量(超出自动换行显示)", "");
                // The input starts filled with the current maxWeight, so the user edits the
                // present value.
                InputDialogBuilder.fillInput(columnDialog, String.valueOf(intHolder.maxWeight), 6);
                columnDialog.setInputKind(2);
                // Confirming hands the entered value to a DialogActionHandler of kind 3, together
                // with the holder, the item and the item list.
                columnDialog.onConfirm = new DialogActionHandler(uiHolder, intHolder, itemHolder, 3);
                columnDialog.show();
                return;
            default:
                SiteInfoDialog siteInfoDialog = (SiteInfoDialog) second;
                Context linkContext = (Context) first;
                String link = (String) third;
                // Throws NullPointerException if the clicked view is null, before the link menu
                // uses it as its anchor.
                view.getClass();
                SiteInfoDialog.showLinkMenu(siteInfoDialog, linkContext, link, view);
                return;
        }
    }
}
