/*
 * Holds two coroutine bodies in one class, chosen by caseIndex. Case 0 calls the owner's callback
 * if one is set. Any other value writes the owner's engine name into the title view, or an empty
 * string when the name is null. invoke builds a fresh instance through create with the same owner
 * and case, then runs its body at once with Unit; create keeps the scope argument in input.
 */
package unnamed;

import android.widget.TextView;

public final class TitleUpdateCoroutine extends SuspendLambda implements Function2
{
	public Object input;
	public final int caseIndex;
	public final SearchEngineHolder owner;

	public TitleUpdateCoroutine(Continuation completion, SearchEngineHolder owner, int caseIndex)
	{
		super(2, completion);
		this.caseIndex = caseIndex;
		this.owner = owner;
	}

	@Override
	public final Object invoke(Object p1, Object p2)
	{
		int index = caseIndex;
		ScopeProvider scopeProvider = (ScopeProvider) p1;
		Continuation cont = (Continuation) p2;
		switch (index)
		{
			case 0:
				TitleUpdateCoroutine newCoroutine = (TitleUpdateCoroutine) create(cont, scopeProvider);
				Unit unit = Unit.INSTANCE;
				// Runs the new instance's body directly and returns Unit without suspending.
				newCoroutine.invokeSuspend(unit);
				return unit;
			default:
				TitleUpdateCoroutine newCoroutine0 = (TitleUpdateCoroutine) create(cont, scopeProvider);
				Unit unit0 = Unit.INSTANCE;
				newCoroutine0.invokeSuspend(unit0);
				return unit0;
		}
	}

	@Override
	public final Continuation create(Continuation cont, Object input)
	{
		switch (caseIndex)
		{
			case 0:
				TitleUpdateCoroutine coroutine = new TitleUpdateCoroutine(cont, owner, 0);
				coroutine.input = input;
				return coroutine;
			default:
				// Any nonzero caseIndex is normalized to 1, so the second body runs.
				TitleUpdateCoroutine coroutine0 = new TitleUpdateCoroutine(cont, owner, 1);
				coroutine0.input = input;
				return coroutine0;
		}
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		switch (caseIndex)
		{
			case 0:
				ScopeProvider provider = (ScopeProvider) input;
				ScriptUtils.throwIfFailed(result);
				Supplier2 listener = ((SearchEngineHolder) owner).callback;
				if (listener != null)
				{
					listener.get();
				}
				return Unit.INSTANCE;
			default:
				ScopeProvider provider0 = (ScopeProvider) input;
				ScriptUtils.throwIfFailed(result);
				TextView nameView = ((SearchEngineHolder) owner).getBinding().titleText;
				SearchEngine engine = ((SearchEngineHolder) owner).engine;
				String name = engine.name;
				// A null engine name clears the title rather than leaving the old text.
				if (name == null)
				{
					name = "";
				}
				nameView.setText(name);
				return Unit.INSTANCE;
		}
	}
}
