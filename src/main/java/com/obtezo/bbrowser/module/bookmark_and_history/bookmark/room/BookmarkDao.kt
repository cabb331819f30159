/*
 * The Room DAO for the table's writes: insert returns the new row id, and update matches the row
 * by its primary key.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.bookmark.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Update

/** BookmarkRoomHelper's writes to its bookmark table. */
@Dao
interface BookmarkDao {
    @Insert
    fun insert(bookmark: BookmarkEntity): Long

    @Update
    fun update(bookmark: BookmarkEntity)
}
