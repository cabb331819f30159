/*
 * One Function1 class serves several download-page callbacks; each instance is fixed to a kind
 * when it is built, and invoke casts its argument to what that kind expects. The filter kinds
 * store their new value on the page and then call reloadData, so the next query uses both the type
 * filter and the keyword together.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import bz.download.DownloadRoomHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The download page's callbacks; kind selects the body: 0 a download task changed and 1 a
 * download task failed (PageCallbacks; the row is updated), 2 the "clear all data" menu entry
 * (asks, then deletes every download record and, if checked, the files), 4 a file type was picked
 * in the type strip, 5 a search keyword was entered.
 */
public final class DownloadPageAction implements Function1 {
    public final DownloadPage page;
    public final int kind;

    public DownloadPageAction(DownloadPage page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        DownloadPage page = this.page;
        switch (this.kind) {
            case 0:
            case 1:
                // Both kinds take the same path, and arg must be a DownloadTask or the cast
                // throws.
                DownloadPage.onDownloadUpdate(page, (DownloadTask) arg);
                return Unit.INSTANCE;
            case 2: {
                DownloadTaskDao dao = ((DownloadRoomHelper) DownloadRoomHelper.databaseLazy.getValue()).taskDao();
                // The records are read before the dialog opens, so the dialog acts on the tasks
                // stored at this moment; tasks added later are not part of the list.
                List tasks = EntityInserter.queryPage(dao, null, null, "*", null, null, false, 0).list;
                ArrayList items = new ArrayList();
                for (Object task : tasks) {
                    FileItem item = new FileItem();
                    item.task = (DownloadTask) task;
                    // Each FileItem pairs the task with a File built from its fullPath, so the
                    // delete can reach the file as well as the record.
                    item.file = new File(item.task.fullPath);
                    items.add(item);
                }
                page.showDeleteDialog(com.obtezo.bbrowser.R.string.delete_all_title, new DispatchLambda2(11, items, page));
                return Unit.INSTANCE;
            }
            case 4:
                page.typeFilter = (DownloadType) arg;
                // The strip's adapter is told its data changed, so its rows are bound again
                // against the new typeFilter before the list reloads.
                page.getBinding().typeSelector.getAdapter().notifyDataSetChanged();
                page.reloadData();
                return Unit.INSTANCE;
            default:
                // Any kind without its own case, 5 or otherwise, lands here; a null argument
                // becomes an empty keyword and anything else is used through toString.
                page.searchKeyword = arg == null ? "" : arg.toString();
                page.reloadData();
                return Unit.INSTANCE;
        }
    }
}
