package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import module.bookmark_and_history.bookmark.room.BookmarkDB

/**
 * Kind 0 saves the bookmark's title and url, and kind 1 deletes the bookmark. Both then run
 * BookmarkResultBlock with the dialog on the main dispatcher.
 */
class BookmarkUpdateCoroutine(
    val bookmark: BookmarkEntity,
    val owner: DialogBuilder,
    completion: Continuation<Any?>?,
    val kind: Int
) : SuspendLambda(2, completion), BinaryFunction {
    var label: Int = 0

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(completion as Continuation<Any?>, value) as BookmarkUpdateCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (kind) {
            0 -> BookmarkUpdateCoroutine(bookmark, owner, completion, 0)
            else -> BookmarkUpdateCoroutine(bookmark, owner, completion, 1)
        }
    }

    override fun invokeSuspend(input: Any?): Any? {
        var outcome: Any? = Unit

        val dialog = owner

        when (kind) {
            0 -> {
                when (label) {
                    1 -> ResultChecks.throwIfFailed(input)
                    0 -> {
                        ResultChecks.throwIfFailed(input)
                        val database = AppDatabase.bookmarkDb()
                        val title = bookmark.title
                        // A null title or url is stored as an empty string.
                        val titleText = title ?: ""
                        val url = bookmark.url
                        val urlText = url ?: ""
                        val key = bookmark.bid
                        BookmarkDB.updateBookmark(database, titleText, urlText, key, 244)

                        val dispatcher = MainDispatchers.main

                        val next = BookmarkResultBlock(null, dialog, 0)
                        // The label is set before withContext, so a resumed call takes branch 1,
                        // which only rethrows a failure.
                        label = 1

                        val suspended = CloseUtils.withContext(dispatcher, next, this)

                        // Returns the suspension marker when withContext suspends, and Unit
                        // otherwise.
                        if (suspended === COROUTINE_SUSPENDED) outcome = suspended
                    }

                    else -> {
                        Logger2.stateError("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }

                return outcome
            }

            else -> {
                when (label) {
                    1 -> ResultChecks.throwIfFailed(input)
                    0 -> {
                        ResultChecks.throwIfFailed(input)
                        val database = AppDatabase.bookmarkDb()

                        // Wraps the single bookmark in a list, because deleteBookmarks takes a
                        // collection.
                        BookmarkDB.deleteBookmarks(database, ListUtils.toList(arrayOf(bookmark)))

                        val dispatcher = MainDispatchers.main

                        val next = BookmarkResultBlock(null, dialog, 1)
                        label = 1

                        val suspended = CloseUtils.withContext(dispatcher, next, this)

                        if (suspended === COROUTINE_SUSPENDED) outcome = suspended
                    }

                    else -> {
                        Logger2.stateError("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
        }
    }
}
