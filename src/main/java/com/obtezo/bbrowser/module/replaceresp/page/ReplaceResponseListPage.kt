/*
 * A tab page for the replace-response list. It takes both its page code and its title from the
 * replace_response_list_page entry of PageType. It inflates its own layout binding and returns
 * that root. The inner adapter fills each row by putting the item's title into the first child
 * view of the row's rootView.
 */
package com.obtezo.bbrowser.module.replaceresp.page

import adapters.BaseAdapter
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.obtezo.bbrowser.BrowserActivity
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.ReplaceResponseListItemBinding
import com.obtezo.bbrowser.databinding.ReplaceResponseListPageBinding
import unnamed.ViewState as PageParams
import unnamed.TabManager2 as PageTab
import com.obtezo.bbrowser.module.tab.impl.BasePage
import com.obtezo.bbrowser.module.tab.impl.PageContext
import unnamed.Destination as PageType
import com.obtezo.bbrowser.module.abp.page.code
import android.widget.TextView
import com.obtezo.bbrowser.module.replaceresp.room.ReplaceResponseVO as ReplaceResponseItem

class ReplaceResponseListPage(
  context: BrowserActivity,
  pageTab: PageTab,
  params: PageParams?,
) : BasePage(context, pageTab, params) {

  init {
    ReplaceResponseAdapter()
  }

  override fun code(): Int {
    return PageType.replace_response_list_page.code
  }

  override fun onCreateView(layout: FrameLayout): View {
    // attachToRoot is false, so the layout argument only supplies layout params, and the returned
    // root is not added to it.
    return ReplaceResponseListPageBinding.inflate(
      LayoutInflater.from(PageContext.context()),
      layout,
      false,
    ).root
  }

  override fun getTitle(): String {
    return PageType.replace_response_list_page.title
  }

  /**
   * The adapter is built with null initial data.
   */
  inner class ReplaceResponseAdapter : BaseAdapter<ReplaceResponseItem, ReplaceResponseListItemBinding>(null) {
    override fun convert(holder: VBViewHolder<ReplaceResponseListItemBinding>, item: ReplaceResponseItem) {
      val binding = holder.vb as ReplaceResponseListItemBinding
      (binding.rootView.getChildAt(0) as TextView).text = item.title
    }
  }
}
