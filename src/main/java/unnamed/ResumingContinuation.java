/*
 * Continuation for a suspended DownloadTaskManager.findTask call: on resumption it stores the
 * result and calls findTask again, passing itself.
 */
package unnamed;

public final class ResumingContinuation extends Continuation2 {
    public DownloadTask downloadTask;
    public final DownloadTaskManager manager;
    public Object result;
    public int label;

    public ResumingContinuation(DownloadTaskManager downloadTaskManager, Continuation2 continuation) {
        super(continuation);
        this.manager = downloadTaskManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this object as being resumed when findTask receives
        // it.
        this.label |= Integer.MIN_VALUE;
        return this.manager.findTask(0L, this);
    }
}
