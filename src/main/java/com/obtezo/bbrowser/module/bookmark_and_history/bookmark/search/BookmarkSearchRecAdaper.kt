/*
 * Lists bookmark search results in a list with sticky headers, grouped by the first letter of each
 * title. convert draws isSynced entries as a red-tinted folder with the second text line hidden.
 * Other entries get their favicon, or a tinted globe icon, with that line shown. Any exception
 * while binding is swallowed, so a failing row keeps what it showed before.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.bookmark.search

import android.content.res.ColorStateList
import android.view.View
import androidx.core.view.isVisible
import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.room.BookmarkEntity
import com.bumptech.glide.Glide
import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.thumbnail
import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.titleText
import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.urlText
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.BookmarkItemBinding
import com.obtezo.bbrowser.module.AppState
import group.GroupNameProvider
import header.StickyHeaderProvider
import java.util.Locale

class BookmarkSearchRecAdaper() : BaseBindingAdapter<BookmarkItemBinding, BookmarkEntity>(null),
    GroupNameProvider, StickyHeaderProvider {

    /**
     * Returning true consumes long presses, so nothing else reacts to them.
     */
    init {
        setOnItemLongClickListener { adapter, view, position ->
            return@setOnItemLongClickListener true
        }

    }

    /**
     * A title of "github" gives "G". A null or empty title gives "", because take(1) of "" is "".
     */
    override fun getGroupName(position: Int, view: View): String {
        var title = getItem(position).title
        title = title?.take(1)?.uppercase(Locale.getDefault()) ?: ""
        return title
    }

    override fun convert(holder: VBViewHolder<BookmarkItemBinding>, item: BookmarkEntity) {
        val vbholder = holder
        try {
            val appCompatActivity = AppState.instance!!.activity
            val binding = vbholder.vb
            // isSynced must not be null, or the exception is caught below and the row is left
            // unbound.
            if (item.isSynced!!) {
                binding.thumbnail.imageTintList =
                    ColorStateList.valueOf(appCompatActivity.resources.getColor(R.color.red))
                Glide.with(appCompatActivity).load(R.drawable.folder).into(binding.thumbnail)
                binding.titleText.visibility =View.GONE

            } else {
                if (item.getIconUrl() != null) {
                    Glide.with(appCompatActivity).load(item.getIconUrl())
                        .placeholder(R.drawable.ic_baseline_public_24)
                        .into(binding.thumbnail)
                    // The tint is cleared so a recycled folder row's red tint does not color the
                    // favicon.
                    binding.thumbnail.imageTintList = null
                } else {
                    Glide.with(appCompatActivity).load(R.drawable.ic_baseline_public_24)
                        .into(binding.thumbnail)
                    binding.thumbnail.imageTintList =
                        ColorStateList.valueOf(appCompatActivity.resources.getColor(R.color.bluegoogle))
                }
             // Shown again because recycled folder rows hid it.
             binding.titleText.visibility=View.VISIBLE
            }
            val urlText = binding.urlText
            val checkBox = binding.checkBox
            // As written, urlText shows the title and titleText shows the url.
            urlText.text = item.title
            binding.titleText.text = item.url
            binding.rootView.setOnClickListener {

            }
            checkBox.isChecked = item.checked
            // The checked state is still bound, but the box stays hidden in search results.
            checkBox.isVisible = false

        } catch (e: Exception) {
        }
    }

}
