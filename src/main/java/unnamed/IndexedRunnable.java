/*
 * Runs a deferred action chosen by kind. For kind 23 it reloads the DownloadPage held in target.
 */
package unnamed;

/**
 * A runnable shared by several callers; kind selects the body. Kind 23: a download of the page
 * finished, so the page reloads its list (the finished row moves by the sort order).
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public IndexedRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        // For kind 23 the cast expects target to be a DownloadPage; any other object throws
        // ClassCastException. Unknown kinds throw IllegalArgumentException naming the kind,
        // instead of silently doing nothing.
        switch (this.kind) {
            case 23:
                ((DownloadPage) this.target).reloadData();
                return;
            default:
                throw new IllegalArgumentException("IndexedRunnable kind " + this.kind);
        }
    }
}
