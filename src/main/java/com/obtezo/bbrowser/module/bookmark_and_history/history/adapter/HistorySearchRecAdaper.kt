/*
 * Binds history search results, grouped by uppercased sectionKey for sticky headers. Each row
 * shows the title, the url and the icon, with the checkbox hidden. Long presses are consumed and
 * binding errors are swallowed.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.history.adapter

import android.view.View
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.HistoryItem2Binding
import entity.HistoryEntity
import group.GroupNameProvider
import header.StickyHeaderProvider
import java.util.Locale

class HistorySearchRecAdaper() : BaseBindingAdapter<HistoryItem2Binding,HistoryEntity>(null),
    GroupNameProvider, StickyHeaderProvider {

    init {
        // Returning true consumes the long press without any action.
        setOnItemLongClickListener { adapter, view, position ->

            true
        }
    }

    /**
     * Out-of-range positions give "" rather than throwing.
     */
    override fun getGroupName(position: Int, view: View): String {
        if(position>=data.size) return ""
        return data[position].sectionKey?.uppercase(Locale.getDefault()) ?: ""
    }

    override fun convert(holder: BaseViewHolder, item: HistoryEntity) {
        val vbholder = holder as VBViewHolder
        try {
            val binding= vbholder.getVb<HistoryItem2Binding>()
            binding.secondText.text = item.title
            binding.sub.text = item.url
            // The globe placeholder shows until the icon loads.
            Glide.with(context).load(item.getIconUrl()).placeholder(R.drawable.ic_baseline_public_24).into(binding.imageView)
            binding.rootView.setOnClickListener {

            }
            // Any failure above is caught and ignored, leaving the row as last bound.
            binding.checkBox.isVisible = false
        } catch (e: Exception) {

        }
    }
}
