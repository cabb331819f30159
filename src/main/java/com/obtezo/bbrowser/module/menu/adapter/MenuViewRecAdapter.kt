/*
 * List adapter binding MenuItemVO entries to MenuViewItemBinding rows: convert sets the title,
 * loads the logo with Glide when one is present, and colours the icon and title either blue or
 * with the default icon and text colours, depending on isLiang().
 */
package com.obtezo.bbrowser.module.menu.adapter

import android.content.res.ColorStateList
import com.bumptech.glide.Glide
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.MenuViewItemBinding
import com.obtezo.bbrowser.module.menu.vo.MenuItemVO
import menu.AdapterItemListener

class MenuViewRecAdapter: BaseBindingAdapter<MenuViewItemBinding, MenuItemVO>(0) {

    init {
        // The listener is given this adapter, so it keeps a reference back to the adapter it
        // serves.
        d = AdapterItemListener(2, this)
    }

    override fun convert(holder: VBViewHolder<MenuViewItemBinding>, itemVo: MenuItemVO) {
        try {
            val binding = holder.binding as MenuViewItemBinding
            binding.title.text =itemVo.title
            try {
                // When logo is null, no load starts and the icon is left as it is.
                itemVo.logo?.let {
                    Glide.with(context)
                        .asDrawable()
                        .load(itemVo.logo)
                        .into(binding.icon)
                }
                // Highlighted items are tinted blue
                if (itemVo.isLiang()){
                    binding.icon.setImageTintList(ColorStateList.valueOf(context.resources.getColor(R.color.blue)))
                    binding.title.setTextColor(context.resources.getColor(R.color.blue))
                }else {
                    binding.icon.setImageTintList(ColorStateList.valueOf(context.resources.getColor(R.color.icon_color)))
                    binding.title.setTextColor(context.resources.getColor(R.color.text_color))
                }
            }catch (_ :Exception){
            }
        }catch (_ :Exception){
        }
    }
}
