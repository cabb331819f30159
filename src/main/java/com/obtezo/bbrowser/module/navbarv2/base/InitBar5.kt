/*
 * Configures whichever icon view it is handed. The click listener is bound to this settings page
 * with the fixed argument 0, and the callback itself returns Unit.
 */
package com.obtezo.bbrowser.module.navbarv2.base

import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.view.MyImageViewCompat
import kotlin.jvm.internal.Lambda

/**
 * 标题栏右侧图标：设置为更多菜单图标并绑定点击监听。
 */
internal class InitBar5(private val page: BaseNavBarFunSettingPage) : Lambda<Any>(1), (MyImageViewCompat) -> Any {
        override fun invoke(icon: MyImageViewCompat): Any {
            icon.setImageResource(R.drawable.more_menu)
            icon.setOnClickListener(MoreMenuListener(page, 0))
            return Unit
        }
    }
