/*
 * Fills rows for sniffed resources and handles taps on them. convert writes each row's text and
 * picks an icon from the resource type, handing rows with no type to a ResourceTypeCallback.
 * handleItemClick opens a menu for unknown resources, an image preview for images, and loads
 * anything else into the current page tab.
 */
package com.obtezo.bbrowser.module.sniff_res.adapter

import actions.MenuItemHandler
import options.OptionsPopupMenu
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import util.ResourceTypeCallback
import util.ToastUtils
import com.bumptech.glide.Glide
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.SniffListItemBinding
import com.obtezo.bbrowser.module.AppState
import com.obtezo.bbrowser.module.sniff_res.vo.LoadResoureVO
import com.obtezo.bbrowser.module.utils.ImagePreviewActivity
import com.obtezo.bbrowser.module.sniff_res.type.ResoureType
import listeners.AdapterItemListener
import java.util.Arrays

class SniffListRecAdapter : BaseBindingAdapter<SniffListItemBinding, LoadResoureVO>(null) {
    /**
     * Separate AdapterItemListener instances, each holding this adapter, handle taps and long
     * presses.
     */
    init {
        this.setOnItemClickListener(AdapterItemListener(this))
        this.setOnItemLongClickListener(AdapterItemListener(this))
    }

    override fun convert(holder: VBViewHolder<SniffListItemBinding>, item: LoadResoureVO) {
        val loadResoureVO = item
        val vb: SniffListItemBinding = holder.vb
        vb.urlText.text = loadResoureVO.url
        vb.subtitleText.text = loadResoureVO.method
        val s = loadResoureVO.resoureType?.name?.lowercase()
        vb.sizeText.text = s
        vb.titleText.text = loadResoureVO.contentType
        val resourceType = loadResoureVO.resoureType
        // With no type yet, the Glide request and this row's binding go to a ResourceTypeCallback,
        // and the method returns before any icon branch runs.
        if (resourceType == null) {
            val requestBuilder = Glide.with(context).b().load(loadResoureVO.url)
            requestBuilder.E(ResourceTypeCallback(vb, this, loadResoureVO, 1), requestBuilder)
            return
        }
        val iconImage = vb.iconImage
        // 按资源类型的序号选择图标
        when (resourceType.ordinal) {
            0 -> {
                iconImage.setImageTintList(null)
                Glide.with(context).load(loadResoureVO.url).into(iconImage)
            }

            1 -> {
                iconImage.setImageTintList(null)
                Glide.with(context).load(2131689513).into(iconImage)
            }

            2 -> {
                iconImage.setImageTintList(null)
                Glide.with(context).load(2131689509).into(iconImage)
            }

            3 -> {
                iconImage.setImageTintList(null)
                Glide.with(context).load(2131689510).into(iconImage)
            }

            5 -> {
                iconImage.setImageTintList(null)
                Glide.with(context).load(2131689511).into(iconImage)
            }

            6 -> {
                iconImage.setImageTintList(null)
                Glide.with(context).load(2131689512).into(iconImage)
            }

            7 -> {
                iconImage.setImageTintList(null)
                Glide.with(context).load(2131689516).into(iconImage)
            }

            else -> {
                iconImage
                    .setImageTintList(
                        ColorStateList.valueOf(
                            context.getResources()
                                .getColor(2131099707)
                        )
                    )
                Glide.with(context).load(2131230897).into(iconImage)
            }
        }
    }

    /**
     * Types other than UNKNOW and IMAGE go to the current page tab; a null AppState.instance or
     * pageTab throws a NullPointerException.
     */
    fun handleItemClick(loadResoureVO: LoadResoureVO, view: View) {
        // 判断是否是其他类型
        when (loadResoureVO.resoureType) {
            ResoureType.UNKNOW -> {
                // The string array serves both as the options list and, item by item, as the
                // visible menu entries.
                val menu = OptionsPopupMenu(0, view)
                val copyString = menu.context.resources.getStringArray(2130903046)
                menu.options = Arrays.asList<String>(*copyString)
                for (s in copyString) {
                    menu.menu.add(s)
                }
                menu.setOnItemSelected(
                    MenuItemHandler(
                        26, this, loadResoureVO
                    )
                )
                menu.show()
            }

            ResoureType.IMAGE -> {
                // 点击打开图片预览
                val imgList = ArrayList<LoadResoureVO>()
                // The loop variable shadows the parameter only inside the loop, so indexOf finds
                // the tapped item: for data [image A, other B, image C], tapping C gives imgList
                // [A, C] and pos 1.
                for (loadResoureVO in this.data) {
                    if (loadResoureVO.resoureType == ResoureType.IMAGE) {
                        imgList.add(loadResoureVO)
                    }
                }
                if (imgList.size == 0) {
                    ToastUtils.show("没有图片资源")
                } else {
                    context.startActivity(
                        Intent(
                            context,
                            ImagePreviewActivity::class.java
                        )
                            .putExtra("imgList", imgList)
                            .putExtra("pos", imgList.indexOf(loadResoureVO))
                    )
                }
            }

            else -> AppState.instance!!.pageTab!!.load(loadResoureVO.url)
        }
    }
}
