/*
 * Continuation for StateProcessor.process. On resume it stores the result, sets the sign bit of
 * label and calls process again with itself and a null argument.
 */
package unnamed;

public final class ResultContinuation3 extends BaseContinuation {
    public TimedFlagValue savedValue;
    public Object result;
    public int label;
    public final StateProcessor owner;

    public ResultContinuation3(StateProcessor owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StateProcessor.process(this.owner, null, this);
    }
}
