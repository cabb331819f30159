/*
 * Runs one bookmark-view menu operation, chosen by an action code, each time it is invoked. The
 * operations are: opening the selected bookmarks as tabs, confirming a delete-all, picking a file
 * to import, editing a folder, editing a bookmark, reopening the current folder, and adding the
 * selected items to the home database. Every branch reads its input from the shared BookmarkView.
 * Case 4 creates a second handler with action 10, so the Uri from the file picker comes back
 * through invoke into case 10. Branches return Unit.INSTANCE, except the missing-view paths and
 * the handleEvent branches.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import com.obtezo.bbrowser.databinding.LoadingAndTipDialogBinding;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.obtezo.bbrowser.BrowserActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import module.bookmark_and_history.bookmark.BaseBreadCrumbsNavigationView;
import module.home.localhome.room.HomeItemDB;

import view.Column;
import view.M3Button;
import view.M3Text;
import view.MyMaterialTextView;

public class BookmarkMenuActionHandler implements Function1 {
    /**
     * Picks the branch in invoke. Action 0 and any code that has no case both return
     * bookmarkView.handleEvent().
     */
    public final int action;
    /**
     * Every branch reads from this view: the selection, the context, the adapter items, the
     * breadcrumbs, the current folder tab and the loaded flag.
     */
    public final BookmarkView bookmarkView;

    public BookmarkMenuActionHandler(BookmarkView bookmarkView, int i) {
        this.action = i;
        this.bookmarkView = bookmarkView;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                return this.bookmarkView.handleEvent();
            case 1:
                TabManager instance = TabManager.instance;
                // The selection is read when invoke runs. An empty selection adds no tabs, but the
                // current page is still refreshed.
                List value = BookmarkView.getSelectedBookmarks(this.bookmarkView);
                // The list is presized to the selection's size; collectionSizeOrDefault uses 10
                // only when the argument is not a Collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(value, 10));
                for (Object next : value) {
                    BookmarkEntity bookmarkEntity = (BookmarkEntity) next;
                    Destination source = Destination.bookmark_and_history;
                    // Only the bookmark's title and url go into the new tab item; the other
                    // arguments are null, with a fixed trailing int.
                    arrayList.add(ItemListFactory.create(bookmarkEntity.title, bookmarkEntity.url, null, null, null, 108));
                }
                // All items are built first, then each one is passed to addBackgroundTab. This
                // branch never calls addTab.
                for (Object next2 : (List) arrayList) {
                    instance.addBackgroundTab((ItemList3) next2);
                }
                // The page is looked up through the current TabManager2 and can be null, in which
                // case nothing is refreshed.
                WebContent page = ((TabManager2) TabManager.instance.currentTab).getCurrentTab();
                if (page != null) {
                    page.refreshIfNeeded();
                }
                return Unit.INSTANCE;
            case 2:
                TabManager instance2 = TabManager.instance;
                List value2 = BookmarkView.getSelectedBookmarks(this.bookmarkView);
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(value2, 10));
                for (Object next3 : value2) {
                    BookmarkEntity bookmarkEntity2 = (BookmarkEntity) next3;
                    Destination source2 = Destination.bookmark_and_history;
                    arrayList2.add(ItemListFactory.create(bookmarkEntity2.title, bookmarkEntity2.url, null, null, null, 108));
                }
                // Index walk: with 3 selected bookmarks, indexes 0 and 1 go to addBackgroundTab
                // and index 2, the last one, goes to addTab. A single bookmark goes straight to
                // addTab.
                int i3 = 0;
                for (Object next4 : (List) arrayList2) {
                    int i4 = i3 + 1;
                    // The index turning negative means it overflowed Int, and in that case the
                    // loop throws rather than placing tabs.
                    if (i3 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    } else if (i3 == ((ArrayList) arrayList2).size() - 1) {
                        instance2.addTab((ItemList3) next4, null);
                    } else {
                        instance2.addBackgroundTab((ItemList3) next4);
                    }
                    i3 = i4;
                }
                WebContent page2 = ((TabManager2) TabManager.instance.currentTab).getCurrentTab();
                if (page2 != null) {
                    page2.refreshIfNeeded();
                }
                return Unit.INSTANCE;
            case 3:
                Context context2 = this.bookmarkView.context;
                // The confirmation dialog is built non-cancelable. Confirm runs
                // MultiActionLambda(1) and cancel runs MultiActionLambda(4); this branch deletes
                // nothing itself.
                DialogBuilder dialogBuilder = new DialogBuilder(context2, 14);
                dialogBuilder.setCancelable(false);
                dialogBuilder.setTitle("确认删除所有数据吗？");
                dialogBuilder.setMessage("\n此操作会同步删除云端的数据！\n此操作不可逆，请再次确认！");
                dialogBuilder.setPositiveButton(new MultiActionLambda(1), "确认删除");
                dialogBuilder.setNegativeButton("取消", null, new MultiActionLambda(4));
                dialogBuilder.show();
                return Unit.INSTANCE;
            case 4:
                int pickerMode = BrowserMenuHelper.pickerMode;
                // The picker gets a new handler with action 10 as its result callback, so the
                // chosen Uri arrives as obj in case 10.
                BrowserMenuHelper.pickFile((BrowserActivity) TabManager.instance.activity, null, false, com.obtezo.bbrowser.R.string.import_bookmark, new BookmarkMenuActionHandler(this.bookmarkView, 10), 102);
                return Unit.INSTANCE;
            case 5:
                Context context3 = this.bookmarkView.context;
                // The entity is built from the current folder tab's id. isNewFolder depends on
                // whether that entity's id is null; it picks the dialog title and is passed to the
                // save and show listeners.
                BookmarkEntity folder = new BookmarkEntity(126975, (String) this.bookmarkView.getCurrentTab().folderId);
                boolean isNewFolder = folder.id == null;
                View folderRoot = LayoutInflater.from(context3).inflate(com.obtezo.bbrowser.R.layout.bk_d, null, false);
                // missingId follows the view being looked up, so the thrown message names the
                // first one not found: ba if the button bar is absent, ed if only the name input
                // is.
                int missingId = com.obtezo.bbrowser.R.id.ba;
                View folderButtons = ViewFinder.findChildViewById(folderRoot, com.obtezo.bbrowser.R.id.ba);
                if (folderButtons != null) {
                    DialogButtonsBinding folderButtonsBinding = DialogButtonsBinding.bind(folderButtons);
                    TextInputEditText nameInput = (TextInputEditText) ViewFinder.findChildViewById(folderRoot, com.obtezo.bbrowser.R.id.ed);
                    if (nameInput != null) {
                        LinearLayoutCompat folderLayout = (LinearLayoutCompat) folderRoot;
                        WebChromeInputDialogBinding folderBinding = new WebChromeInputDialogBinding(folderLayout, folderButtonsBinding, nameInput);
                        DialogBuilder folderDialog = new DialogBuilder(context3, 14);
                        folderDialog.setTitle(isNewFolder ? "新建文件夹" : "重命名文件夹");
                        folderDialog.setView(folderLayout);
                        String folderName = folder.title;
                        // A null folder title shows as an empty field.
                        nameInput.setText(folderName != null ? folderName : "");
                        ((M3Button) folderButtonsBinding.cancelButton).setOnClickListener(new ClickHandler3(folderDialog, 1));
                        ((M3Button) folderButtonsBinding.confirmButton).setOnClickListener(new FolderSaveListener(folderBinding, folder, isNewFolder, folderDialog));
                        DialogShowListener folderCallback = new DialogShowListener(folderBinding, isNewFolder);
                        // Registered before show(); this listener gets the binding and the
                        // new-or-rename flag.
                        folderDialog.listeners.add(folderCallback);
                        folderDialog.show();
                        return Unit.INSTANCE;
                    }
                    missingId = com.obtezo.bbrowser.R.id.ed;
                }
                // Reached only when a required view lookup returned null. The message appends that
                // view's resource name.
                Errors.throwNullPointer("Missing required view with ID: ".concat(folderRoot.getResources().getResourceName(missingId)));
                return null;
            case 6:
                BookmarkEntity bookmarkEntity4 = new BookmarkEntity(126975, (String) this.bookmarkView.getCurrentTab().folderId);
                // Unlike case 5, this branch inflates with the application context, not the view's
                // context.
                Context context4 = StringUtils.appContext();
                boolean isNew = bookmarkEntity4.id == null;
                View root = LayoutInflater.from(context4).inflate(com.obtezo.bbrowser.R.layout.bookmark_i, null, false);
                // Lookups run in the order FolderTitle, ba, cb1, edTitle, edUrl, l1, selectFolder.
                // missingId2 is set before each later check so a failure names that id;
                // FolderTitle is assigned in the else branch because it is checked first.
                int missingId2 = com.obtezo.bbrowser.R.id.ba;
                M3Text folderTitle = (M3Text) ViewFinder.findChildViewById(root, com.obtezo.bbrowser.R.id.FolderTitle);
                if (folderTitle != null) {
                    View buttons = ViewFinder.findChildViewById(root, com.obtezo.bbrowser.R.id.ba);
                    if (buttons != null) {
                        DialogButtonsBinding buttonsBinding = DialogButtonsBinding.bind(buttons);
                        M3Button cancelButton = (M3Button) buttonsBinding.cancelButton;
                        missingId2 = com.obtezo.bbrowser.R.id.cb1;
                        MaterialCheckBox checkBox = (MaterialCheckBox) ViewFinder.findChildViewById(root, com.obtezo.bbrowser.R.id.cb1);
                        if (checkBox != null) {
                            missingId2 = com.obtezo.bbrowser.R.id.edTitle;
                            TextInputEditText titleInput = (TextInputEditText) ViewFinder.findChildViewById(root, com.obtezo.bbrowser.R.id.edTitle);
                            if (titleInput != null) {
                                missingId2 = com.obtezo.bbrowser.R.id.edUrl;
                                TextInputEditText urlInput = (TextInputEditText) ViewFinder.findChildViewById(root, com.obtezo.bbrowser.R.id.edUrl);
                                if (urlInput != null) {
                                    missingId2 = com.obtezo.bbrowser.R.id.l1;
                                    Column column = (Column) ViewFinder.findChildViewById(root, com.obtezo.bbrowser.R.id.l1);
                                    if (column != null) {
                                        missingId2 = com.obtezo.bbrowser.R.id.selectFolder;
                                        LinearLayoutCompat selectFolder = (LinearLayoutCompat) ViewFinder.findChildViewById(root, com.obtezo.bbrowser.R.id.selectFolder);
                                        if (selectFolder != null) {
                                            LinearLayoutCompat rootLayout = (LinearLayoutCompat) root;
                                            BookmarkEditBinding dialogBinding = new BookmarkEditBinding(rootLayout, folderTitle, buttonsBinding, checkBox, titleInput, urlInput, column, selectFolder);
                                            DialogBuilder bookmarkDialog = new DialogBuilder(context4, 14);
                                            bookmarkDialog.setTitle(isNew ? "添加书签" : "编辑书签");
                                            bookmarkDialog.setView(rootLayout);
                                            // The dialog is shown before its fields are filled and
                                            // its listeners are attached.
                                            bookmarkDialog.show();
                                            String title = bookmarkEntity4.title;
                                            titleInput.setText(title == null ? "" : title);
                                            String url = bookmarkEntity4.url;
                                            urlInput.setText(url != null ? url : "");
                                            // A new bookmark gets a plain cancel. For an existing
                                            // one, the cancel button becomes a red delete button
                                            // handled by ClickHandler2.
                                            if (isNew) {
                                                cancelButton.setOnClickListener(new ClickHandler3(bookmarkDialog, 0));
                                            } else {
                                                cancelButton.setText(context4.getString(com.obtezo.bbrowser.R.string.delete));
                                                cancelButton.setTextColor(context4.getColor(com.obtezo.bbrowser.R.color.red));
                                                cancelButton.setOnClickListener(new ClickHandler2(bookmarkEntity4, bookmarkDialog, null));
                                            }
                                            StringHolder folderHolder = new StringHolder();
                                            // The folder id defaults to "0". A new bookmark takes
                                            // the stored add-bookmark save path and an existing
                                            // one takes its pbid; a null source keeps "0". For
                                            // example, a new bookmark with no stored path yields
                                            // "0".
                                            String folderId = "0";
                                            String stored;
                                            if (isNew) {
                                                stored = (String) SettingsKeys.addBookmarkSavePath.get();
                                                if (stored != null) {
                                                    folderId = stored;
                                                }
                                            } else {
                                                stored = bookmarkEntity4.pbid;
                                                if (stored != null) {
                                                    folderId = stored;
                                                }
                                            }
                                            folderHolder.value = folderId;
                                            // Starts FolderLoadTask on the TabManager instance
                                            // with the chosen id and the dialog binding.
                                            StringUtils.launch(TabManager.instance, new FolderLoadTask(7, null, folderId, dialogBinding));
                                            // folderHolder is shared by the folder selector and
                                            // the save listener, so saving reads whatever value
                                            // the holder has when confirm is clicked.
                                            selectFolder.setOnClickListener(new ClickHandler2(context4, folderHolder, dialogBinding, 2));
                                            // 8 is View.GONE, so the l1 column is hidden.
                                            column.setVisibility(8);
                                            ((M3Button) buttonsBinding.confirmButton)
                                                    .setOnClickListener(new BookmarkSaveClickListener(dialogBinding, bookmarkEntity4, folderHolder, isNew, false, null, bookmarkDialog));
                                            return Unit.INSTANCE;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    missingId2 = com.obtezo.bbrowser.R.id.FolderTitle;
                }
                Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId2)));
                return null;
            case 7:
                // Cases 7 and 12 are identical. They act once the list was loaded: reopen the
                // current tab with ReloadCallback(0), then drop the breadcrumb tabs after the
                // current one.
                if (this.bookmarkView.loaded) {
                    BookmarkView bookmarkView2 = this.bookmarkView;
                    bookmarkView2.openBookmark(bookmarkView2.getCurrentTab(), new ServiceProvider(0));
                    BaseBreadCrumbsNavigationView breadCrumbs = (BaseBreadCrumbsNavigationView) this.bookmarkView.binding.breadCrumbs;
                    breadCrumbs.removeTabsAfter(breadCrumbs.getNowTab().index);
                }
                return Unit.INSTANCE;
            case 8:
                // Counts the selected adapter items. An empty list leaves the count at 0.
                List d = this.bookmarkView.getAdapter().items;
                int i5 = 0;
                if (d == null || !d.isEmpty()) {
                    Iterator it = d.iterator();
                    i5 = 0;
                    while (it.hasNext()) {
                        if (((BookmarkEntity) it.next()).selected) {
                            i5++;
                            // A count that wraps negative throws instead of passing the zero check
                            // wrongly.
                            if (i5 < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                }
                // With nothing selected, only a prompt toast is shown and nothing is written to
                // the database.
                if (i5 == 0) {
                    AppendUtil.toast("请选择 ~", AppContext.mainHandler);
                    return Unit.INSTANCE;
                }
                int i6 = 0;
                // Each selected entity is written through HomeItemDB's dao, one call per item. The
                // index counter is used only for the overflow check.
                for (Object next5 : this.bookmarkView.getAdapter().items) {
                    int i7 = i6 + 1;
                    if (i6 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    BookmarkEntity bookmarkEntity3 = (BookmarkEntity) next5;
                    if (bookmarkEntity3.selected) {
                        Lazy m = HomeItemDB.Companion;
                        ((HomeItemDB) HomeItemDB.Companion.getValue()).getHomeItemDao().addBookmarkItem(bookmarkEntity3);
                    }
                    i6 = i7;
                }
                // The success toast comes after the loop, once all selected items have been passed
                // to the dao.
                AppendUtil.toast("添加成功", AppContext.mainHandler);
                return Unit.INSTANCE;
            case 9:
                BookmarkView bookmarkView3 = this.bookmarkView;
                // Reopens the current folder without checking loaded, unlike cases 7, 11 and 12.
                bookmarkView3.openBookmark(bookmarkView3.getCurrentTab(), new ServiceProvider(0));
                return Unit.INSTANCE;
            case 10:
                // obj is the Uri delivered by the file picker started in case 4.
                Uri uri = (Uri) obj;
                Context context5 = this.bookmarkView.context;
                BookmarkImporter2 bookmarkImporter2 = new BookmarkImporter2(context5);
                LoadingDialog loadingDialog = new LoadingDialog(context5);
                LoadingAndTipDialogBinding loadingViews = loadingDialog.binding;
                loadingViews.textView.setText("导入书签");
                loadingViews.textView.setVisibility(0);
                loadingDialog.dialog.show();
                // The loading dialog is stored on the importer before the background task starts,
                // and the task receives the importer together with the Uri.
                bookmarkImporter2.curve = loadingDialog;
                StringUtils.launchInBackground(new DownloadStartTask(6, (Object) null, (Object) bookmarkImporter2, uri));
                return Unit.INSTANCE;
            case 11:
                // Same as cases 7 and 12, but keeps the breadcrumb tabs after the current one.
                if (this.bookmarkView.loaded) {
                    BookmarkView bookmarkView4 = this.bookmarkView;
                    bookmarkView4.openBookmark(bookmarkView4.getCurrentTab(), new ServiceProvider(0));
                }
                return Unit.INSTANCE;
            case 12:
                if (this.bookmarkView.loaded) {
                    BookmarkView bookmarkView5 = this.bookmarkView;
                    bookmarkView5.openBookmark(bookmarkView5.getCurrentTab(), new ServiceProvider(0));
                    BaseBreadCrumbsNavigationView breadCrumbs2 = (BaseBreadCrumbsNavigationView) this.bookmarkView.binding.breadCrumbs;
                    breadCrumbs2.removeTabsAfter(breadCrumbs2.getNowTab().index);
                }
                return Unit.INSTANCE;
            default:
                // Action codes with no case behave like action 0.
                return this.bookmarkView.handleEvent();
        }
    }
}
