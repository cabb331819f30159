/*
 * One click listener serves the four buttons of the bookmark multi-select bar, picking the action
 * by index: 0 clears every selection and leaves selection mode, 1 hands the selected bookmarks to
 * BookmarkCutActivity, 2 asks before deleting the selected bookmarks, and any other value selects
 * every item. Each branch walks the adapter's items list and reads or sets the selected flag on
 * each BookmarkEntity, so selection state lives on the entities. Branches that change flags call
 * refresh on the adapter so the list redraws.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import module.bookmark_and_history.bookmark.BookmarkCutActivity;

public final class BookmarkActionListener implements View.OnClickListener {
    /**
     * Chooses the action in onClick; negative values and values above 2 all fall through to
     * select-all.
     */
    public final int index;
    public final BookmarkView bookmarkView;


    public BookmarkActionListener(BookmarkView bookmarkView, int index) {
        this.index = index;
        this.bookmarkView = bookmarkView;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0: {
                // 取消选中：将数据标记为未选中，并关闭多选模式
                bookmarkView.setSelectionMode(false);
                // Flags are cleared as well as leaving selection mode, so entering selection mode
                // again starts with nothing selected.
                Iterator iterator = bookmarkView.getAdapter().items.iterator();

                while (iterator.hasNext()) {
                    BookmarkEntity bookmarkEntity = (BookmarkEntity) iterator.next();
                    bookmarkEntity.selected = false;
                }

                bookmarkView.getAdapter().refresh();
                break;
            }

            case 1: {
                // 批量剪切：收集选中项并跳转到剪切页面
                ArrayList<BookmarkEntity> selectedItems = new ArrayList<>();
                Iterator iterator = bookmarkView.getAdapter().items.iterator();

                while (iterator.hasNext()) {
                    BookmarkEntity bookmarkEntity = (BookmarkEntity) iterator.next();
                    if (bookmarkEntity.selected) {
                        selectedItems.add(bookmarkEntity);
                    }
                }

                // With nothing selected only a toast appears and no activity is launched.
                if (selectedItems.isEmpty()) {
                    AppendUtil.toast("请选择", AppContext.mainHandler);
                } else {

                    String action = BookmarkCutActivity.currentAction;
                    Context cutContext = bookmarkView.context;

                    Class activityClass = BookmarkCutActivity.class;
                    // The selected list and the action are handed over through static fields of
                    // BookmarkCutActivity, so they are set before launchActivity starts it; a
                    // later launch overwrites them.
                    BookmarkCutActivity.selectedItems = selectedItems;
                    BookmarkCutActivity.currentAction = "cut";
                    EntityInserter.launchActivity(cutContext, kotlin.jvm.JvmClassMappingKt.getKotlinClass(activityClass));
                }

                break;
            }

            case 2: {
                // 删除：确认删除选中的数据
                Context context = bookmarkView.context;
                ArrayList<BookmarkEntity> deleteItems = new ArrayList<>();
                Iterator iterator = bookmarkView.getAdapter().items.iterator();

                while (iterator.hasNext()) {
                    BookmarkEntity bookmarkEntity = (BookmarkEntity) iterator.next();
                    if (bookmarkEntity.selected) {
                        deleteItems.add(bookmarkEntity);
                    }
                }

                // An empty selection shows the delete_empty_tip string, skipped if that lookup
                // gives null, and returns without opening a dialog.
                if (deleteItems.size() == 0) {
                    String emptyTip = context.getString(com.obtezo.bbrowser.R.string.delete_empty_tip);

                    if (emptyTip != null) {
                        AppendUtil.toast(emptyTip, AppContext.mainHandler);
                    }

                    return;
                }

                DialogBuilder dialogBuilder = new DialogBuilder(context, 14);
                dialogBuilder.setTitle(context.getString(com.obtezo.bbrowser.R.string.delete_bookmark_title));
                String dialogMessage = context.getString(com.obtezo.bbrowser.R.string.delete_bookmark_msg);
                // The count fills the placeholder in delete_bookmark_msg; with three bookmarks
                // selected the message is formatted with 3.
                Object[] formatArgs = new Object[]{deleteItems.size()};
                dialogMessage = String.format(dialogMessage, Arrays.copyOf(formatArgs, formatArgs.length));
                dialogBuilder.setMessage(dialogMessage);
                String deleteText = context.getString(com.obtezo.bbrowser.R.string.delete);
                // The positive button gets DispatchLambda with code 1, the list collected above
                // and bookmarkView; the list is fixed at this point, so selection changes made
                // while the dialog is open do not alter it.
                dialogBuilder.setPositiveButton(new DispatchLambda(1, deleteItems, bookmarkView), deleteText);
                String cancelText = context.getString(com.obtezo.bbrowser.R.string.cancel);
                dialogBuilder.setNegativeButton(cancelText, null, null);
                dialogBuilder.show();
                break;
            }

            default: {
                // 全选：将数据标记为已选中
                Iterator iterator = bookmarkView.getAdapter().items.iterator();

                // Every entity is marked, including those already selected, and the adapter is
                // refreshed once after the loop.
                while (iterator.hasNext()) {
                    BookmarkEntity bookmarkEntity = (BookmarkEntity) iterator.next();
                    bookmarkEntity.selected = true;
                }

                bookmarkView.getAdapter().refresh();
                break;
            }
        }
    }
}
