/*
 * Carries the suspended state of DownloadTaskManager.loadTask between resumptions. invokeSuspend
 * stores the result, sets the sign bit of stateFlags and calls loadTask again, passing offset 0
 * and itself.
 */
package unnamed;

public final class ResultContinuation extends BaseContinuation {
    public long offset;
    public DownloadTask state;
    public Object result;
    public int stateFlags;
    public final DownloadTaskManager owner;

    public ResultContinuation(DownloadTaskManager downloadTaskManager, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = downloadTaskManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.loadTask(0L, this);
    }
}
