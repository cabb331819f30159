/*
 * Writes one bookmark to the bookmark database, then hands the dialog to BookmarkResultBlock on
 * the main dispatcher through withContext. kind picks the write: kind 0 builds an insert from the
 * bookmark's title, url and pbid, and any other kind passes the whole entity to touchBookmarks.
 * label holds the resume point. At 0 the block runs the write and starts the switch. At 1 it only
 * rethrows a failed resume value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import module.bookmark_and_history.bookmark.room.BookmarkDB

/**
 * Kind 0 inserts the new bookmark into its folder, and kind 1 stores the edited one. Both then run
 * BookmarkResultBlock with the dialog on the main dispatcher.
 */
class BookmarkUpdateCoroutine(
    val bookmark: BookmarkEntity,
    val owner: DialogBuilder,
    completion: Continuation<Any?>?,
    val kind: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Starts at 0 and is set to 1 just before withContext, so a resume after suspension skips the
     * database write.
     */
    var label: Int = 0

    override fun invoke(value: Any?, completion: Any?): Any? {
        // Each call builds a fresh instance tied to the given continuation, so label always starts
        // at 0. The value argument is dropped.
        return (create(completion as Continuation<Any?>, value) as BookmarkUpdateCoroutine).invokeSuspend(Unit)
    }

    fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (kind) {
            // Only kind and the constructor values carry over; value is not stored.
            0 -> BookmarkUpdateCoroutine(bookmark, owner, completion, 0)
            else -> BookmarkUpdateCoroutine(bookmark, owner, completion, 1)
        }
    }

    @JvmName("invokeSuspendRaw")
    fun invokeSuspend(input: Any?): Any? {
        // Stays Unit unless withContext suspends, so a finished run or a resume returns Unit.
        var outcome: Any? = Unit

        val dialog = owner

        when (kind) {
            0 -> {
                when (label) {
                    1 -> Result<Any?>(input).throwOnFailure()
                    0 -> {
                        Result<Any?>(input).throwOnFailure()
                        val database = AppGlobals.getBookmarkDatabase()
                        val title = bookmark.title
                        // A null title or url is inserted as an empty string, not as null.
                        val titleText = title ?: ""
                        val url = bookmark.url
                        val urlText = url ?: ""
                        val key = bookmark.pbid
                        BookmarkDB.insertBookmark(database, titleText, urlText, key, 244)

                        val dispatcher = Dispatchers.Main

                        val next = BookmarkResultBlock(null, dialog, 0)
                        // Set before the call, so a suspended withContext resumes into the label 1
                        // branch.
                        label = 1

                        val suspended = CoroutineHelpers.withContext(dispatcher, next as Function2<Any?, Any?, Any?>, this)

                        // Passing COROUTINE_SUSPENDED up tells the caller to wait for the resume.
                        if (suspended === COROUTINE_SUSPENDED) outcome = suspended
                    }

                    else -> {
                        // Any label other than 0 or 1 is reported as a state error and yields
                        // null.
                        Logger2.stateError("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }

                return outcome
            }

            else -> {
                when (label) {
                    1 -> Result<Any?>(input).throwOnFailure()
                    0 -> {
                        Result<Any?>(input).throwOnFailure()
                        val database = AppGlobals.getBookmarkDatabase()

                        // Wraps the single bookmark in a list, because touchBookmarks takes a
                        // collection.
                        BookmarkDB.touchBookmarks(database, listOf(bookmark))

                        val dispatcher = Dispatchers.Main

                        val next = BookmarkResultBlock(null, dialog, 1)
                        label = 1

                        val suspended = CoroutineHelpers.withContext(dispatcher, next as Function2<Any?, Any?, Any?>, this)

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

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(completion as Continuation<Any?>, value) as Continuation<Unit>
    /**
     * Unwraps the Result so the raw overload can run throwOnFailure on the value itself.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.value)
}
