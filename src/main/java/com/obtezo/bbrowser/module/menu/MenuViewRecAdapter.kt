/*
 * Binds MenuItemVO entries into menu grid cells, and a click runs the tapped item's action.
 * convert sets the label, then the icon, then the tint, in that order. The tint is f4 when liang
 * returns true, grey when grayNonWebItems is on, the item has checkWebPageTag set and the current
 * page is not a WebPage, and otherwise the colours d_2.A returns for icon_color and text_color.
 * Any exception during binding is caught and dropped, which leaves the cell as far as it had got.
 */
package com.obtezo.bbrowser.module.menu

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import com.bumptech.glide.d_2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.MenuViewItemBinding
import com.obtezo.bbrowser.module.AppState
import com.obtezo.bbrowser.module.menu.vo.MenuItemVO
import config.AppSettings
import page.WebPage

class MenuViewRecAdapter : BaseBindingAdapter<MenuViewItemBinding, MenuItemVO>() {


    init {
        // An item with a null action does nothing when clicked.
        setOnItemClickListener { adapter, view, position ->
            getItem(position).action?.invoke()
        }
    }

    @SuppressLint("SetTextI18n", "ResourceAsColor", "NotifyDataSetChanged")
    override fun convert(holder: VBViewHolder<MenuViewItemBinding>, item: MenuItemVO) {
        holder as VBViewHolder
        try {

            val v = holder.vb as MenuViewItemBinding

            // With hideMenuText set the label is removed from layout and no text is assigned.
            if (AppSettings.hideMenuText.get()) {
                v.textView.visibility = View.GONE
            } else {
                if (item.code2 == "add_bookmark") {
                    // The boolean passed to withState picks the label, cancel_bookmark when true
                    // and bookmark when false.
                    AppState.instance!!.withState {
                        v.textView.text =
                            if (it) context.getString(R.string.cancel_bookmark) else context.getString(
                                R.string.bookmark
                            )
                    }

                } else if (item.code2 == "add_home_icon") {
                    // Same toggle for the home icon item: delete_icon when true and add_icon when
                    // false.
                    AppState.instance!!.withState {
                        v.textView.text =
                            if (it) context.getString(R.string.delete_icon) else context.getString(
                                R.string.add_icon
                            )
                    }
                } else {
                    v.textView.text = context.getString(item.titleInt)
                }
                v.textView.visibility = View.VISIBLE
            }

            // Only an Int logo is applied as a resource, a null logo clears the image with
            // resource 0, and any other logo type leaves the image unchanged.
            val l = item.logo
            if (l != null) {
                if (l is Int) {
                    v.imageView.setImageResource(l)
                }
            } else {
                v.imageView.setImageResource(0)
            }

            //置亮
            if (item.liang?.invoke() == true) {
                v.imageView.imageTintList = ColorStateList.valueOf(  context.resources.getColor(R.color.f4))
                v.textView.setTextColor(  context.resources.getColor(R.color.f4))
                // Returning here skips the grey and normal tint branch below, so the highlight
                // wins over both.
                return

            }
            // A null AppState instance or pageTab throws here, and the catch below swallows it, so
            // the cell keeps its previous tint.
            val p = AppState.instance!!.pageTab!!.currentPage()
            if (AppSettings.grayNonWebItems.get() && item.checkWebPageTag && p !is WebPage) {
                v.imageView.imageTintList =
                    ColorStateList.valueOf(Color.parseColor("#999999"))
                v.textView.setTextColor(  Color.parseColor("#999999"))
            } else {
                //恢复正常
                v.imageView.imageTintList = ColorStateList.valueOf(d_2.A("icon_color"))
                v.textView.setTextColor(d_2.A("text_color"))
            }


        } catch (e: Exception) {

        }
    }


}
