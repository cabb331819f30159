/*
 * Continuation frame that stores the resume result, sets the top bit of resumeFlags, and re-enters
 * BrowserMenuHelper with a null argument and itself.
 */
package unnamed;

public final class ResumeContinuation3 extends BaseContinuation {
    public Object result;
    public int resumeFlags;

    public ResumeContinuation3(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return BrowserMenuHelper.fetchSogouSuggestions(null, this);
    }
}
