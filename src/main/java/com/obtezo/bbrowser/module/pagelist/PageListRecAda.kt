/*
 * Binds each PageItem to a row built from PagelistRecItemBinding; convert reads the holder's
 * binding and writes one fixed text into the title view without reading the item.
 */
package com.obtezo.bbrowser.module.pagelist

import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.PagelistRecItemBinding
import pagemodel.PageItem

class PageListRecAda : BaseBindingAdapter<PagelistRecItemBinding, PageItem>(0) {
    override fun convert(holder: VBViewHolder<PagelistRecItemBinding>, item: PageItem) {
        val binding = holder.binding
        binding.titleView.text = "uhuhu"
    }
}
