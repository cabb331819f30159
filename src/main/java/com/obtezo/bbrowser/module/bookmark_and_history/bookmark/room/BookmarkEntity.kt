package com.obtezo.bbrowser.module.bookmark_and_history.bookmark.room

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * A row of the bookmark table in BookmarkRoomHelper's own database (the other version's model):
 * the columns of BookmarkDO, plus isSynced, modifyTime and parentId (the sort key that a drag swaps
 * between two rows). isSelect and checked are the row's selection on screen only.
 */
@Entity(tableName = "bookmark")
class BookmarkEntity {
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null
    var isFolder: Boolean = false
    var weight: Long? = null
    var url: String? = null
    var title: String = ""
    var visitTime: Long? = null
    var createTime: Long? = null
    var updateTime: Long? = null
    var modifyTime: Long? = null
    var delFlag: Boolean? = false
    var sync: Int? = null
    var lastSyncTime: Long? = null
    var path: String? = null
    var logoBase64: String? = null
    var bid: String? = null
    var pbid: String? = null
    var isSynced: Boolean? = false
    var parentId: Long? = null

    @Ignore
    var isSelect: Boolean = false

    @Ignore
    var checked: Boolean = false

    /** The stored site icon as a data URI (as BookmarkDO gives it), null when none is stored. */
    fun getIconUrl(): String? = logoBase64?.let { if (it.startsWith("data:")) it else "data:image/png;base64,$it" }

    /** The same bookmark as the sync calls (ApiBookmark) send it. */
    fun toDO(): BookmarkDO = BookmarkDO().also {
        it.id = id; it.bid = bid; it.pbid = pbid; it.isFolder = isFolder; it.title = title
        it.url = url; it.weight = weight ?: it.weight; it.visitTime = visitTime; it.createTime = createTime
        it.updateTime = updateTime ?: modifyTime; it.path = path; it.sync = sync
        it.lastSyncTime = lastSyncTime; it.delFlag = delFlag; it.logoBase64 = logoBase64
    }
}
