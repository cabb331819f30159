/*
 * Binds the same menu cell as the other setting adapter, with the title string from titleInt and
 * the logo as an image resource, and it has no highlight, grey state or click action.
 */
package com.obtezo.bbrowser.module.menu.page.setting

import android.annotation.SuppressLint
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.MenuViewItemBinding
import com.obtezo.bbrowser.module.menu.vo.MenuItemVO

class AdaUsead : BaseBindingAdapter<MenuViewItemBinding, MenuItemVO>() {

    @SuppressLint("SetTextI18n", "ResourceAsColor")
    override fun convert(holder: BaseViewHolder, item: MenuItemVO) {
        holder as VBViewHolder
        try {

            val v = holder.vb as MenuViewItemBinding

            v.textView.text = context.getString(item.titleInt)
            val l = item.logo
            if (l != null) {
                // Casting a non-Int logo throws, and the exception is caught and ignored, so the
                // cell keeps its title but not a new image.
                v.imageView.setImageResource(l as Int)
            }
        } catch (e: Exception) {

        }
    }


}
