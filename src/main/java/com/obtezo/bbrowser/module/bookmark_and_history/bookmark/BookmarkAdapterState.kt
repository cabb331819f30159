/*
 * A small holder shared by the bookmark adapter and its rows. closeone receives both the tapped
 * bookmark and that row's view holder, so it can change the row directly.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.bookmark

import android.content.Context
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.BookmarkItemBinding
import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.room.BookmarkEntity

/**
 * What BookmarkRecAdaperV2's rows need from their list: its context, what a tap on a row does
 * (closeone) and whether the rows show their check boxes (multiSelect).
 */
class BookmarkAdapterState(
    val context: Context,
    val closeone: (BookmarkEntity, VBViewHolder<BookmarkItemBinding>) -> Unit
) {
    /**
     * Starts false, so rows begin without check boxes.
     */
    var multiSelect = false
}
