/*
 * Bound to one download row with its adapter, item and holder. A click either hands the finished
 * file to the file opener, or restarts the task through the download service and then tells the
 * adapter which row it was.
 */
package unnamed;

import android.view.View;

import bz.download.DownloadService;

import com.obtezo.bbrowser.base.adapter.VBViewHolder;

/**
 * The action button of a finished or failed download row: kind 0 opens the file ("打开"), kind 1
 * downloads it again from the start ("重新下载").
 */
public final class OpenActionListener implements View.OnClickListener {
    public final DownloadingAdapter adapter;
    public final FileItem item;
    public final VBViewHolder holder;
    public final int kind;

    public OpenActionListener(DownloadingAdapter adapter, FileItem item, VBViewHolder holder, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 0) {
            // The file is found by the task's stored fullPath, and the row and adapter are left
            // unchanged in this branch.
            CommonUtils.openDownloadedFile(this.adapter.getContext(), this.item.task.fullPath, false);
            return;
        }
        // Every kind other than 0 takes this path; the service is started for the task id with 1
        // and null.
        DownloadService.start(this.adapter.getContext(), this.item.task.id, 1, null);
        // The position is read at click time, since the row may have moved; it is -1 when the
        // holder is no longer bound.
        this.adapter.onItemAction(this.holder.getAbsoluteAdapterPosition());
    }
}
