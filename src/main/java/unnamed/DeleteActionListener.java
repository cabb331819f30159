/*
 * A menu callback on a download row that starts the delete flow for that row's file item.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The "delete" entry of a download row: asks (with the option to delete the file too) and deletes
 * the record, like deleting a selection of one.
 */
public final class DeleteActionListener implements Function1 {
    public final DownloadingAdapter adapter;
    public final DownloadTask task;
    public final FileItem item;

    public DeleteActionListener(DownloadingAdapter adapter, DownloadTask task, FileItem item) {
        this.adapter = adapter;
        this.task = task;
        this.item = item;
    }

    @Override
    public Object invoke(Object menuItem) {
        ArrayList items = new ArrayList();
        // A fresh one-element list, so a single delete goes through the same dialog and
        // DispatchLambda2 path as a selection of several items.
        items.add(this.item);
        DownloadPage page = this.adapter.owner;
        page.showDeleteDialog(com.obtezo.bbrowser.R.string.delete_all_title, new DispatchLambda2(11, items, page));
        return Unit.INSTANCE;
    }
}
