/*
 * A coroutine body that passes one rule to AdRuleManager.addRule and finishes with Unit. label
 * records how far the body has run, so a suspended call can resume where it stopped; kind travels
 * with each copy.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Stores a rule the user made (kind 0: the element marked as an ad): AdRuleManager.addRule saves
 * it as a custom ad-block rule, tells the user and reloads the rules.
 */
public final class Storage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String rule;
    public final int kind;
    public int label;

    public Storage(String rule, Continuation completion, int kind) {
        super(2, completion);
        this.rule = rule;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets a fresh copy that carries the same rule and kind; the first argument is
        // ignored.
        return new Storage(this.rule, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((Storage) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before the call, so that a resume after suspension lands in case 1.
                this.label = 1;
                if (AdRuleManager.INSTANCE.addRule(this.rule, this) == suspended) {
                    // Returning the marker suspends; the continuation later resumes invokeSuspend
                    // with addRule's result.
                    return suspended;
                }
                break;
            case 1:
                // A failed addRule surfaces here as its exception.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means the body was resumed without being started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
