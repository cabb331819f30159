package unnamed

/**
 * Runs a [TaskBlock] for [i] on the scroll state with the default priority.
 */
class DefaultDispatchJob(
    private val semantics: ScrollSemantics,
    private val i: Int,
) : suspend (CoroutineScope) -> Any {

    override suspend fun invoke(p1: CoroutineScope): Any = create(p1).invokeSuspend(Unit)

    /**
     * The scope argument is ignored; only the captured fields are copied.
     */
    fun create(value: Any?): DefaultDispatchJob =
        DefaultDispatchJob(semantics, i)

    suspend fun invokeSuspend(input: Any?): Any {
        // The scroll state is read when the job runs, not when it is built.
        val scrollState = semantics.scrollableHolder.scrollState
        scrollState.scroll(ScrollPriority.Default, TaskBlock(scrollState, i, null))
        return Unit
    }
}
