/*
 * Carries out one menu action for a single bookmark or folder, chosen by kind when invoke runs.
 * Kind 0 passes the entry to BookmarkCutActivity through its static fields and starts that
 * activity. Kind 1 queues an image request whose target gets a BrowserActivity intent and the
 * title. Kind 2 opens an edit dialog, and any other kind opens a delete confirmation. The invoke
 * argument is never read; every branch works only from the bookmark and host fields. The edit
 * dialogs look up their child views one by one and report the first missing one by resource name.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.obtezo.bbrowser.APP;
import com.obtezo.bbrowser.BrowserActivity;

import module.bookmark_and_history.bookmark.BookmarkCutActivity;

import view.Column;
import view.M3Button;
import view.M3Text;

public final class BookmarkMenuAction implements Function1 {

    /**
     * Picks the branch in invoke: 0 is cut, 1 is shortcut, 2 is edit, and every other value,
     * negatives included, falls to the delete confirmation. The two-argument constructor always
     * sets it to 0.
     */
    public final int kind;

    public final BookmarkEntity bookmark;

    public final BookmarkAdapter host;

    /**
     * Shortcut constructor for the cut action; kind is fixed at 0 and the argument order differs
     * from the three-argument form.
     */
    public BookmarkMenuAction(BookmarkAdapter host, BookmarkEntity bookmark) {
        kind = 0;
        this.host = host;
        this.bookmark = bookmark;
    }

    public BookmarkMenuAction(BookmarkEntity bookmark, BookmarkAdapter host, int kind) {
        this.kind = kind;
        this.bookmark = bookmark;
        this.host = host;
    }

    /**
     * Completed branches return Unit. The edit branch returns null only on the path that has
     * already passed a missing-view message to Errors.throwNullPointer.
     */
    @Override
    public final Object invoke(Object action) {
        BookmarkEntity bookmark = this.bookmark;
        Unit result = Unit.INSTANCE;
        BaseAdapter2 adapter = host;
        switch (kind) {
            case 0:
                {
                    Context context = adapter.getContext();
                    // Replaces any earlier selection with a mutable one-element list holding only
                    // this entry. Both static fields are assigned before startActivity, so the cut
                    // screen already finds them set when it starts.
                    BookmarkCutActivity.selectedItems = new java.util.ArrayList(java.util.Collections.singletonList(bookmark));
                    BookmarkCutActivity.currentAction = "cut";
                    context.startActivity(new Intent(context, BookmarkCutActivity.class));
                    return result;
                }
            case 1:
                {
                    Boolean isFolder = bookmark.isFolder;
                    Boolean yes = Boolean.TRUE;
                    String url = StringUtils.equalsSafe(isFolder, yes)
                            ? "b://bookmark?pbid=" + bookmark.bid
                            : bookmark.url;
                    String title = bookmark.title;
                    Object icon;
                    if (StringUtils.equalsSafe(bookmark.isFolder, yes)) {
                        icon = com.obtezo.bbrowser.R.mipmap.folder1;
                    } else {
                        // Plain bookmarks ask WebIconCache for an icon keyed by their url, passing
                        // the logo drawable as the fallback. Folders always use the folder mipmap.
                        icon = WebIconCache.getCachedOrFallback(bookmark.url, com.obtezo.bbrowser.R.drawable.logo2_300_t);
                    }
                    Context context = adapter.getContext();
                    // BrowserActivity receives the computed URL under SHORTCUT_URL, together with
                    // the raw isFolder value and the entry id.
                    Intent intent = new Intent(context, BrowserActivity.class).putExtra("SHORTCUT_URL", url)
                            .putExtra("folder", bookmark.isFolder).putExtra("id", bookmark.id);
                    APP app = APP.instance;
                    // Pin a home screen shortcut that opens the bookmark; failures are ignored
                    try {
                        // The icon is loaded through an image request instead of directly. The
                        // intent and title go to the request's target, which receives the loaded
                        // icon. Any exception while building or enqueuing the request is
                        // swallowed, and the branch still returns Unit.
                        ImageLoader pinner = CacheHolder.getInstance(app);
                        ImageRequestBuilder builder = new ImageRequestBuilder(app);
                        builder.data = icon;
                        builder.target = new CameraHelper(app, intent, title, 3);
                        pinner.enqueue(builder.build());
                    } catch (Throwable ignored) {}
                    return result;
                }
            case 2:
                {
                    BookmarkEntity entry = this.bookmark;
                    // The folder branch inflates the bk_d layout. Every other entry, including one
                    // whose isFolder is null, gets the bookmark layout.
                    boolean isFolder = StringUtils.equalsSafe(entry.isFolder, Boolean.TRUE);
                    String empty = "";
                    // missingId always holds the id of the view being looked up next, so the
                    // message after the nested checks names the first absent view. It starts at
                    // the button row id.
                    int missingId = com.obtezo.bbrowser.R.id.ba;
                    if (isFolder) {
                        Context context = adapter.getContext();
                        boolean isNew;
                        // An entry with no id counts as new. isNew chooses between the two dialog
                        // titles and is passed to both the save listener and the show listener.
                        if (entry.id == null) {
                            isNew = true;
                        } else {
                            isNew = false;
                        }
                        View root = LayoutInflater.from(context)
                                .inflate(com.obtezo.bbrowser.R.layout.bk_d, null, false);
                        View buttonsView = ViewFinder.findChildViewById(root, com.obtezo.bbrowser.R.id.ba);
                        if (buttonsView != null) {
                            DialogButtonsBinding buttons = DialogButtonsBinding.bind(buttonsView);
                            missingId = com.obtezo.bbrowser.R.id.ed;
                            TextInputEditText nameInput = (TextInputEditText) ViewFinder.findChildViewById(root,
                                    com.obtezo.bbrowser.R.id.ed);
                            if (nameInput != null) {
                                // The inflated root is cast to LinearLayoutCompat and becomes both
                                // the binding's root and the dialog's content view.
                                LinearLayoutCompat content = (LinearLayoutCompat) root;
                                WebChromeInputDialogBinding binding = new WebChromeInputDialogBinding(content, buttons, nameInput);
                                DialogBuilder dialog = new DialogBuilder(context, 14);
                                dialog.setTitle(isNew ? "\u65b0\u5efa\u6587\u4ef6\u5939" : "\u91cd\u547d\u540d\u6587\u4ef6\u5939");
                                dialog.setView(content);
                                String title = entry.title;
                                // A null title is shown as empty text, so the name field never
                                // displays the word null.
                                nameInput.setText(title != null ? title : empty);
                                ((M3Button) buttons.secondaryButton).setOnClickListener(new ClickHandler3(dialog, 1));
                                ((M3Button) buttons.primaryButton)
                                        .setOnClickListener(new FolderSaveListener(binding, entry, isNew, dialog));
                                // The callback is added to listeners before show(), so it is
                                // already registered when the dialog appears.
                                DialogShowListener callback = new DialogShowListener(binding, isNew);
                                dialog.listeners.add(callback);
                                dialog.show();
                                return result;
                            }
                        }
                        // Reached only when the button row or the name field is absent.
                        // getResourceName turns the tracked id into its resource name for the
                        // message.
                        Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                    } else {
                        // Unlike the other branches, this dialog takes its context from
                        // StringUtils.currentContext rather than from the host adapter.
                        Context context = StringUtils.currentContext();
                        boolean isNew;
                        if (entry.id == null) {
                            isNew = true;
                        } else {
                            isNew = false;
                        }
                        View root = LayoutInflater.from(context)
                                .inflate(com.obtezo.bbrowser.R.layout.bookmark_i, null, false);
                        M3Text folderTitle = (M3Text) ViewFinder.findChildViewById(root, com.obtezo.bbrowser.R.id.FolderTitle);
                        if (folderTitle != null) {
                            View buttonsView = ViewFinder.findChildViewById(root, com.obtezo.bbrowser.R.id.ba);
                            if (buttonsView != null) {
                                DialogButtonsBinding buttons = DialogButtonsBinding.bind(buttonsView);
                                M3Button secondary = (M3Button) buttons.secondaryButton;
                                // The lookups run in a fixed order: title view, button row,
                                // checkbox, title field, url field, column, folder selector.
                                // missingId is advanced just before each lookup that follows the
                                // button row.
                                missingId = com.obtezo.bbrowser.R.id.cb1;
                                MaterialCheckBox checkBox = (MaterialCheckBox) ViewFinder.findChildViewById(root,
                                        com.obtezo.bbrowser.R.id.cb1);
                                if (checkBox != null) {
                                    missingId = com.obtezo.bbrowser.R.id.edTitle;
                                    TextInputEditText titleInput = (TextInputEditText) ViewFinder.findChildViewById(root,
                                            com.obtezo.bbrowser.R.id.edTitle);
                                    if (titleInput != null) {
                                        missingId = com.obtezo.bbrowser.R.id.edUrl;
                                        TextInputEditText urlInput = (TextInputEditText) ViewFinder.findChildViewById(root,
                                                com.obtezo.bbrowser.R.id.edUrl);
                                        if (urlInput != null) {
                                            missingId = com.obtezo.bbrowser.R.id.l1;
                                            Column column = (Column) ViewFinder.findChildViewById(root,
                                                    com.obtezo.bbrowser.R.id.l1);
                                            if (column != null) {
                                                missingId = com.obtezo.bbrowser.R.id.selectFolder;
                                                LinearLayoutCompat selectFolder = (LinearLayoutCompat) ViewFinder
                                                        .findChildViewById(root, com.obtezo.bbrowser.R.id.selectFolder);
                                                if (selectFolder != null) {
                                                    LinearLayoutCompat content = (LinearLayoutCompat) root;
                                                    BookmarkEditBinding binding = new BookmarkEditBinding(content,
                                                            folderTitle, buttons, checkBox, titleInput, urlInput, column,
                                                            selectFolder);
                                                    DialogBuilder dialog = new DialogBuilder(context, 14);
                                                    dialog.setTitle(isNew ? "\u6dfb\u52a0\u4e66\u7b7e" : "\u7f16\u8f91\u4e66\u7b7e");
                                                    dialog.setView(content);
                                                    // This dialog is shown before its fields are filled
                                                    // and its listeners attached, while the folder
                                                    // dialog adds its show listener before show.
                                                    dialog.show();
                                                    String title = entry.title;
                                                    titleInput.setText(title == null ? "" : title);
                                                    String url = entry.url;
                                                    urlInput.setText(url == null ? "" : url);
                                                    // For a new bookmark, the secondary button gets
                                                    // ClickHandler3 in mode 0. For an existing one, the
                                                    // button is relabelled with the delete string,
                                                    // coloured red, and sent to ClickHandler2 with the
                                                    // entry and the dialog.
                                                    if (isNew) {
                                                        secondary.setOnClickListener(new ClickHandler3(dialog, 0));
                                                    } else {
                                                        secondary.setText(Preconditions2.getString(com.obtezo.bbrowser.R.string.delete));
                                                        secondary.setTextColor(context.getColor(com.obtezo.bbrowser.R.color.red));
                                                        secondary.setOnClickListener(new ClickHandler2(entry, dialog, null));
                                                    }
                                                    // folderId is one holder shared by the folder
                                                    // selector listener and the save listener. The save
                                                    // listener therefore reads whatever value the holder
                                                    // has when it runs, not only the starting one.
                                                    StringHolder folderId = new StringHolder();
                                                    // The starting folder falls back to "0" when its
                                                    // source is null. A new bookmark with no stored
                                                    // default path starts in "0", and an existing one
                                                    // with a null pbid does too.
                                                    String selected = "0";
                                                    String candidate;
                                                    // New bookmarks start in the default folder, edited ones in their own
                                                    if (isNew) {
                                                        candidate = (String) SettingsKeys.addBookmarkSavePath.get();
                                                        if (candidate != null) {
                                                            selected = candidate;
                                                        }
                                                    } else {
                                                        candidate = entry.pbid;
                                                        if (candidate != null) {
                                                            selected = candidate;
                                                        }
                                                    }
                                                    folderId.value = selected;
                                                    kotlinx.coroutines.CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();
                                                    // The folder lookup for the starting id runs on the
                                                    // IO dispatcher and receives the binding, so the
                                                    // dialog is already up while it runs.
                                                    StringUtils.launch(io, new FolderLoadTask(7, null, selected, binding));
                                                    selectFolder.setOnClickListener(new ClickHandler2(context, folderId, binding, 2));
                                                    // Visibility 8 is View.GONE, so the l1 column starts
                                                    // hidden. The primary button then gets a
                                                    // BookmarkSaveClickListener holding the binding, the
                                                    // entry, folderId, isNew and the dialog.
                                                    column.setVisibility(8);
                                                    ((M3Button) buttons.primaryButton)
                                                            .setOnClickListener(new BookmarkSaveClickListener(binding, entry, folderId, isNew, false, null, dialog));
                                                    return result;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // The title view was the first one missing, so its id is the one
                            // reported.
                            missingId = com.obtezo.bbrowser.R.id.FolderTitle;
                        }
                        Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                    }
                    // Reached only after a missing-view message has been passed to
                    // throwNullPointer.
                    return null;
                }
            default:
                {
                    // Both delete paths show a dialog that cannot be cancelled and whose message
                    // quotes the entry title. A null title is concatenated as the text null.
                    Boolean isFolder = bookmark.isFolder;
                    if (StringUtils.equalsSafe(isFolder, Boolean.TRUE)) {
                        Context context = adapter.getContext();
                        BookmarkHolder holder = new BookmarkHolder();
                        holder.bookmark = bookmark;
                        DialogBuilder dialog = new DialogBuilder(context, 14);
                        dialog.setTitle("\u786e\u5b9a\u5220\u9664\u6587\u4ef6\u5939\u5417?");
                        dialog.setMessage("\u5373\u5c06\u8981\u5220\u9664\u201c" + bookmark.title
                                + "\u201d\uff0c\u6b64\u64cd\u4f5c\u4e0d\u53ef\u9006\uff01");
                        dialog.setCancelable(false);
                        // Folder deletion hands only the holder to SwitchLambda2 in mode 7.
                        // Nothing happens until the positive button is pressed.
                        dialog.setPositiveButton(new SwitchLambda2(7, holder), "\u5220\u9664");
                        dialog.setNegativeButton("\u53d6\u6d88", null, null);
                        dialog.show();
                    } else {
                        Context context = adapter.getContext();
                        // Bookmark deletion also builds an AdapterTask in mode 5 with the adapter
                        // and the bookmark. The task and the holder go to DispatchLambda in mode
                        // 11 for the positive button.
                        AdapterTask removeTask = new AdapterTask(5, adapter, bookmark);
                        BookmarkHolder holder = new BookmarkHolder();
                        holder.bookmark = bookmark;
                        DialogBuilder dialog = new DialogBuilder(context, 14);
                        dialog.setTitle("\u786e\u5b9a\u5220\u9664\u4e66\u7b7e\u5417?");
                        dialog.setMessage("\u5373\u5c06\u8981\u5220\u9664\u201c" + bookmark.title
                                + "\u201d\uff0c\u6b64\u64cd\u4f5c\u4e0d\u53ef\u9006\uff01");
                        dialog.setCancelable(false);
                        dialog.setPositiveButton(new DispatchLambda(11, holder, removeTask), "\u5220\u9664");
                        dialog.setNegativeButton("\u53d6\u6d88", null, null);
                        dialog.show();
                    }
                    return result;
                }
        }
    }
}
