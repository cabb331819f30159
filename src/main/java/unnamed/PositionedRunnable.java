/*
 * Runs after the page posts it: it replaces one row's task and redraws only that row.
 */
package unnamed;

/**
 * Updates one row of a list on the UI thread. Kind 8: the download page's row at position gets
 * the changed task and is redrawn.
 */
public final class PositionedRunnable implements Runnable {
    public final DownloadPage page;
    public final int position;
    public final DownloadTask task;
    public final int kind;

    public PositionedRunnable(DownloadPage page, int position, DownloadTask task, int kind) {
        this.page = page;
        this.position = position;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        DownloadingAdapter adapter = this.page.getAdapter();
        // The list may have shrunk between posting and running, so a position past the end is
        // skipped instead of throwing.
        if (this.position < adapter.getData().size()) {
            ((FileItem) adapter.getData().get(this.position)).task = this.task;
            adapter.notifyItemChanged(this.position);
        }
    }
}
