/*
 * Mutable holder for one bookmark node: its id, parent id, title, url, weight, icon and nested
 * child nodes. All fields are nullable.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.bookmark.sync

class BzBookmarkVo {
    var bid: String? = null
    var pbid: String? = null
    var title: String? = null
    var url: String? = null
    var weight: Long? = null
    var icon: String? = null
    var child: List<BzBookmarkVo>? = null
}
