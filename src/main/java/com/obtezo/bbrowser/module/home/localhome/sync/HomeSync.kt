/*
 * Merges the cloud's home icons into the local home items, then uploads the whole local list. sync
 * returns -1 when the home icon choice is off, the login is invalid, or the pull gives no JSON
 * array; otherwise it returns how many items were added. Remote entries are matched to local items
 * by bid against each item's groupName. Entries already present are left as they are, and only
 * missing ones are inserted. Database reads and writes run on the IO dispatcher; the two
 * AccountManager calls are made outside those blocks.
 */
package com.obtezo.bbrowser.module.home.localhome.sync

import android.content.Context
import com.obtezo.bbrowser.module.account.AccountManager
import com.obtezo.bbrowser.module.cloud.CloudChoices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import unnamed.ArrayUtils2
import unnamed.CachedPage
import unnamed.HomeItemRepository

/**
 * Home icons' sync with the app server (the cloud center's "home icons" row): the cloud list is
 * pulled (/app/homeicon/pull), icons it has that the home page lacks (by bid)
 * are added, and the merged list is pushed back (/app/homeicon/push) in the fields of the other
 * version's HomeIconHO (bid, title, url, weight, fontColor, bgColor, logoUrl, iconType).
 */
object HomeSync {
    private suspend fun items(): List<CachedPage> = withContext(Dispatchers.IO) {
        @Suppress("UNCHECKED_CAST")
        ArrayUtils2.homeItemStore().homeItemDao.allItems as List<CachedPage>
    }

    suspend fun sync(force: Boolean, context: Context): Int {
        if (!CloudChoices.isChosen("homeicon") || AccountManager.getInstance().isLoginInvalid()) return -1
        // A failed call and a payload that is not an array both end the sync before anything local
        // changes.
        val remote = AccountManager.call("/app/homeicon/pull", emptyMap()).getOrNull() as? JsonArray ?: return -1
        // Taken once before the loop; items without a groupName are left out, so they never block
        // a remote entry.
        val have = items().mapNotNull { it.groupName }.toSet()
        var added = 0
        withContext(Dispatchers.IO) {
            val dao: HomeItemRepository = ArrayUtils2.homeItemStore().homeItemDao
            for (element in remote) {
                val o = element as? JsonObject ?: continue
                // A missing key, a non-primitive value and a JSON null all give null.
                fun text(key: String) = (o[key] as? JsonPrimitive)?.contentOrNull
                // An entry without a bid is skipped, because the bid is what links it to a local
                // item.
                val bid = text("bid") ?: continue
                if (bid in have) continue
                // Missing or non-numeric fields fall back: iconType to 0, weight to the current
                // time in milliseconds, and title, url and logoUrl to empty strings.
                HomeItemRepository.createItem(
                    dao, text("title") ?: "", text("url") ?: "", text("bgColor"), text("fontColor"),
                    text("iconType")?.toIntOrNull() ?: 0, text("logoUrl") ?: "",
                    text("weight")?.toLongOrNull() ?: System.currentTimeMillis(), bid,
                    (if (text("bgColor") == null) 4 else 0) or (if (text("fontColor") == null) 8 else 0),
                )
                added++
            }
        }
        // Read again after the inserts, so the pushed list includes the items just added.
        val list = items().map {
            mapOf(
                // The home_item columns as CachedPage names them (HomeItemRepository.cursorToItem).
                "bid" to it.groupName, "title" to it.title, "url" to it.url, "weight" to it.updatedAt,
                "fontColor" to it.textColor, "bgColor" to it.uuid, "logoUrl" to it.favicon, "iconType" to it.kind,
            )
        }
        // The push result is not checked; the count is returned even if the upload fails.
        AccountManager.call("/app/homeicon/push", mapOf("list" to list))
        return added
    }
}
