/*
 * Long-press handler for an entry on the nav bar settings page. It builds three options (delete,
 * set long-press action, set weight) and shows them in a list dialog. The choice goes to
 * InitBar2ActionCallback, which gets these same KeyValue objects and matches the selection against
 * them by equality.
 */
package com.obtezo.bbrowser.module.navbarv2.base

import android.view.View
import com.obtezo.bbrowser.base.dialog.OptionListDialog
import com.obtezo.bbrowser.module.AppLauncher
import com.obtezo.bbrowser.module.navbarv2.NavBarAssembly
import com.obtezo.bbrowser.module.navbarv2.NavBarRegistry
import kotlinx.coroutines.s_2
import kotlin.jvm.internal.Lambda
import option.KeyValue

internal class InitBar2(private val page: BaseNavBarFunSettingPage) : Lambda<Any>(3), (View, Int, NavBarAssembly) -> Any {
        /**
         * 长按编辑：弹出操作选项。
         */
        override fun invoke(view: View, position: Int, item: NavBarAssembly): Any {
            // Looks up the entry's long-click code among all registered entries. The result is
            // null when nothing matches, and the option label then shows 无.
            val longClickName = NavBarRegistry.all().find { it.code == item.longClickCode }?.name
            val del = KeyValue(0, "删除")
            val setLongClick = KeyValue(
                1,
                "设置长按动作(${longClickName?.let { AppLauncher.label(it) } ?: "无"})"
            )
            val weight = KeyValue(2, "设置权重")
            OptionListDialog(view).apply {
                prepare()
                setItems(s_2.C(arrayOf(del, setLongClick, weight)), InitBar2ActionCallback(del, page, item, setLongClick, weight))
            }.show()
            return Unit
        }
    }
