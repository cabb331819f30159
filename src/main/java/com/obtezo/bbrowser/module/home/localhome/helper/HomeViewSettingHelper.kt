/*
 * Parses the stored home settings JSON into a HomeViewSettingVO on every access, returning a fresh
 * default instance when the stored value is empty.
 */
package com.obtezo.bbrowser.module.home.localhome.helper

import json.JsonUtils
import settings.AppSettings

object HomeViewSettingHelper {
    @JvmStatic
    val setting: HomeViewSettingVO
        get() {
            val value: String = AppSettings.homeSetting.value()
            return if (value != "") {
                val setting = JsonUtils.fromJson(HomeViewSettingVO::class.java, value)
                setting
            } else {
                HomeViewSettingVO()
            }
        }
}
