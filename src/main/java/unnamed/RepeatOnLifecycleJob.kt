package unnamed

/**
 * Emits [SharingCommand.START] while there are subscribers. Without subscribers it emits
 * [SharingCommand.STOP] and resets the replay cache only after an unbounded delay.
 */
class RepeatOnLifecycleJob(
    private val lifecycleController: LifecycleController,
) : suspend (FlowCollector<SharingCommand>, Int) -> Any {

    private lateinit var collector: FlowCollector<SharingCommand>
    private var subscriptionCount = 0

    /**
     * A new instance per call keeps the collector and the count separate between invocations.
     */
    override suspend fun invoke(p1: FlowCollector<SharingCommand>, p2: Int): Any {
        return RepeatOnLifecycleJob(lifecycleController).also {
            it.collector = p1
            it.subscriptionCount = p2
        }.invokeSuspend()
    }

    suspend fun invokeSuspend(): Any {
        if (subscriptionCount > 0) {
            collector.emit(SharingCommand.START)
            return Unit
        }
        delay(0L)
        collector.emit(SharingCommand.STOP)
        // In practice this waits until cancelled, so the reset emission below is effectively never
        // reached.
        delay(Long.MAX_VALUE)
        collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        return Unit
    }
}
