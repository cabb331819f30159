/*
 * Shows a list of apps, one row per item with its title, description and logo, plus a toolbar menu
 * icon. onCreateView inflates the binding. onShow attaches a LinearLayoutManager and the Ada
 * adapter, sets up the first right toolbar icon and then launches AppLoadAction through the
 * coroutine helper with this page. AppList and AppItem are Serializable holders, and appList
 * starts as an empty AppList with blank tip strings.
 */
package com.obtezo.bbrowser.module.setting.page

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtezo.bbrowser.BrowserActivity
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.GoodAppItemBinding
import com.obtezo.bbrowser.databinding.GoodAppPageBinding
import com.obtezo.bbrowser.module.Coroutines as CoroutineHelper
import com.obtezo.bbrowser.module.abp.page.PageItemFactory
import com.obtezo.bbrowser.module.abp.page.PageClickListener
import com.obtezo.bbrowser.module.adblocklog.AdBlockLogListener
import unnamed.ViewState as PageParams
import unnamed.TabManager2 as PageTab
import com.obtezo.bbrowser.module.tab.impl.BasePage
import com.obtezo.bbrowser.module.tab.impl.PageContext
import com.obtezo.bbrowser.module.constant.PageConstantEnum as PageType
import recycler.RecyclerViewAdapter
import java.io.Serializable

class GoodAppPage(context: BrowserActivity, pageTab: PageTab, pageParams: PageParams?) :
    BasePage(context, pageTab, pageParams) {
    /**
     * Set in onCreateView, and onShow relies on that having happened.
     */
    lateinit var vb: GoodAppPageBinding
    val adapter = Ada()
    override fun onCreateView(viewGroup: FrameLayout): View {
        this.vb = GoodAppPageBinding.inflate(LayoutInflater.from(PageContext.getContext()), viewGroup, false)
        return vb.root
    }

    /**
     * The list defaults to an ArrayList, which is Serializable even though the declared type is
     * List.
     */
    class AppList : Serializable {
        var list: List<AppItem> = ArrayList()
        var tipTitle = ""
        var tipMsg = ""
    }

    class AppItem : Serializable {
        var logo: String? = null
        var title: String? = null
        var desc: String? = null
        var url: String? = null
    }

    var appList: AppList = AppList()

    override fun onShow() {
        super.onShow()
        vb.run {
            // This runs on every show, so the layout manager and the icon listener are replaced
            // each time, and a new load is launched each time.
            recyclerView.layoutManager = LinearLayoutManager(PageContext.getContext())
            recyclerView.adapter = adapter
            toolbar.setTitle(title)
            toolbar.rightIconArr[0].apply {
                visibility = View.VISIBLE
                setImageResource(com.obtezo.bbrowser.R.mipmap.more)
                setOnClickListener(
                    PageClickListener(
                        15,
                        this,
                        this@GoodAppPage
                    ))
            }
        }

        CoroutineHelper.launch(
            AppLoadAction(this, null)
        )
    }


    inner class Ada : RecyclerViewAdapter(null) {
        override fun f(
            baseViewHolder: BaseViewHolder,
            any: Any?
        ) {
            val baseViewHolder = baseViewHolder as VBViewHolder<*>
            // The nullable cast lets a null item through, and the !! on the next line then throws
            // a NullPointerException.
            val appItem = any as AppItem?
            val userBinding = baseViewHolder.vb as GoodAppItemBinding
            userBinding.nameText.text = appItem!!.title
            userBinding.subtitleText.text = appItem.desc
            Glide.with(i())
                .load(appItem.logo)
                .into(userBinding.iconImage)
        }

        /**
         * Runs when Ada is constructed, which happens during page construction through the adapter
         * field initializer, before any view exists.
         */
        init {
            e = PageItemFactory(22)
            b(com.obtezo.bbrowser.R.id.card)
            g = AdBlockLogListener(this@GoodAppPage, 27)
        }
    }

    override fun code(): Int {
        return PageType.good_app_page.code
    }
}
