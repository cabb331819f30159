/*
 * Handles the three buttons of the bookmark move screen through one listener switched on kind. The
 * rows to move are kept in BookmarkCutActivity.items, shared state that both the move and the
 * cancel clear before finishing the activity. The target folder is read from the crumb that is
 * current when the button is pressed, through that crumb's BreadCache.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.bookmark

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import com.obtezo.bbrowser.databinding.BookmarkCutActivityBinding
import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.room.BookmarkEntity
import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.room.BookmarkRoomHelper
import event.RefreshBookmarkEvent
import events.CutBookmarkSuccessEvent
import org.greenrobot.eventbus.EventBus

/**
 * The cut screen's buttons: kind 0 moves BookmarkCutActivity.items into the folder open now,
 * kind 1 cancels, kind 2 adds a folder there.
 */
class BookmarkCutClick(private val activity: BookmarkCutActivity, private val kind: Int) :
  View.OnClickListener {

  /** The bid of the folder whose crumb is current ("0": the root). */
  private fun currentFolder(): String =
    ((activity.vb as BookmarkCutActivityBinding).breadCrumbsNavigationView.nowTab.cache as BreadCache).url

  override fun onClick(v: View?) {
    when (kind) {
      0 -> {
        val dao = BookmarkRoomHelper.getInstance().getDatabase()
        val target = currentFolder()
        for (item in BookmarkCutActivity.items) {
          // Moving means pointing the row's parent bid at the target. For example, with the root
          // crumb current every item gets pbid "0" and then appears in rootList.
          item.pbid = target
          item.modifyTime = System.currentTimeMillis()
          dao.update(item)
        }
        // The pending rows are cleared before the events go out, so listeners see no rows still
        // waiting to move.
        BookmarkCutActivity.items.clear()
        EventBus.getDefault().post(RefreshBookmarkEvent())
        // BookmarkChildView reloads its open folder on this one.
        EventBus.getDefault().post(CutBookmarkSuccessEvent())
        activity.finish()
      }
      1 -> {
        // Cancel only drops the pending rows; nothing in the database changes.
        BookmarkCutActivity.items.clear()
        activity.finish()
      }
      else -> {
        // The EditText is the whole dialog body; no title or hint is set.
        val name = EditText(activity)
        AlertDialog.Builder(activity).setView(name)
          .setPositiveButton(android.R.string.ok) { _, _ ->
            val title = name.text.toString().trim()
            // A blank or whitespace-only name closes the dialog without adding anything.
            if (title.isEmpty()) return@setPositiveButton
            // The row is added with an empty first string, the title and the current folder's bid.
            // onInserted then marks it as a folder, clears its url and writes it again.
            BookmarkRoomHelper.addBookmark(
              BookmarkRoomHelper.getInstance(), "", title, currentFolder(),
              object : callback.BookmarkCallback {
                override fun onInserted(bookmark: BookmarkEntity) {
                  bookmark.isFolder = true
                  bookmark.url = null
                  BookmarkRoomHelper.getInstance().getDatabase().update(bookmark)
                }
              })
            // The cut screen stays open, so a refreshed list can show the new folder as a target.
            EventBus.getDefault().post(RefreshBookmarkEvent())
          }
          .setNegativeButton(android.R.string.cancel, null).show()
      }
    }
  }
}
