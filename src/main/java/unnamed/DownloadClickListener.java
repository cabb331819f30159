/*
 * Starts a download for the clicked task through DownloadService and then tells the adapter which
 * row acted. The mode given at construction picks the value passed to start; the task id comes
 * from the bound item, and the position is read from the view holder at click time.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bz.download.DownloadService;

import com.obtezo.bbrowser.base.adapter.VBViewHolder;

/**
 * Click handler for a download row. Modes 0 and 1 behave the same; every other mode passes 2
 * instead of 3 to DownloadService.start.
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final int mode;
    public final DownloadingAdapter adapter;
    public final DownloadTask item;
    public final VBViewHolder holder;

    public DownloadClickListener(DownloadingAdapter adapter, DownloadTask item, VBViewHolder holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        RecyclerView.ViewHolder viewHolder = holder;
        DownloadTask task = item;
        DownloadingAdapter adapter = this.adapter;
        // Every mode does the same two steps in the same order: start the service for task.id,
        // then report the row; only the third start argument differs.
        switch (mode) {
            case 0: {
                int serviceState = DownloadService.stability;
                DownloadService.start(adapter.getContext(), task.id, 3, null);
                // The absolute adapter position is read at click time, not bound earlier, so it
                // follows any moves in the list; RecyclerView gives NO_POSITION (-1) when the
                // holder is not bound.
                adapter.onItemAction(viewHolder.getAbsoluteAdapterPosition());
                return;
            }
            case 1: {
                int serviceState = DownloadService.stability;
                DownloadService.start(adapter.getContext(), task.id, 3, null);
                adapter.onItemAction(viewHolder.getAbsoluteAdapterPosition());
                return;
            }
            default: {
                int serviceState = DownloadService.stability;
                DownloadService.start(adapter.getContext(), task.id, 2, null);
                adapter.onItemAction(viewHolder.getAbsoluteAdapterPosition());
                return;
            }
        }
    }
}
