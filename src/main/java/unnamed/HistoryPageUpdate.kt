/*
 * invoke ignores its scope and only passes list and first to showPage. The private constructor
 * means first can be set only by the argument order of the two public ones.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Shows a loaded page of the history list on the main thread (HistoryQueryJob): built as
 * (page, list) it replaces the list with the first page, as (list, page) it appends the next page.
 */
class HistoryPageUpdate private constructor(
    private val page: BrowserSettings,
    private val list: List<*>,
    private val first: Boolean,
) : suspend (CoroutineScope) -> Unit {
    constructor(page: BrowserSettings, list: List<*>) : this(page, list, true)

    constructor(list: List<*>, page: BrowserSettings) : this(page, list, false)

    override suspend fun invoke(scope: CoroutineScope) {
        page.showPage(list, first)
    }
}
