package com.obtezo.bbrowser.module.bookmark_and_history.bookmark

/**
 * A bookmark folder's cached state in the edit group (BahEditViewGroup.map, keyed by the
 * folder's pbid): the folder and the row scrolled to.
 */
class BookmarkCache {
    var pbid: String? = null
    var scrollPosition: Int = 0
}
