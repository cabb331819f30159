/*
 * Three-argument suspending lambda whose kind picks one of three variants. Each call builds a
 * fresh instance of the same kind, bound to the caller's continuation, runs its resume step at
 * once with the unit value ci4.a, and returns that unit. The resume step only rethrows a failed
 * result and otherwise completes.
 */
package unnamed;

public final class ActionLambda extends q34 implements Content
{
    /**
     * 0 and 1 have their own branches; any other value takes the default branch in both methods.
     */
    public final int kind;

    public ActionLambda(final int arity, final qj0 continuation, final int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (kind) {
            case 0: {
                // The casts throw ClassCastException when an argument has another type; kinds 0
                // and 2 read the packed offset, and kind 1 unboxes a Number.
                final ScopeProvider scopeProvider = (ScopeProvider)o;
                final long offset = ((PackedOffset)o2).packedValue;
                final qj0 continuation = (qj0)o3;
                final ActionLambda actionLambda = new ActionLambda(3, continuation, 0);
                final ci4 unit = ci4.a;
                actionLambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                final ScopeProvider scopeProvider = (ScopeProvider)o;
                ((Number)o2).floatValue();
                final qj0 continuation = (qj0)o3;
                final ActionLambda actionLambda = new ActionLambda(3, continuation, 1);
                final ci4 unit = ci4.a;
                actionLambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                final DensityCoroutineScope densityScope = (DensityCoroutineScope)o;
                final long offset = ((PackedOffset)o2).packedValue;
                final qj0 continuation = (qj0)o3;
                final ActionLambda actionLambda = new ActionLambda(3, continuation, 2);
                final ci4 unit = ci4.a;
                actionLambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        final int kind = this.kind;
        final ci4 unit = ci4.a;
        switch (kind) {
            default: {
                // Rethrows when obj carries a failure; the three branches are otherwise alike and
                // all end by returning unit.
                ScriptUtils.throwIfFailed(obj);
                break;
            }
            case 1: {
                ScriptUtils.throwIfFailed(obj);
                break;
            }
            case 0: {
                ScriptUtils.throwIfFailed(obj);
                break;
            }
        }
        return unit;
    }
}
