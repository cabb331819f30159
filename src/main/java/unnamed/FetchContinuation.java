/*
 * Continuation state for a suspending await. On resume it stores the result, sets the label's sign
 * bit and calls await again with itself.
 */
package unnamed;

public final class FetchContinuation extends BaseContinuation
{
	public Tracker2 tracker;
	public Object result;
	public int label;

	@Override
	public final Object invokeSuspend(Object result)
	{
		this.result = result;
		this.label = this.label | Integer.MIN_VALUE;
		return CloseUtils.await(null, this);
	}

	public FetchContinuation(Continuation completion)
	{
		super(completion);
	}
}
