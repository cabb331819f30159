/*
 * Binds history entries to rows with sticky headers grouped by each entry's sectionKey. convert
 * loads the entry's icon, or a favicon built from its url, into the row. It binds a hidden
 * checkbox to item.checked and shows the url subtitle only while the subtitle setting is on.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.history.adapter

import android.view.View
import bookmark.FaviconUtil
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.HistoryItem2Binding
import entity.HistoryEntity
import group.GroupNameProvider
import header.StickyHeaderProvider
import history.HistoryListener
import settings.AppSettings
import java.util.Locale

class HistoryRecV2Adapter(data: MutableList<HistoryEntity>?) : BaseBindingAdapter<HistoryItem2Binding,HistoryEntity>(data), GroupNameProvider,
    StickyHeaderProvider {
    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var listener: HistoryListener
    override fun getGroupName(position: Int, view: View): String {
        // Positions past the end of data give an empty group name instead of throwing.
        if(position>=data.size) return ""
       return data[position].sectionKey?.uppercase(Locale.getDefault()) ?: ""
    }
    override fun convert(holder: BaseViewHolder, item: HistoryEntity) {
        val vbHolder=holder as VBViewHolder
        val binding= vbHolder.getVb<HistoryItem2Binding>()
        // Both firstText and secondText show the title.
        vbHolder.setText(R.id.firstText,item.title.toString())
        binding.secondText.text=item.title.toString()
        // Clears the recycled image before Glide's asynchronous load, so the old icon is not shown
        // meanwhile.
        binding.imageView.setImageResource(0)
        val imageUrl=item.getIconUrl()
        // With no icon url, the favicon is looked up from the page url instead.
        if(imageUrl.isNullOrEmpty()){
            Glide.with(context).load(FaviconUtil.getFavicon(item.url)).into(binding.imageView)
        }else {
            Glide.with(context)
                .load(imageUrl)
                .placeholder(R.drawable.ic_baseline_public_24).into(binding.imageView)

        }
        val checkBox = binding.checkBox
        checkBox.visibility = View.GONE
        // The listener is removed before isChecked is set, so the programmatic change does not
        // write into the item this view showed before.
        checkBox.setOnCheckedChangeListener(null)//清除监听
        checkBox.isChecked =item.checked
        checkBox.setOnCheckedChangeListener { _, b ->
            item.checked=b
        }
        // Read on every bind, so a changed setting shows on rows as they rebind.
        val showSubtitle= AppSettings.showSubtitle.isEnabled()
        if(showSubtitle){
            binding.sub.visibility=View.VISIBLE
            binding.sub.text=item.url.toString()
        }else{
            binding.sub.visibility=View.GONE

        }

    }


}
