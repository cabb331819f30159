/*
 * Exposes two @JavascriptInterface methods, with default bodies, for a local home page. addIcon
 * parses a JSON string, checks the fields its icon type requires and creates the item through
 * HomeItemRepository with the dao from HomeItemDB.Companion.value. getIconUrlList reads all items
 * from the same dao and returns their URLs as a JSON string. Both catch Throwable and log it, so
 * errors never propagate into the JavaScript call.
 */
package com.obtezo.bbrowser.module.webview.funxwebview.api

import android.webkit.JavascriptInterface
import com.google.gson.JsonObject
import com.obtezo.bbrowser.module.home.localhome.room.HomeIconTypeEnum
import module.home.localhome.room.HomeItemDB
import unnamed.CachedPage
import unnamed.HomeItemRepository
import jsonext.JsonObjectExt
import log.LogHelper
import com.obtezo.bbrowser.util.JsonUtils
import com.obtezo.bbrowser.util.ToastUtil as ToastHelper

interface LocalHomePageJsCallBack{

    @JavascriptInterface
    fun addIcon(jsonStr: String?) {
        // A null argument from the page is ignored without a toast.
        if (jsonStr == null) return
        try {
            val bzdsObjJo: JsonObject = JsonUtils.parseJsonObject(jsonStr)
            val title = JsonObjectExt.getString(bzdsObjJo, "title")
            val url = JsonObjectExt.getString(bzdsObjJo, "url")
            val weight =
                bzdsObjJo.get("weight")?.asLong ?: System.currentTimeMillis()
            val bgColorStr =
                JsonObjectExt.getString(
                    bzdsObjJo,
                    "bgColor"
                )
            val fontColorStr =
                JsonObjectExt.getString(
                    bzdsObjJo,
                    "fontColor"
                )
            val logoUrl = JsonObjectExt.getString(bzdsObjJo, "logoUrl")
            val iconTypeStr =
                bzdsObjJo.get("iconType")?.takeIf { it.isJsonPrimitive }?.asString?.toIntOrNull()
            val iconType = iconTypeStr?.toInt() ?: HomeIconTypeEnum.m_text.code
            // Text icons require url and title; any other type requires only logoUrl, and a failed
            // check shows a toast and returns without saving.
            if (iconType == HomeIconTypeEnum.m_text.code) {
                if (url.isEmpty() || title.isEmpty()) {
                    ToastHelper.show("url或title不能为空")
                    return
                }
            } else {
                if (logoUrl.isEmpty()) {
                    ToastHelper.show("logoUrl不能为空")
                    return
                }
            }
            HomeItemRepository.createItem((HomeItemDB.Companion.value as HomeItemDB).homeItemDao,
                title, url, bgColorStr, fontColorStr, iconType, logoUrl, weight, null, 128)
            // Reached only when createItem returned without throwing.
            ToastHelper.show("添加成功")
        } catch (t: Throwable) {
            LogHelper.logError(t)
        }
    }

    @JavascriptInterface
    fun getIconUrlList(): String {
        // Each item is cast to CachedPage to read its url; any failure in the query or cast
        // serializes an empty list instead.
        return JsonUtils.toJson(try {
            (HomeItemDB.Companion.value as HomeItemDB).homeItemDao.allItems
                .map { (it as CachedPage).url }
                .toList()
        } catch (t: Throwable) {
            LogHelper.logError(t)
            ArrayList<String?>()
        })
    }

}
