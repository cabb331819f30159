package com.obtezo.bbrowser.module.replaceresp.page

import adapters.BaseAdapter
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.obtezo.bbrowser.BrowserActivity
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.ReplaceResponseListItemBinding
import com.obtezo.bbrowser.databinding.ReplaceResponseListPageBinding
import com.obtezo.bbrowser.module.tab.PageParams
import com.obtezo.bbrowser.module.tab.PageTab
import com.obtezo.bbrowser.module.tab.impl.BasePage
import com.obtezo.bbrowser.module.tab.impl.PageContext
import pages.PageType
import replaceresp.ReplaceResponseItem

class ReplaceResponseListPage(
  context: BrowserActivity,
  pageTab: PageTab,
  params: PageParams?,
) : BasePage(context, pageTab, params) {

  init {
    ReplaceResponseAdapter()
  }

  override fun getPageId(): Int {
    return PageType.replace_response_list_page.code
  }

  /**
   * attachToRoot is false, so the inflated root is not added to layout here but returned for the
   * caller to attach.
   */
  override fun createView(layout: FrameLayout): View {
    return ReplaceResponseListPageBinding.inflate(
      LayoutInflater.from(PageContext.getContext()),
      layout,
      false,
    ).root
  }

  /**
   * Title and page id both come from the same PageType entry, so they stay paired.
   */
  override fun getTitle(): String {
    return PageType.replace_response_list_page.title
  }

  inner class ReplaceResponseAdapter : BaseAdapter<ReplaceResponseItem, VBViewHolder>(null) {
    override fun convert(holder: VBViewHolder, item: ReplaceResponseItem) {
      // This cast holds only for holders inflated from ReplaceResponseListItemBinding; any other
      // binding throws ClassCastException.
      val binding = holder.vb as ReplaceResponseListItemBinding
      binding.titleText.text = item.title
    }
  }
}
