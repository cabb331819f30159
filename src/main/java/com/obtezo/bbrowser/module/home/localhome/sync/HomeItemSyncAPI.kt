/*
 * Sends home-icon changes to the account server. add, delete and update turn a list of HomeIconVO
 * into JSON under the key list, and pull fetches the server copy. Every call returns null without
 * a request when the login is invalid, and the list calls also return null on an empty list. add
 * first fills in missing fields and saves each item through the Room dao.
 */
package com.obtezo.bbrowser.module.home.localhome.sync

import json.JsonUtils
import com.obtezo.bbrowser.module.home.localhome.room.HomeItemRoomHelper
import com.obtezo.bbrowser.module.home.localhome.vo.HomeIconVO
import com.obtezo.bbrowser.module.account.AccountManager
import kotlinx.serialization.json.JsonElement
import unnamed.JsonHolder
import java.util.UUID
import kotlin.math.absoluteValue

object HomeItemSyncAPI {
    suspend fun add(list: List<HomeIconVO>): Result<JsonElement?>? {
        if (AccountManager.getInstance().isLoginInvalid()) return null
        if (list.isEmpty()) return null

        val res = list.map {
            if (it.bid == null) {
                // The id is the absolute hash of a UUID followed by the absolute hash of the
                // current time, two decimal strings joined, so its length varies.
                it.bid = UUID.randomUUID().toString()
                    .replace("-", "")
                    .replace("/", "")
                    .hashCode()
                    .absoluteValue
                    .toString() + System.currentTimeMillis()
                    .hashCode().absoluteValue.toString()
            }
            if (it.pbid == null) {
                it.pbid = "0"
            }
            if (it.weight == null) {
                it.weight = System.currentTimeMillis()
            }
            // The filled-in bid, pbid and weight are saved locally before upload, so the local row
            // matches what the server receives.
            HomeItemRoomHelper.instance.dao().API_up(it)

            // Missing title, url, isFolder and fontColor get defaults here. bgColor and logoUrl
            // are sent as null when unset.
            hashMapOf(
                "bid" to it.bid,
                "pbid" to it.pbid,
                "weight" to it.weight,
                "title" to (it.title ?: ""),
                "url" to (it.url ?: ""),
                "isFolder" to (it.isFolder ?: false),
                "fontColor" to (it.fontColor ?: "#FFFFFF"),
                "bgColor" to it.bgColor,
                "logoUrl" to it.logoUrl,
                "iconType" to (it.iconType)
            )
        }

        return AccountManager.call("/app/homeicon/add", mapOf("list" to JsonHolder.json.parseToJsonElement(JsonUtils.toJson(res))))
    }

    suspend fun delete(list: List<HomeIconVO>): Result<JsonElement?>? {
        if (AccountManager.getInstance().isLoginInvalid()) return null
        if (list.isEmpty()) return null

        // Only the bid of each item is sent.
        return AccountManager.call("/app/homeicon/delete", mapOf("list" to JsonHolder.json.parseToJsonElement(JsonUtils.toJson(list.map { it.bid }))))
    }

    suspend fun update(list: List<HomeIconVO>): Result<JsonElement?>? {
        if (AccountManager.getInstance().isLoginInvalid()) return null
        if (list.isEmpty()) return null

        val res = list.map {

            // Unlike add, no defaults are filled in here, so null fields are sent as null.
            hashMapOf(
                "bid" to it.bid,
                "pbid" to it.pbid,
                "weight" to it.weight,
                "title" to it.title,
                "url" to it.url,
                "isFolder" to it.isFolder,
                "fontColor" to it.fontColor,
                "bgColor" to it.bgColor,
                "logoUrl" to it.logoUrl,
                "iconType" to (it.iconType)
            )
        }

        return AccountManager.call("/app/homeicon/update", mapOf("list" to JsonHolder.json.parseToJsonElement(JsonUtils.toJson(res))))
    }

    suspend fun pull(): Result<JsonElement?>? {
        if (AccountManager.getInstance().isLoginInvalid()) return null
        return AccountManager.call("/app/homeicon/pull", emptyMap())
    }
}
