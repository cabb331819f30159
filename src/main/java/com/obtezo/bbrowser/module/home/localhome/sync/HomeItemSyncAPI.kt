package com.obtezo.bbrowser.module.home.localhome.sync

import response.ListResponse
import json.JsonUtils
import com.obtezo.bbrowser.module.home.localhome.room.HomeItemRoomHelper
import com.obtezo.bbrowser.module.home.localhome.sync.hvo.HomeIconHO
import com.obtezo.bbrowser.module.home.localhome.vo.HomeIconVO
import com.obtezo.bbrowser.request.ApiResponse
import com.obtezo.bhttp.request.RequestHandler
import account.AccountManager
import client.ApiClient
import type.ResponseType
import http.ContentType
import http.HttpMethod
import request.RequestConfig
import java.util.UUID
import kotlin.math.absoluteValue

object HomeItemSyncAPI {
    /**
     * Returns null, with no request, when the login is invalid or the list is empty. A non-null
     * Result means the request was sent.
     */
    suspend fun add(list: List<HomeIconVO>): Result<ApiResponse<Boolean>>? {
        if (AccountManager.get().isLoginInvalid()) return null
        if (list.isEmpty()) return null

        val res = list.map {
            // A missing bid becomes two concatenated decimal strings: the absolute hash of a
            // dashless UUID, then the absolute hash of the current millis.
            if (it.bid == null) {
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
            // A missing weight defaults to the current time in millis, so later adds get larger
            // weights.
            if (it.weight == null) {
                it.weight = System.currentTimeMillis()
            }
            // The passed objects are modified in place. API_up receives the filled-in bid, pbid
            // and weight before the request is sent, so it runs even if the request fails.
            HomeItemRoomHelper.getInstance().dao().API_up(it)

            // Null title, url, isFolder and fontColor get defaults here. bgColor and logoUrl may
            // be sent as null.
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

        val client = ApiClient.instance
        val config = RequestConfig("/app/homeicon/add", HttpMethod.POST, ContentType.APPLICATION_JSON)
        config.body = JsonUtils.toJson(res)
        RequestHandler<ApiResponse<Boolean>>(
            config,
            ResponseType(ApiResponse::class.java, Boolean::class.javaObjectType)
        ).awaitResult()
            .let {
                return it
            }
    }

    suspend fun delete(list: List<HomeIconVO>): Result<ApiResponse<Boolean>>? {
        if (AccountManager.get().isLoginInvalid()) return null
        if (list.isEmpty()) return null

        val client = ApiClient.instance
        val config = RequestConfig("/app/homeicon/delete", HttpMethod.POST, ContentType.APPLICATION_JSON)
        // The body is a JSON array of bids only.
        config.body = JsonUtils.toJson(list.map { it.bid })
        RequestHandler<ApiResponse<Boolean>>(
            config,
            ResponseType(ApiResponse::class.java, Boolean::class.javaObjectType)
        ).awaitResult()
            .let {
                return it
            }
    }

    suspend fun update(list: List<HomeIconVO>): Result<ApiResponse<Boolean>>? {
        if (AccountManager.get().isLoginInvalid()) return null
        if (list.isEmpty()) return null

        val res = list.map {

            // Unlike add, update fills no defaults, so null fields are sent as null.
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

        val client = ApiClient.instance
        val config = RequestConfig("/app/homeicon/update", HttpMethod.POST, ContentType.APPLICATION_JSON)
        config.body = JsonUtils.toJson(res)
        RequestHandler<ApiResponse<Boolean>>(
            config,
            ResponseType(ApiResponse::class.java, Boolean::class.javaObjectType)
        ).awaitResult()
            .let {
                return it
            }
    }

    suspend fun pull(): Result<ListResponse<HomeIconHO>>? {
        if (AccountManager.get().isLoginInvalid()) return null
        val client = ApiClient.instance
        val config = RequestConfig("/app/homeicon/pull", HttpMethod.POST, ContentType.APPLICATION_JSON)
        RequestHandler<ListResponse<HomeIconHO>>(
            config,
            ResponseType(ListResponse::class.java, HomeIconHO::class.java)
        ).awaitResult()
            .let {
                return it
            }
    }
}
