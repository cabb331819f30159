/*
 * Room queries that read one folder level or search the table, plus a single-row delete; both
 * folder lists come back ordered by parentId.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.bookmark.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query

/**
 * The folder lists of BookmarkRoomHelper's bookmark table: a folder's rows (by pbid) and the root
 * rows (pbid "0" or none), in their sort order (parentId).
 */
@Dao
interface BookmarkFolderDao {
    /**
     * A null argument finds nothing, because SQL = never matches NULL; root rows come from
     * rootList instead.
     */
    @Query("SELECT * FROM bookmark WHERE pbid = :pbid ORDER BY parentId")
    fun getByParentPbid(pbid: String?): MutableList<BookmarkEntity>

    @get:Query("SELECT * FROM bookmark WHERE pbid IS NULL OR pbid = '0' ORDER BY parentId")
    val rootList: MutableList<BookmarkEntity>

    /** The bookmarks whose title or address contains the text (pattern is "%text%"). */
    @Query("SELECT * FROM bookmark WHERE title LIKE :pattern OR url LIKE :pattern")
    fun search(pattern: String): MutableList<BookmarkEntity>

    @Delete
    fun delete(bookmark: BookmarkEntity)
}
