/*
 * Extension helpers that build a string key from field hash codes and fill a search term into an
 * engine URL.
 */
package com.obtezo.bbrowser.module.searchengine.vo

fun SearchEngineVO.getDataUUID(): String {
    // All-empty data yields an empty key; otherwise null fields add the text null, e.g. title "a"
    // with all other fields null gives 97nullnullnull.
    return if (title.isNullOrEmpty() && remark.isNullOrEmpty() && (urlListStr.isNullOrEmpty() || urlListStr == "[]") && url.isNullOrEmpty()) {
        ""
    } else ("" + title?.hashCode() + remark?.hashCode() + urlListStr?.hashCode()
            + url?.hashCode())
}

fun ChildEngineVO.getDataUUID(): String {
    return if (title.isNullOrEmpty() && remark.isNullOrEmpty() && url.isNullOrEmpty()) {
        ""
    } else ("" + title?.hashCode() + remark?.hashCode() + url?.hashCode()
            + preload?.hashCode())
}

fun SearchEngineVO.getWarpUrl(key: String): String {
    return if (url.contains("%key%")) {
        url.replace("%key%", key)
    } else {
        url.replace("%KEY%", key)
    }
}
