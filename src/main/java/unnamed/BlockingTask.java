/*
 * Wraps a Runnable as a two-argument suspend lambda. The coroutine machinery calls create to get a
 * copy bound to its completion, and invokeSuspend then runs body once, without suspending, and
 * returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A piece of blocking work (database reads and writes) launched as a coroutine (StringUtils.launch
 * runs it off the main thread): it runs body once.
 */
public final class BlockingTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Runnable body;

    public BlockingTask(Runnable body, Continuation completion) {
        super(2, completion);
        this.body = body;
    }

    public BlockingTask(Runnable body) {
        // A null completion makes the template instance; create gives the one that actually runs.
        this(body, null);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BlockingTask(this.body, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BlockingTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before body runs.
        ResultKt.throwOnFailure(result);
        this.body.run();
        return Unit.INSTANCE;
    }
}
