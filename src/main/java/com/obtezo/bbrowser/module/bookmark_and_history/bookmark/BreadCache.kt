/*
 * Loads one folder's bookmark rows on a new background thread and reports back on the main thread
 * through UICallback.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.bookmark

import android.os.Handler
import android.os.Looper
import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.room.BookmarkEntity
import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.room.BookmarkRoomHelper

/** One crumb's folder: url is the folder's bid ("0" is the root). load reads it off the main thread. */
class BreadCache {
  var url: String = "0"

  fun load(callback: UICallback<MutableList<BookmarkEntity>>) {
    // onCallback runs on the caller's thread before the worker thread starts, so the loading state
    // is shown first.
    callback.onCallback()
    val main = Handler(Looper.getMainLooper())
    Thread {
      try {
        val dao = BookmarkRoomHelper.getInstance().daov2()
        // The root needs its own query because root rows may have a null pbid, which pbid = :pbid
        // never matches.
        val list = if (url == "0") dao.rootList else dao.getByParentPbid(url)
        main.post { callback.onSuccess(list) }
      } catch (e: Exception) {
        // Any exception, including one raised while opening the database, becomes onFailed with
        // its message, or with its toString when the message is null.
        main.post { callback.onFailed(e.message ?: e.toString()) }
      }
    }.start()
  }
}
