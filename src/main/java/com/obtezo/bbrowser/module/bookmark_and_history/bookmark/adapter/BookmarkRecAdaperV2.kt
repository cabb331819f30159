/*
 * Binds bookmark and folder rows for a list. Each row shows a folder icon or the cached site icon,
 * the title, an optional URL line and a checkbox whose state is written back to the item. Section
 * titles for fast scrolling come from the first character of each title.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.bookmark.adapter

import android.view.View
import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.room.BookmarkEntity
import unnamed.WebIconCache
import com.bumptech.glide.Glide
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.BookmarkItemBinding
import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.BookmarkAdapterState
import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.sub
import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.thumbnail
import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.titleText
import com.obtezo.bbrowser.R
import fastscroll.SectionTitleProvider
import settings.AppSettings
import java.util.Locale

class BookmarkRecAdaperV2(list: MutableList<BookmarkEntity>) :
    BaseBindingAdapter<BookmarkItemBinding, BookmarkEntity>(list), SectionTitleProvider {

    /**
     * Must be set before the first bind; otherwise the access throws inside convert, is caught,
     * and the row stays unbound.
     */
    lateinit var listState: BookmarkAdapterState

    override fun getSectionTitle(i: Int, view: View): String {
        val name = getItem(i).title
        // Example: "apple" gives "A", and an empty title gives "".
        return name.take(1).uppercase(Locale.getDefault())
    }

    override fun convert(holder: VBViewHolder<BookmarkItemBinding>, item: BookmarkEntity) {
        try {
            with(holder.vb) {
                //缩略图
                if (item.isFolder!!) {
                    thumbnail.setImageTintList(null)
                    Glide.with(listState.context).load(R.drawable.folder).into(thumbnail)
                } else {
                    thumbnail.setImageTintList(null)
                    // Clears the previous image of a recycled view before the icon loads.
                    thumbnail.setImageResource(0)
                    Glide.with(context).load(WebIconCache.getCachedOrFallback(item.url, null)).into(thumbnail)
                }
                titleText.text = item.title
                if (item.isFolder!!) {
                    sub.visibility = View.GONE
                } else {
                    // The URL line appears only for bookmarks, and only while the setting is
                    // enabled.
                    if (AppSettings.showBookmarkUrl.isEnabled()) {
                        sub.visibility = View.VISIBLE
                        sub.text = item.url
                    } else {
                        sub.visibility = View.GONE
                    }
                }
                rootView.setOnClickListener { listState.closeone.invoke(item, holder) }
                // Detaching the listener first stops the recycled view's old listener from writing
                // this item's state into the previous item.
                checkBox.setOnCheckedChangeListener(null)
                checkBox.isChecked = item.checked
                checkBox.setOnCheckedChangeListener { _, isChecked -> item.checked = isChecked }
                if (listState.multiSelect) checkBox.visibility = View.VISIBLE
                else checkBox.visibility = View.GONE
            }
        } catch (e: Exception) {
            // A row that fails to bind is left as it is
        }
    }
}
