package unnamed

/**
 * Hands the current non-empty text of [host] with its non-empty range to the text sink, running
 * on the sink's context.
 */
class FetchContentJob(
    private val host: BrowserPromptHandler,
) : suspend () -> Any {

    override suspend fun invoke(): Any {
        // Runs on a fresh instance each time.
        return FetchContentJob(host).invokeSuspend(Unit)
    }

    suspend fun invokeSuspend(input: Any?): Any {
        val handler = host
        val snapshot = handler.selectionSnapshot()
        // A missing snapshot or sink does nothing.
        if (snapshot != null) {
            val styled = snapshot.first as StyledText
            val time = snapshot.second as Time
            val sink = handler.textSink
            if (sink != null) {
                // Both the text and the range must be non-empty; an empty selection writes
                // nothing.
                if (!(styled.text.length == 0) && !time.isZero()) {
                    val block = WriteTextBlock(time, null, sink, styled)
                    CloseUtils.withContext(sink.context, SinkBlock(sink, block, null))
                }
            }
        }
        return Unit
    }
}
