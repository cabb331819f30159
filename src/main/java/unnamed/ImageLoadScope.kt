/*
 * A coroutine block that sets a menu row's title. invoke starts run with the caller's
 * continuation. run looks up the entry's title string through the adapter's context and writes it
 * to the row's title view on the main dispatcher. Of the fields, run reads only holder, adapter
 * and entry, and each cast throws ClassCastException if the object has another type.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Launch blocks (Function2 of scope and continuation) of the main menu's rows, by kind:
 * 5 labels the "add_fav" entry (MenuItemAdapter2): page is the current web page, holder the
 * row's views (ItemHolder2), adapter the menu adapter, entry the MenuEntry; the row shows the
 * entry's title once the page is known.
 */
class ImageLoadScope(
    @JvmField val kind: Int,
    @JvmField val completion: Continuation<*>?,
    @JvmField val page: Any?,
    @JvmField val holder: Any?,
    @JvmField val adapter: Any?,
    @JvmField val entry: Any?,
) : Function2<Any?, Any?, Any?> {

    suspend fun run(): Any? {
        val itemHolder = holder as ItemHolder2
        val menuAdapter = adapter as MenuItemAdapter2
        val title = menuAdapter.context.getString((entry as MenuEntry).titleRes)
        withContext(Dispatchers.Main) { itemHolder.titleView.text = title }
        return Unit
    }

    /**
     * Starts run on the caller's thread without dispatching. It returns COROUTINE_SUSPENDED while
     * withContext is pending, and otherwise returns run's result directly.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        ::run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
