/*
 * Suspended frame for ComposeUtils.loadImageSuspend, whose fields keep the call's locals between
 * suspensions.
 */
package unnamed;

import java.util.List;

// Holds the state of a suspended ComposeUtils.loadImageSuspend call.
public final class CollectContinuation extends BaseContinuation {
    public int count;
    public ImageTarget owner;
    public List pending;
    public int index;
    public int total;
    public LoadJob job;
    public ImageSource2 size;
    public ContextHolder collector;
    public Object result;
    public int label;

    public CollectContinuation(CallerContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resumed value is stored first, then the sign bit of label is set before re-entering
        // loadImageSuspend with this frame as its only non-null argument.
        this.label |= Integer.MIN_VALUE;
        return ComposeUtils.loadImageSuspend(null, null, null, null, this);
    }
}
