/*
 * Continuation for Owner.fetch: on resume it stores the result, flags label and calls Owner.fetch
 * again with itself, null and 0.
 */
package unnamed;

public final class OwnerContinuation extends BaseContinuation {
	public EventFlow entry;
	public int label;
	public Object result;
	public final Owner owner;
	public String[] keys;
	public int count;
	public int index;
	public String key;

	public OwnerContinuation(Owner owner, BaseContinuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sets the sign bit of label and keeps its lower bits unchanged.
		this.label |= Integer.MIN_VALUE;
		return Owner.fetch(this.owner, null, 0, this);
	}
}
