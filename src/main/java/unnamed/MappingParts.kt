/*
 * Small Kotlin helpers for Java callers: identity mappers, a bookmark title label, a parent-id
 * property and a suspending Room call.
 */
package unnamed

import androidx.room.util.performSuspending

// Mappers of MappingSuspendLambda's settings cases. No caller in the tree builds
// FlowCollectorAdapter kinds 3, 6 and 7 (MappingSuspendLambda 5, 8 and 9), so which setting choices
// they map to is not known: they pass the stored value on unchanged.

object StringResultMapper {
    /**
     * Each map hands its argument back, boxed as Any?, unchanged.
     */
    @JvmStatic
    fun map(value: String): Any? = value
}

object IntResultMapper {
    @JvmStatic
    fun map(value: Int): Any? = value
}

object LongResultMapper {
    @JvmStatic
    fun map(value: Int): Any? = value
}

/** The label of a folder in a bookmark path: its title. */
class BookmarkPathLabel : (BookmarkEntity) -> CharSequence {
    /**
     * A null title becomes "", so labels joined into a path never show "null".
     */
    override fun invoke(bookmark: BookmarkEntity): CharSequence = bookmark.title ?: ""

    companion object {
        /**
         * JvmField makes INSTANCE a plain static field, so Java code shares one label function.
         */
        @JvmField
        val INSTANCE = BookmarkPathLabel()
    }
}

/** The bookmark's parent folder bid. */
val BookmarkEntity.parentId: String?
    get() = pbid

/** Looks the bookmark with the given bid up (as BookmarkDao.findByKey does); null when none. */
suspend fun BookmarkDao.deleteByKey(key: String): BookmarkEntity? =
    performSuspending(database, true, false, DbTask(2, key)) as BookmarkEntity?
