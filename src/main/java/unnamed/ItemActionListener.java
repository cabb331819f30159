/*
 * A menu-click function for one download row, chosen by kind. Any kind other than 0 restarts the
 * task through DownloadService and tells the adapter about the row. Kind 0 opens an
 * InputDialogBuilder prefilled with the current file name. Its confirm callback checks the name,
 * renames the file in place on disk, saves the task through DownloadRoomHelper, and refreshes the
 * row.
 */
package unnamed;

import java.io.File;

import bz.download.DownloadRoomHelper;
import bz.download.DownloadService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.appcompat.app.AlertDialog;

/**
 * Menu entries of a download row: kind 0 renames the downloaded file (asks for the new name; the
 * file is renamed on disk and the record updated), kind 1 downloads it again from the start.
 */
public final class ItemActionListener implements Function1 {
    public final DownloadingAdapter adapter;
    public final FileItem item;
    public final int position;
    public final int kind;

    public ItemActionListener(DownloadingAdapter adapter, FileItem item, int position, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object menuItem) {
        if (this.kind != 0) {
            DownloadService.start(this.adapter.getContext(), this.item.task.id, 1, null);
            this.adapter.onItemAction(this.position);
            return Unit.INSTANCE;
        }
        InputDialogBuilder input = new InputDialogBuilder(this.adapter.getContext(), 0);
        input.setTitleAndHint(this.adapter.getContext().getString(com.obtezo.bbrowser.R.string.rename), "");
        InputDialogBuilder.fillInput(input, this.item.task.fileName, 0);
        input.onConfirm = (Function2) (dialog, text) -> {
            // A null text becomes empty, and trimming keeps leading and trailing spaces out of the
            // file name.
            String name = text == null ? "" : text.toString().trim();
            // Empty names and names containing a slash return without dismissing, so the dialog
            // stays open for another try.
            if (name.isEmpty() || name.contains("/")) {
                return Unit.INSTANCE;
            }
            DownloadTask task = this.item.task;
            File from = new File(task.fullPath);
            // The new file sits in the old file's directory, so only the name changes.
            File to = new File(from.getParentFile(), name);
            // Fails when the source is gone, the target name is already taken, or renameTo returns
            // false. An existing file is never overwritten.
            if (!from.exists() || to.exists() || !from.renameTo(to)) {
                // The dialog also stays open after a failed rename.
                AppendUtil.showMessage("重命名失败", AppContext.mainHandler);
                return Unit.INSTANCE;
            }
            // The task changes in memory only after the rename on disk succeeds, and is then
            // saved, so the record matches the disk.
            task.fileName = name;
            task.fullPath = to.getAbsolutePath();
            // item.file follows the rename too, so the item and its task point at the same file.
            this.item.file = to;
            ((DownloadRoomHelper) DownloadRoomHelper.databaseLazy.getValue()).saveTask(task);
            ((AlertDialog) dialog).dismiss();
            this.adapter.notifyItemChanged(this.position);
            return Unit.INSTANCE;
        };
        input.show();
        return Unit.INSTANCE;
    }
}
