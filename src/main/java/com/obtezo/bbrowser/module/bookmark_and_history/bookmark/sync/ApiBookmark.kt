/*
 * Each call turns the rows into JSON text with Gson, parses that text into a kotlinx JsonElement
 * and sends it as the list parameter through AccountManager.call. The token header and the display
 * of server errors therefore come from call, and its Result is returned unchanged.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.bookmark.sync

import com.google.gson.Gson
import com.obtezo.bbrowser.module.account.AccountManager
import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.room.BookmarkDO
import unnamed.JsonHolder

/**
 * The app server's bookmark calls for single changes: the signed-in user's cloud bookmarks get the
 * given rows added, deleted or updated (/app/bookmark/add, delete, update).
 */
object ApiBookmark {
    private val gson = Gson()

    private suspend fun send(path: String, list: List<BookmarkDO>) =
        AccountManager.call(path, mapOf("list" to JsonHolder.json.parseToJsonElement(gson.toJson(list))))

    suspend fun add(list: List<BookmarkDO>) = send("/app/bookmark/add", list)

    suspend fun delete(list: List<BookmarkDO>) = send("/app/bookmark/delete", list)

    suspend fun update(list: List<BookmarkDO>) = send("/app/bookmark/update", list)
}
