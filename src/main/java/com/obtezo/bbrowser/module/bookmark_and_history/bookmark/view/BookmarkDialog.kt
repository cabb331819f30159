/*
 * A plain dialog that carries one bookmark, which stays null until a caller sets it.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.bookmark.view

import android.app.Dialog
import android.content.Context
import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.room.BookmarkDO

/**
 * The dialog of an added bookmark: holds the bookmark that AddBookmarkSuccessTipView1 hands in.
 */
class BookmarkDialog(context: Context) : Dialog(context) {
    var bookmark: BookmarkDO? = null
}
