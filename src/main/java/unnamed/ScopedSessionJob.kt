/*
 * Runs one press gesture inside a pointer input scope. `create` binds the pointer scope, then
 * `invokeSuspend` awaits and consumes a down event and launches `resetJob` from `sessionCallback`.
 * The press callback and the final state block are passed `resetJob` through `launchAfter`. The
 * press callback runs only when a real press handler is present. The outcome depends on whether
 * `waitForUpOrCancellation` returns an up event or null.
 */
package unnamed

/**
 * Waits for the first down event and consumes it, then reports either the release or the
 * cancellation of the press once the pointer goes up.
 */
class ScopedSessionJob(
    private val scope: CoroutineScope,
    private val flowSource: Function3<Any?, Any?, Any?, Any?>,
    private val sessionHolder: SessionHolder,
    private val sessionCallback: TimedTaskRunner,
) : suspend (Tracker2) -> Any {

    /**
     * Assigned only in `create`; `invokeSuspend` needs it set first.
     */
    private lateinit var tempValue: Tracker2

    override suspend fun invoke(p1: Tracker2): Any = create(p1).invokeSuspend(Unit)

    fun create(value: Any?): ScopedSessionJob =
        ScopedSessionJob(scope, flowSource, sessionHolder, sessionCallback).also {
            it.tempValue = value as Tracker2
        }

    suspend fun invokeSuspend(input: Any?): Any {
        val indicator = sessionHolder.indicator

        val down = awaitFirstDown(tempValue, 3)
        down.consume()
        val resetJob = CloseUtils.launch(scope, null, TaskBlock(sessionCallback, null, 28), 1)
        // With `NoPressGesture` as the handler, no press callback is launched.
        if (flowSource != NoPressGesture) {
            launchAfter(scope, resetJob, PressCallbackBlock(flowSource, sessionCallback, down, null, 0))
        }

        val up = waitForUpOrCancellation(tempValue, SessionDispatcher.Main)
        // Null means the gesture was cancelled, so state 1 is queued; a real up is consumed and
        // queues state 2.
        if (up == null) {
            launchAfter(scope, resetJob, PressStateBlock(sessionCallback, null, 1))
        } else {
            up.consume()
            launchAfter(scope, resetJob, PressStateBlock(sessionCallback, null, 2))
        }
        // The indicator is zeroed and its reset run only after a real release, not after
        // cancellation.
        if (up != null) {
            indicator.setValue(0.0f)
            indicator.onReset.run()
        }
        return Unit
    }
}
