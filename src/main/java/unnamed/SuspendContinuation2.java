/*
 * Continuation that saves the value it was resumed with, sets the top bit of state, and calls the
 * owner's invoke again, passing itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation2 extends BaseContinuation
{
	public final SuspendCall owner;

	public SuspendContinuation2(SuspendCall SuspendFunctionVar, BaseContinuation VarCorContinuation)
	{
		super(VarCorContinuation);
		this.owner = SuspendFunctionVar;
	}

	public Object result;
	public RefCountedCloseable frame;
	public int state;

	@Override
	public final Object invokeSuspend(Object obj)
	{
		this.result = obj;
		this.state |= -2147483648;
		return this.owner.invoke(null, this);
	}
}
