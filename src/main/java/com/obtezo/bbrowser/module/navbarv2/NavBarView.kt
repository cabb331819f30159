/*
 * Hosts a grid RecyclerView of navigation bar entries. The setup extension must run first. It
 * applies the enable check and setting mode, and on its first full run it attaches the adapter,
 * sizes the grid from the entries' weights, loads the data, wires the click listeners and then
 * sets init. Later changes to blockAdNum, iconColor or title only post an adapter refresh, and
 * refresh does nothing until init is set.
 */
package com.obtezo.bbrowser.module.navbarv2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.obtezo.bbrowser.module.webpage.webcient.WebClientController
import unnamed.ChainBase
import com.obtezo.bbrowser.databinding.NavViewV2Binding
import navbar.NavBarAdapter
import unnamed.NavBarDefaults
import navbar.NavSpanSizeLookup

class NavBarView(context: Context , attrs: AttributeSet?) : FrameLayout(context , attrs) {
    companion object {
        fun NavBarView.setup(
            webClientController: WebClientController? = null ,
            dataList: MutableList<NavBarAssemblyVO> = NavBarDefaults.defaultNav.toMutableList() ,
            isEnable: () -> Boolean = { true } ,
            settingMode: Boolean = false ,
            onItemClick: ((NavBarView, Int) -> Unit)? = null ,
            onItemLongClick: ((Int) -> Unit)? = null) {
            enable = isEnable
            this.settingMode = settingMode
            // Visibility is reapplied on every call, but the rest runs only once. A disabled bar
            // returns before init is set, so a later call made while enabled can still finish
            // setup.
            if (!isEnable()) {
                visibility = GONE
                return
            } else {
                visibility = VISIBLE
            }
            if (init) return
            this.webClientController = webClientController
            vb.recyclerView.adapter = ada
            setupLayoutManager(dataList)
            ada.setNewInstance(dataList)
            if (onItemClick != null) {
                ada.setOnItemClickListener { _ , _ , position ->
                    onItemClick(this , position)
                }
            }
            if (onItemLongClick != null) {
                ada.setOnItemLongClickListener { _ , _ , position ->
                    onItemLongClick(position)
                    true
                }
            }
            init = true
        }
    }

    var settingMode: Boolean = false
    var webClientController: WebClientController? = null

    var blockAdNum = 0
        set(value) {
            field = value
            refresh()
        }
    var init: Boolean = false
    /**
     * Inflated lazily and attached to this frame, so the layout is created the first time vb is
     * read, which setup does when it sets the adapter.
     */
    val vb: NavViewV2Binding by lazy {
        NavViewV2Binding.inflate(LayoutInflater.from(context) , this , true)
    }
    val ada: NavBarAdapter by lazy { NavBarAdapter() }

    // The span count is the total weight of all items
    fun setupLayoutManager(dataList: List<NavBarAssemblyVO>) {
        var totalWeight = 0
        dataList.forEach { totalWeight += it.weight }
        // Weights 1, 2 and 1 give a four-span grid. An empty list, or a total of zero or less,
        // falls back to one span so the grid always gets a positive count.
        if (totalWeight <= 0) totalWeight = 1
        vb.recyclerView.layoutManager = GridLayoutManager(context , totalWeight).apply {
            spanSizeLookup = NavSpanSizeLookup(this@NavBarView)
        }
    }

    var iconColor = ChainBase.colorOf("icon_color")
        set(value) {
            field = value
            refresh()
        }
    var title: (() -> String) = { "" }
        set(value) {
            field = value
            refresh()
        }
    var enable: (() -> Boolean) = { true }

    fun refresh() {
        if (!init)
            return
        // Posted to the RecyclerView's queue, so the full rebind runs later on the main thread
        // instead of inside the setter that asked for it.
        vb.recyclerView.post {
            vb.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
    }

    override fun setVisibility(visibility: Int) {
        // Because enable is checked on every visibility change, a disabled bar stays GONE whatever
        // value callers pass, including VISIBLE from setup.
        if (!enable()) {
            super.setVisibility(GONE)
            return
        }
        super.setVisibility(visibility)
    }
}
