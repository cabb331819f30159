/*
 * Continuation frame for BrowserCaptureHelper.awaitDelay: on resume it stores the result, sets the
 * top bit of resumeFlags, and calls awaitDelay again with two zero arguments and itself.
 */
package unnamed;

public final class SuspendContinuation4 extends BaseContinuation {
    public long savedLong;
    public Object result;
    public int resumeFlags;
    public final BrowserCaptureHelper owner;

    public SuspendContinuation4(BrowserCaptureHelper browserCaptureHelper, BaseContinuation continuation) {
        super(continuation);
        this.owner = browserCaptureHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.awaitDelay(0L, 0L, this);
    }
}
