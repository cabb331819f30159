/*
 * Starts collecting dataSource within scope through CursorUtil.runWith, either as a single
 * retrying collect or as a drag loop whose filter, tracker and handlers all act on that same
 * source.
 */
package unnamed

class StateSyncJob(
    private val scope: InputScope,
    private val dataSource: SyncSource,
) {
    suspend fun collectCursor() {
        CursorUtil.runWith(scope, RetryingCollectSuspend(dataSource, null, 1))
    }

    suspend fun collectAll() {
        CursorUtil.runWith(scope, DragLoop(
            PointerFilter(11),
            TrackerState(),
            null,
            CallbackWrapper(1, SourceAction(dataSource, 0)),
            SourceTask(15, dataSource),
            SourceHandler(dataSource, 1),
            HandlerWrapper(16, SourceHandler(dataSource, 0)),
            null,
        ))
    }
}
