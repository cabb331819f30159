/*
 * Binds home icon items into a grid cell and wires their gestures. A tap opens the icon's URL
 * through TabManager. A long press shows a popup menu. Its first entry opens page 27 in the home
 * page's tab. Its second deletes the icon from HomeIconHelper storage and from the adapter.
 */
package com.obtezo.bbrowser.module.home.adapter

import android.graphics.Color
import android.view.Gravity
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.HomeItemBinding
import com.obtezo.bbrowser.module.home.room.HomeIconHelper
import com.obtezo.bbrowser.module.home.vo.HomeIconVO
import homepage.HomePage
import popup.ItemPopupMenu
import popup.PopupItemClickListener
import router.openPage
import tabs.TabManager

class HomeIconRecAdapter(var homePage: HomePage) :
    BaseBindingAdapter<HomeItemBinding, HomeIconVO>() {
    init {
        setOnItemLongClickListener { _, view, i ->
            val itemVo = data[i]
            val menu = ItemPopupMenu(view, Gravity.END)
            menu.addItems(R.array.home_icon_long_click)
            menu.setOnMenuItemClickListener(PopupItemClickListener(menu) { index, _ ->
                when (index) {
                    // 27 is the id of the home icon edit page
                    0 -> {
                        openPage(27, homePage.tab)
                    }
                    1 -> {
                        HomeIconHelper.getInstance().del(itemVo)
                        // Storage is deleted first, then the same object is removed from the
                        // adapter's data, so the grid stops showing the deleted icon at once.
                        this.remove(itemVo)
                    }
                }
                true
            })
            menu.show()
            // Returning true reports the long press as handled.
            return@setOnItemLongClickListener true
        }
    }


    override fun convert(holder: VBViewHolder<HomeItemBinding>, item: HomeIconVO) {
        try {
            val vb = holder.vb
            vb.homeIconView.setHomeIconVO(item)
            // The colour string comes from the home page's current style and is parsed on every
            // bind. If parseColor throws, the empty catch swallows it and the tap listener below
            // is never set for that cell.
            vb.homeIconView.setTextColor(Color.parseColor(homePage.homeStyle().textColor()))
            vb.root.setOnClickListener {
                TabManager.openUrl(item.url)
            }
        } catch (e: Exception) {

        }
    }
}
