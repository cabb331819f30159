/*
 * Lists image mode choices, each pairing an integer code with a title, exposed through
 * CodeDescribed's getCode and getDisplayTitle.
 */
package com.obtezo.bbrowser.module.setting.constant

import androidx.room.v_2
import options.CodeDescribed

enum class ImageModeSettingEnum(private val code1: Int, private val title: String) : CodeDescribed {
    SYSTEM(0, "跟随全局"), ALL_LOAD(1, "任何时候都加载"), NO_IMG(2, "无图模式"), ONLY_WIFI_LOAD(3, "仅在WIFI下加载图片");

    override fun getCode(): Int {
        return this.code1
    }

    override fun getDisplayTitle(): String {
        // For SYSTEM, the title gains the value from v_2.c().d().a() in parentheses, rebuilt on
        // each call.
        if (code1 == SYSTEM.code1) {
            return "跟随全局" + "(" + v_2.c().d().a() + ")";
        }
        return this.title
    }
}
