/*
 * A static pass-through to AdRuleManager.INSTANCE.startUpdate. It returns the call's result
 * unchanged: either the finished value or the coroutine suspension marker, in which case the
 * continuation is resumed later.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The ad-block rule reload queue. awaitIdle queues a reload of the rules after a rule write and
 * suspends until it has run (AdRuleManager.startUpdate), for hand-written coroutine state
 * machines that pass their own continuation.
 */
public final class WriteQueue {
    private WriteQueue() {
    }

    public static Object awaitIdle(Continuation continuation) {
        return AdRuleManager.INSTANCE.startUpdate(continuation);
    }
}
