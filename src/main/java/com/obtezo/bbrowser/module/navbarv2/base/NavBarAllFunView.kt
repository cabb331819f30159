/*
 * Lists every entry from NavBarDefaults as text items in a row-wise flexbox list, with three tabs
 * that filter by itemType. Selecting a tab runs the full list through itemFilter and replaces the
 * adapter's data. The init block adds the tabs and their listener, wires the list, selects the
 * first tab, then loads the unfiltered list.
 */
package com.obtezo.bbrowser.module.navbarv2.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.tabs.TabLayout
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.NavBarAllFunBinding
import com.obtezo.bbrowser.databinding.NavBarSettingStrItemBinding
import com.obtezo.bbrowser.module.navbarv2.NavBarAssemblyVO
import navbar.NavBarDefaults
import strings.resString
import tabs.TabSelectedListener

class NavBarAllFunView(context: Context , attrs: AttributeSet?) :
    FrameLayout(context , attrs) {
    companion object {
        fun getAllData(): MutableList<NavBarAssemblyVO> {
            return NavBarDefaults.getAllNavList()
        }
    }

    var onSelectCallBack: ((key: Int) -> Unit)? = null


    inner class Ada(list: MutableList<NavBarAssemblyVO>?) : BaseBindingAdapter<NavBarSettingStrItemBinding , NavBarAssemblyVO>(
        list) {
        override fun convert(holder: VBViewHolder<NavBarSettingStrItemBinding> , item: NavBarAssemblyVO) {
            // name holds an integer that resString turns into the displayed text.
            holder.vb.text.text = item.name.resString
        }

    }

    val ada: Ada by lazy {
        Ada(mutableListOf())
    }

    val vb: NavBarAllFunBinding by lazy {
        NavBarAllFunBinding.inflate(LayoutInflater.from(context) , this , true)
    }

    /**
     * The tab position is read each time the filter runs, so the result follows whichever tab is
     * selected at that moment.
     */
    private val dataSource: () -> Int = { vb.tabLayout.selectedTabPosition }
    /**
     * The selected tab position is compared directly with itemType. The first tab and
     * INVALID_POSITION, meaning no tab is selected, let every item through.
     */
    private val itemFilter: (NavBarAssemblyVO) -> Boolean = { item ->
        dataSource().let {
            it == 0 || item.itemType == it || it == TabLayout.Tab.INVALID_POSITION
        }
    }

    init {
        // Tab order is significant: position 0 lets everything through, and positions 1 and 2 are
        // compared directly with itemType values 1 and 2.
        vb.tabLayout.addTab(vb.tabLayout.newTab().setText("全部"))
        vb.tabLayout.addTab(vb.tabLayout.newTab().setText("搜索框"))
        vb.tabLayout.addTab(vb.tabLayout.newTab().setText("功能"))
        vb.tabLayout.addOnTabSelectedListener(TabSelectedListener().apply {
            onSelected = { ada.setList(getAllData().filter(itemFilter)) }
        })
        val manager = FlexboxLayoutManager(context)
        manager.flexDirection = FlexDirection.ROW
        vb.rv.adapter = ada
        vb.rv.layoutManager = manager
        // Makes tab 0, the unfiltered tab, the selected one before the full list is loaded below.
        vb.tabLayout.selectTab(vb.tabLayout.getTabAt(0))

        ada.setNewInstance(getAllData())

    }
}
