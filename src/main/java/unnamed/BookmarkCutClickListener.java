/*
 * Handles clicks on the bookmark cut screen, with kind choosing the button. Kind 0 launches a cut
 * or paste coroutine on the activity's lifecycle scope. Kind 1 clears the selection and closes the
 * activity, and any other kind opens a popup menu with one entry backed by CreateFolderHandler.
 * The current action and the selected items are static fields of BookmarkCutActivity, so every
 * listener and activity instance shares them.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.Objects;

import module.bookmark_and_history.bookmark.BookmarkCutActivity;

public final class BookmarkCutClickListener implements View.OnClickListener {

    public final int kind;
    public final BookmarkCutActivity activity;

    public BookmarkCutClickListener(BookmarkCutActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // For "cut", the loading dialog is shown before the task starts, and the move
                // targets the folderId of the item currently open; this task gets no extra
                // coroutine context.
                if (BookmarkCutActivity.currentAction.equals("cut")) {
                    this.activity.loadingDialog.dialog.show();
                    String target = this.activity.getNowItem().folderId;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CutBookmarksTask(target, this.activity, null, 0));
                    return;
                }
                ContentHolder selection = this.activity.getNowItem();
                CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.activity);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // Any other action hands the whole current item to PasteBookmarksTask, which runs
                // on the IO dispatcher.
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new PasteBookmarksTask(selection, this.activity, null, 0));
                return;
            case 1:
                // selectedItems is static, so without this clear the selection would still be
                // there the next time the screen opens.
                BookmarkCutActivity.selectedItems.clear();
                this.activity.finish();
                return;
            default:
                String action = BookmarkCutActivity.currentAction;
                MenuController menu = new MenuController(Objects.requireNonNull(v), null, 6);
                menu.addMenuItem("新建文件夹", new CreateFolderHandler(this.activity, 2));
                menu.showOrDismissPopup();
                return;
        }
    }
}
