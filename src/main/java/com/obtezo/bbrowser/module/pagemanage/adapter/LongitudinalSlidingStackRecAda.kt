/*
 * Binds one page-tab card in the stacked page manager. Each card shows the tab's title, icon and
 * snapshot. The icon falls back to a built-in mipmap and is tinted white in dark mode when it is a
 * resource or absent. The current tab of BrowserHolder gets a blue rounded stroke. Any other card
 * has its background cleared and is passed to u.a with a configured u.a_2() object. The clear
 * button is wired to a PageClickListener built with this adapter and the holder.
 */
package com.obtezo.bbrowser.module.pagemanage.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.blankj.utilcode.util.u
import com.blankj.utilcode.util.v_2
import com.bumptech.glide.Glide
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.PagemanageViewLongitudinalSlidingStackItemBinding
import com.obtezo.bbrowser.module.BrowserHolder
import com.obtezo.bbrowser.module.abp.page.PageClickListener
import com.obtezo.bbrowser.module.tab.PageTab
import theme.ThemeUtil

class LongitudinalSlidingStackRecAda protected constructor() : BasePageManageAda<PagemanageViewLongitudinalSlidingStackItemBinding>(null) {
    public override fun bindPageTab(
        holder: VBViewHolder<PagemanageViewLongitudinalSlidingStackItemBinding>,
        pageTab: PageTab
    ) {
        // Stops RecyclerView from reusing this holder for other items.
        holder.setIsRecyclable(false)
        val binding = holder.binding
        binding.pageTitle.text = pageTab.tabTitle()
        if (pageTab.tabIcon() != null) {
            Glide.with(i()).load(pageTab.tabIcon()).into(binding.pageLog)
        } else {
            Glide.with(i()).load(R.mipmap.log2).into(binding.pageLog)
        }

        //染色
        if ((pageTab.tabIcon() == null || pageTab.tabIcon() is Int) && ThemeUtil.isDarkMode()) {
            binding.pageLog.imageTintList= ColorStateList.valueOf(Color.WHITE)
        } else {
            binding.pageLog.imageTintList= null
        }
        binding.clear.setOnClickListener(PageClickListener(12, this, holder))
        // Both !! operators throw if there is no browser instance or no current tab.
        if (pageTab == BrowserHolder.instance!!.currentTab!!) {
            // The stroke is v_2.a(5.0f) wide in the blue colour, with corners of v_2.a(10.0f).
            val shape = GradientDrawable()
            // 设置宽度和颜色
            shape.setStroke(v_2.a(5.0f), i().resources.getColor(R.color.blue))
            // 设置圆角半径
            shape.cornerRadius = v_2.a(10.0f).toFloat()
            // 设置当前背景颜色
            binding.cart.background = shape
        } else {
            binding.cart.background = null
            u.a_2().apply {
                a = 10.0f
                f = 0xffededed.toInt()
                g = 0xffededed.toInt()
                b = v_2.a(5.0f).toFloat()
                // c gets the same value as b, the result of v_2.a(5.0f).
                c = b
                u.a(binding.cart, this)
            }
        }
        binding.imageView.setImageBitmap(pageTab.snapshot())
    }
}
