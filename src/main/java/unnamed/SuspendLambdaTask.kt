/*
 * A suspend function whose kind field picks one body, with first and second cast to the types that
 * body needs. Each body does its heavy work on Dispatchers.IO, where it has any, and touches views
 * or callbacks on Dispatchers.Main. Any other kind throws IllegalStateException. A cast fails with
 * ClassCastException when first or second does not match what the kind expects.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import module.home.localhome.homebar.HomeView

/**
 * Background tasks of several screens; kind selects the body and what first/second hold:
 * 13 shows a bitmap made off the main thread (second: a kotlin.Lazy of it, e.g. a page address's
 * QR code) in an ImageView (first);
 * 6 tells on the main thread that an automatic backup failed (first: a Context, second: the
 * Throwable); 22 runs a loader (first, a Supplier2, e.g. the installed-app list) off the main
 * thread and hands its result to second (a kotlin Function1) on the main thread;
 * 15 loads every home icon (first: the HomeItemRepository) off the main thread and hands the
 * list to second (a kotlin Function1) on the main thread; 16 shows a list of home icons (first)
 * in a HomeView's grid (second) on the main thread.
 * The other kinds callers use (8, 23, 26) belong to their own screens and are not written
 * here yet.
 */
class SuspendLambdaTask(
    private val kind: Int,
    private val completion: Any?,
    private val first: Any?,
    private val second: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            6 -> {
                val error = second as Throwable
                withContext(Dispatchers.Main) {
                    // When the Throwable has no message, its toString text is shown after the
                    // fixed prefix instead.
                    AppendUtil.showToast("备份失败：" + (error.message ?: error.toString()), AppContext.mainHandler)
                }
            }
            13 -> {
                val imageView = first as android.widget.ImageView
                val image = second as Lazy<*>
                // Reading value on IO runs the Lazy's initializer, such as generating the bitmap,
                // off the main thread. Later reads return the cached result.
                val bitmap = withContext(Dispatchers.IO) { image.value }
                withContext(Dispatchers.Main) {
                    // A null bitmap clears the ImageView's image instead of failing.
                    imageView.setImageBitmap(bitmap as android.graphics.Bitmap?)
                }
            }
            22 -> {
                val loader = first as Supplier2
                // The loader runs on IO, and its result, even if null, goes to second on Main
                // without a type check.
                val result = withContext(Dispatchers.IO) { loader.get() }
                withContext(Dispatchers.Main) {
                    @Suppress("UNCHECKED_CAST")
                    (second as (Any?) -> Any?).invoke(result)
                }
            }
            15 -> {
                val repository = first as HomeItemRepository
                // allItems is read on the IO dispatcher, and the list is then passed to second on
                // Main.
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
                    // When ada is null nothing is shown. Otherwise it gets a new ArrayList copy,
                    // so later changes to the caller's list do not reach the grid.
                    view.ada?.setNewInstance(ArrayList<Any?>(items))
                }
            }
            else -> throw IllegalStateException("SuspendLambdaTask kind $kind is not written yet")
        }
    }
}
