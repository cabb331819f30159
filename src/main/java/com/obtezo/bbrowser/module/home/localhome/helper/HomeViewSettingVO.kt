/*
 * Holds the home-screen appearance options; save writes the whole object to settings as JSON, and
 * HomeViewSettingHelper reads it back. Size defaults are pixel values converted from dp when an
 * instance is built. warpHomeIconColor resolves the icon color for the current theme.
 */
package com.obtezo.bbrowser.module.home.localhome.helper

import com.obtezo.bbrowser.APP
import unnamed.MenuController as ConfigManager
import unnamed.DensityUtil
import json.JsonUtils
import settings.AppSettings
import unnamed.ThemeOptions as ThemeMode
import java.io.Serializable

class HomeViewSettingVO : Serializable {
    var homeBg: Any? = null
    var homeIconColor = "#000000"
    var statusBarDarkFont = false
    var showLogo: Boolean = true
    var logoType: Int = 1

    var title: String = "Explore"

    var searchViewHeight: Int = DensityUtil.dpToPx(50f)

    var searchViewStroke: Int = DensityUtil.dpToPx(1.7f)

    var searchViewCornerRadius: Float = DensityUtil.dpToPx(30f).toFloat()

    val warpHomeIconColor: String
        get() {
            // LIGHT uses homeIconColor and DARK uses the icon_color preference; any other value
            // defers to the system night flag, where night uses the preference and day or
            // undefined uses homeIconColor.
            when (AppSettings.darkMode.value()) {
                ThemeMode.DARK.value -> {
                    // A missing preference becomes an empty string, not null.
                    return ConfigManager.fallbackInstance.preferences.getString("icon_color") ?: ""
                }

                ThemeMode.LIGHT.value -> {
                    return homeIconColor
                }

                else -> {
                    val nightModeFlags =
                        APP.context!!.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK
                    when (nightModeFlags) {
                        android.content.res.Configuration.UI_MODE_NIGHT_YES -> {
                            return ConfigManager.fallbackInstance.preferences.getString("icon_color") ?: ""
                        }

                        android.content.res.Configuration.UI_MODE_NIGHT_NO -> {
                            return homeIconColor
                        }

                        else -> {
                            return homeIconColor
                        }
                    }
                }
            }
        }

    /**
     * Overwrites the stored settings with this instance's current field values.
     */
    fun save() {
        AppSettings.homeSetting.save(JsonUtils.toJson(this))
    }
}
