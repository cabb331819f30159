/*
 * Callback that gets a permission result for creating a shortcut. On true, it builds an intent
 * that opens BrowserActivity at the history entry's url and starts loading the entry's logo into a
 * ShortcutCreateTarget. It then shows a success toast. On false, it only shows a toast saying the
 * permission was not granted.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.history.adapter

import android.content.Context
import android.content.Intent

import com.bumptech.glide.b_2
import com.obtezo.bbrowser.APP
import com.obtezo.bbrowser.BrowserActivity
import com.obtezo.bbrowser.module.bookmark_and_history.history.room.HistoryDO
import com.obtezo.bbrowser.util.ShortcutCreateTarget
import com.obtezo.bbrowser.util.ToastUtil

import kotlin.jvm.internal.Ref

class HistoryAdapterItemMenuClickOnClick1(
    private val historyVO: HistoryDO,
    private val logo: Ref.ObjectRef<Any?>,
    private val context: Context
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        if (p1) {
            val title = historyVO.title
            // The element is read when the callback runs, so any logo set in the ref after
            // construction is used.
            val element = logo.element
            val intent = Intent(context, BrowserActivity::class.java).putExtra("SHORTCUT_URL", historyVO.url)
            val app = APP.instance!!
            // Load the logo, the target creates the shortcut once it is ready
            runCatching {
                val builder = b_2.b(app).f(app).l().y(element)
                builder.x(ShortcutCreateTarget(app, intent, title), builder)
            }
            ToastUtil.show("添加成功")
        } else
            ToastUtil.show("您没有授予创建快捷方式权限！")
    }
}
