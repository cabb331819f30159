package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import module.home.localhome.homebar.HomeView

/**
 * Background tasks of several screens; kind selects the body and what first/second hold:
 * 15 loads every home icon (first: the HomeItemRepository) off the main thread and hands the
 * list to second (a kotlin Function1) on the main thread; 16 shows a list of home icons (first)
 * in a HomeView's grid (second) on the main thread.
 * The other kinds callers use (6 backup error, 8, 13, 22 app list, 23, 26) belong to their own
 * screens and are not written here yet.
 */
class SuspendLambdaTask(
    private val kind: Int,
    private val completion: Any?,
    private val first: Any?,
    private val second: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            15 -> {
                val repository = first as HomeItemRepository
                val items = withContext(Dispatchers.IO) { repository.allItems }
                withContext(Dispatchers.Main) {
                    @Suppress("UNCHECKED_CAST")
                    (second as (Any?) -> Any?).invoke(items)
                }
            }
            16 -> {
                val items = first as List<*>
                val view = second as HomeView
                withContext(Dispatchers.Main) {
                    view.ada?.setNewInstance(ArrayList<Any?>(items))
                }
            }
            else -> throw IllegalStateException("SuspendLambdaTask kind $kind is not written yet")
        }
    }
}
