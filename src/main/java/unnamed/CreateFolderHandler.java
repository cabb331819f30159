/*
 * Serves as a one-argument Kotlin function for BookmarkCutActivity, with variant choosing one of
 * three jobs. The first opens a tapped bookmark when it is a folder. The second launches a
 * background task on the activity's lifecycle scope when a bookmark event arrives. The third shows
 * a new-folder dialog from a menu item. Each job casts the argument to its expected type, and the
 * getClass calls throw NullPointerException on null input. The dialog job returns null when a
 * required view is missing; the other paths return Unit.INSTANCE.
 */
package unnamed;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textfield.TextInputEditText;

import module.bookmark_and_history.bookmark.BookmarkCutActivity;

import view.M3Button;

public final class CreateFolderHandler implements Function1 {
    public final BookmarkCutActivity activity;
    public final int variant;

    /**
     * A variant of 0 or 1 picks the first two cases; any other value reaches the dialog case.
     */
    public CreateFolderHandler(BookmarkCutActivity activity, int i) {
        this.variant = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                BookmarkEntity item = (BookmarkEntity) obj;
                String tag0 = BookmarkCutActivity.TAG;
                item.getClass();
                Boolean isFolder = item.isFolder;
                isFolder.getClass();
                // isFolder is a boxed Boolean, so a null value fails at getClass before unboxing.
                // A non-folder item is ignored but still returns Unit.
                if (isFolder.booleanValue()) {
                    String title = item.title;
                    String id = item.bid;
                    // The folder id must be non-null before openFolder is called; the title is
                    // passed even when null.
                    id.getClass();
                    this.activity.openFolder(title, id);
                }
                return Unit.INSTANCE;
            case 1:
                BookmarkEvent it = (BookmarkEvent) obj;
                String tag1 = BookmarkCutActivity.TAG;
                it.getClass();
                BookmarkCutActivity bookmarkCutActivity = this.activity;
                // Only the null check touches the event. CoroutineTask runs on the IO dispatcher
                // inside the activity's lifecycle scope, so it is cancelled along with that
                // lifecycle.
                kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(bookmarkCutActivity);
                kotlinx.coroutines.CoroutineDispatcher dispatchers = kotlinx.coroutines.Dispatchers.getIO();
                kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CoroutineTask(bookmarkCutActivity, null, 2));
                return Unit.INSTANCE;
            default:
                MenuItem menuItem = (MenuItem) obj;
                String tag2 = BookmarkCutActivity.TAG;
                menuItem.getClass();
                BookmarkCutActivity bookmarkCutActivity2 = this.activity;
                Context context = bookmarkCutActivity2.getDialogContext();
                // The new entity takes the current item's folderId as its parent id.
                String parentId = bookmarkCutActivity2.getNowItem().folderId;
                BookmarkEntity bookmarkEntity = new BookmarkEntity(126975, parentId);
                View root = LayoutInflater.from(context).inflate(com.obtezo.bbrowser.R.layout.bk_d, null, false);
                // missingId is updated before each lookup, so the error at the end names whichever
                // view was not found first.
                int missingId = com.obtezo.bbrowser.R.id.ba;
                View progressView = ViewBindings.findChildViewById(root, com.obtezo.bbrowser.R.id.ba);
                if (progressView != null) {
                    DialogButtonsBinding progressBinding = DialogButtonsBinding.bind(progressView);
                    missingId = com.obtezo.bbrowser.R.id.ed;
                    TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(root, com.obtezo.bbrowser.R.id.ed);
                    if (textInputEditText != null) {
                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) root;
                        WebChromeInputDialogBinding binding = new WebChromeInputDialogBinding(linearLayoutCompat, progressBinding, textInputEditText);
                        DialogBuilder materialDialog = new DialogBuilder(context, 14);
                        materialDialog.setMessage("新建文件夹");
                        materialDialog.setView(linearLayoutCompat);
                        String folderName = bookmarkEntity.title;
                        // The field starts empty rather than showing null when the new entity has
                        // no title.
                        if (folderName == null) {
                            folderName = "";
                        }
                        textInputEditText.setText(folderName);
                        ((M3Button) progressBinding.cancelButton).setOnClickListener(new ClickHandler3(materialDialog, 1));
                        ((M3Button) progressBinding.confirmButton).setOnClickListener(new FolderSaveListener(binding, bookmarkEntity, true, materialDialog));
                        // The cancel and confirm buttons above are wired to this dialog, with
                        // confirm saving through FolderSaveListener. The show listener is added to
                        // the listener list before show, so it is in place when the dialog
                        // appears.
                        DialogShowListener listener = new DialogShowListener(binding, true);
                        materialDialog.listeners.add(listener);
                        materialDialog.show();
                        return Unit.INSTANCE;
                    }
                }
                // Reached when either view is missing: it logs the resource name and returns null
                // instead of Unit.
                Logger2.missingViewError("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                return null;
        }
    }
}
